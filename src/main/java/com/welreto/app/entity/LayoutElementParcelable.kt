/*
 * Parcelable by hand: writeToParcel writes titleId as a single int, which the Parcel constructor
 * reads back in the same order.
 */
package com.welreto.app.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

/**
 * An entry of the settings list; titleId is its title's string resource.
 */
class LayoutElementParcelable(@StringRes val titleId: Int) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(titleId)
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so the class gets the static CREATOR field that Android looks up to rebuild
     * instances; newArray returns an array of null slots to be filled.
     */
    companion object CREATOR : Parcelable.Creator<LayoutElementParcelable> {
        override fun createFromParcel(parcel: Parcel): LayoutElementParcelable = LayoutElementParcelable(parcel)

        override fun newArray(size: Int): Array<LayoutElementParcelable?> = arrayOfNulls(size)
    }
}
