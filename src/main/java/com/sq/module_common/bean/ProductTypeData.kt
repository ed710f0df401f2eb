/*
 * Models a product category tree one level deep. Only SecondType is Parcelable, so a single
 * sub-category can travel in a Parcel while the category itself cannot.
 */
package com.sq.module_common.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * A product category and its sub-categories.
 */
data class ProductTypeData(
    val id: Int,
    val name: String,
    val secondTypes: ArrayList<SecondType>
)

/**
 * A sub-category.
 */
data class SecondType(
    val id: Int,
    val name: String
) : Parcelable {
    /**
     * Reads id then name, the order writeToParcel uses; a null name throws.
     */
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SecondType> {
        override fun createFromParcel(parcel: Parcel): SecondType {
            return SecondType(parcel)
        }

        override fun newArray(size: Int): Array<SecondType?> {
            return arrayOfNulls(size)
        }
    }
}
