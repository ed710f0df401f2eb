/*
 * Parcelable form of a box product, so a product can be handed to another screen whole. The Parcel
 * constructor mirrors writeToParcel field by field, with introPics last as a string list.
 */
package com.sq.module_common.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * A product that a box can give: its level, its odds (rate), price and pictures.
 */
data class Product(
    val id: Int,
    val name: String,
    val price: String,
    val coverPic: String,
    val levelName: String,
    val level: Int,
    val rate: String?,
    val introPics: List<String>
) : Parcelable {
    /**
     * All strings but rate are non-null properties, hence !!; createStringArrayList rebuilds
     * introPics from the size and strings that writeStringList wrote.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString(),
        parcel.createStringArrayList()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(price)
        parcel.writeString(coverPic)
        parcel.writeString(levelName)
        parcel.writeInt(level)
        parcel.writeString(rate)
        // Written last, so it must also be read last.
        parcel.writeStringList(introPics)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product {
            return Product(parcel)
        }

        override fun newArray(size: Int): Array<Product?> {
            return arrayOfNulls(size)
        }
    }
}
