package com.sq.module_common.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * The exchange tab: my points and the products that points buy.
 */
data class ExchangeData(
    val rows: List<ExchangeRow>,
    val myPoint: String
)

/**
 * A product that points buy: its price in points and how many were exchanged.
 */
data class ExchangeRow(
    val id: Int,
    val name: String,
    val coverPic: String,
    val point: Int,
    val exchangedNum: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(coverPic)
        parcel.writeInt(point)
        parcel.writeInt(exchangedNum)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExchangeRow> {
        override fun createFromParcel(parcel: Parcel): ExchangeRow {
            return ExchangeRow(parcel)
        }

        override fun newArray(size: Int): Array<ExchangeRow?> {
            return arrayOfNulls(size)
        }
    }
}
