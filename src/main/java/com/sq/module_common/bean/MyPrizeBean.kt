/*
 * Models a prize in the box cart and carries it in a Parcel, including the mutable isChecked flag,
 * so a selection made in the cart survives being passed on. CreatePackageBean writes a list of
 * these with writeTypedList, which calls writeToParcel on each.
 */
package com.sq.module_common.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * A prize in the box cart. isChecked is the cart's selection, kept on the item.
 */
data class MyPrizeBean(
    val id: Int,
    val boxName: String?,
    val productName: String?,
    val createdTime: String?,
    val boxAmount: String?,
    val canRecycleCoin: String,
    val expressNo: String?,
    val productCoverPic: String?,
    var isChecked: Boolean
) : Parcelable {
    /**
     * Fields come back in write order; canRecycleCoin is the only non-null string, hence its !!,
     * and isChecked is true for any non-zero int.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(boxName)
        parcel.writeString(productName)
        parcel.writeString(createdTime)
        parcel.writeString(boxAmount)
        parcel.writeString(canRecycleCoin)
        parcel.writeString(expressNo)
        parcel.writeString(productCoverPic)
        // Written as 1 or 0 to pair with the != 0 test in the constructor.
        parcel.writeInt(if (isChecked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyPrizeBean> {
        override fun createFromParcel(parcel: Parcel): MyPrizeBean {
            return MyPrizeBean(parcel)
        }

        override fun newArray(size: Int): Array<MyPrizeBean?> {
            return arrayOfNulls(size)
        }
    }
}
