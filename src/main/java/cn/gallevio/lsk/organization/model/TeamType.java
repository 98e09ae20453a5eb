/*
 * A team role's member count, role id, name and description.
 */
package cn.gallevio.lsk.organization.model;

public class TeamType {
    public int count;
    public int roleId;
    public String roleName;
    public String description;
}
