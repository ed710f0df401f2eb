/*
 * Lets a level-and-odds pair be passed in a Parcel; rate stays the string as received, so no
 * parsing or arithmetic happens here.
 */
package com.sq.module_common.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * A prize level of a box and the chance (rate, in percent) of drawing it.
 */
data class LevelRate(
    val level: Int,
    val name: String,
    val rate: String
) : Parcelable {
    /**
     * Reads level, name and rate in write order; the !! turns a null string into a
     * NullPointerException, matching the non-null properties.
     */
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString()!!, parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(level)
        parcel.writeString(name)
        parcel.writeString(rate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LevelRate> {
        override fun createFromParcel(parcel: Parcel): LevelRate {
            return LevelRate(parcel)
        }

        override fun newArray(size: Int): Array<LevelRate?> {
            return arrayOfNulls(size)
        }
    }
}
