/*
 * Pairs an optional organization wallet with an optional user wallet value.
 */
package cn.gallevio.lsk.organization.model

class OrganizationWallet {

    var organizationWallet: OrganWallet? = null

    var userWallet: Int? = null

}
