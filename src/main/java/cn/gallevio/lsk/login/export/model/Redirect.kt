/*
 * Carries a navigation target (path, optional action and extras Bundle) through a Parcel so it can
 * travel as an extra; the Parcel constructor reads fields in the same order writeToParcel writes
 * them.
 */
package cn.gallevio.lsk.login.export.model

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

data class Redirect(
    val path: String,
    val action: String? = null,
    val extra: Bundle? = null,
):Parcelable{
    companion object CREATOR : Parcelable.Creator<Redirect> {
        override fun createFromParcel(parcel: Parcel): Redirect {
            return Redirect(parcel)
        }

        override fun newArray(size: Int): Array<Redirect?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Fields must be read in write order; a parcel holding no path fails on the non-null
     * assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readBundle(Redirect::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(path)
        parcel.writeString(action)
        parcel.writeBundle(extra)
    }

    override fun describeContents(): Int {
        return 0
    }
}
