/*
 * Groups a list of OrganGroupData under a groupName and a type string.
 */
package cn.gallevio.lsk.organization.modelPO

data class OrganDataPO(var groupName :String, var type :String,var group: List<OrganGroupData>) {
}
