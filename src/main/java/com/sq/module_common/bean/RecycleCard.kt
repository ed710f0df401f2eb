/*
 * Wraps the count of recycle cards won by a sign-in so it can be passed in a Parcel; the one int
 * is written and read back unchanged.
 */
package com.sq.module_common.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Recycle cards won by signing in: each lets a prize be recycled.
 */
data class RecycleCard(
    val originRecycleNum: Int
) : Parcelable {
    /**
     * Reads back the one int writeToParcel wrote.
     */
    constructor(parcel: Parcel) : this(parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(originRecycleNum)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecycleCard> {
        override fun createFromParcel(parcel: Parcel): RecycleCard {
            return RecycleCard(parcel)
        }

        override fun newArray(size: Int): Array<RecycleCard?> {
            return arrayOfNulls(size)
        }
    }
}
