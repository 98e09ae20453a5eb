/*
 * Label id and name pair that does not extend the base model; labelId defaults to 0.
 */
package cn.gallevio.lsk.organization.model;

public class MemberLabelMap {
    public long labelId = 0;
    public String name;
}
