package cn.gallevio.lsk.organization.model

/**
 * Data class, so equality, hashCode and copy cover all three mutable fields.
 */
data class InviteTab(
        var name: String,
        var isSelect: Boolean,
        var position: Int)
