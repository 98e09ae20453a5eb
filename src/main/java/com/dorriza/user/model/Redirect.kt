/*
 * Holds a navigation target as a path with an optional action and Bundle, and implements
 * Parcelable so it can be written to and rebuilt from a Parcel.
 */
package com.dorriza.user.model

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

data class Redirect(val path: String, val action: String? = null, val extra: Bundle? = null) : Parcelable {
    /**
     * Reads the values in the same order writeToParcel writes them: path, action, then extra. A
     * null path makes the !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readBundle(Redirect::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(path)
        parcel.writeString(action)
        parcel.writeBundle(extra)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the static CREATOR field to rebuild a Parcelable, so this companion must
     * keep that name.
     */
    companion object CREATOR : Parcelable.Creator<Redirect> {
        override fun createFromParcel(parcel: Parcel): Redirect {
            return Redirect(parcel)
        }

        override fun newArray(size: Int): Array<Redirect?> {
            return arrayOfNulls(size)
        }
    }

}
