/*
 * Plain holder for a team role's name, id, member count and description.
 */
package cn.gallevio.lsk.shop.model;

public class TeamType {
    public String roleName;
    public int roleId;
    public int count;
    public String description;
}
