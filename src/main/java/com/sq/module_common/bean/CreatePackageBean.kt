/*
 * Carries a delivery package between screens as a Parcelable. writeToParcel and the Parcel
 * constructor must stay in step field by field: packageId, eight strings, the prize list, then
 * each payment switch behind an int marker. CREATOR is the companion object, so Java code sees it
 * as the static CREATOR field the platform looks up.
 */
package com.sq.module_common.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * A delivery package made from the chosen prizes: the postage, the address on file, the ways to
 * pay the postage and the coins that can cover it.
 */
data class CreatePackageBean(
    val packageId: Int,
    val noticeMsg: String?,
    val postAmount: String?,
    val postFeeDes: String?,
    val myCoin: String?,
    val postId: String?,
    val postMan: String?,
    val postPhone: String?,
    val postAddress: String?,
    val prizes: List<MyPrizeBean>?,
    val alipay: Alipay?,
    val wxpay: Wxpay?
) : Parcelable {
    /**
     * Reads in write order; a marker of 0 means that payment switch was null and none of its
     * fields follow, while any other value means they follow at once.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(MyPrizeBean.CREATOR),
        parcel.readInt().let { if (it != 0) Alipay.CREATOR.createFromParcel(parcel) else null },
        parcel.readInt().let { if (it != 0) Wxpay.CREATOR.createFromParcel(parcel) else null }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(packageId)
        parcel.writeString(noticeMsg)
        parcel.writeString(postAmount)
        parcel.writeString(postFeeDes)
        parcel.writeString(myCoin)
        parcel.writeString(postId)
        parcel.writeString(postMan)
        parcel.writeString(postPhone)
        parcel.writeString(postAddress)
        // writeTypedList writes the size then each prize, or -1 for a null list, which
        // createTypedArrayList reads back as null.
        parcel.writeTypedList(prizes)
        // Writes 1 and then the nested fields when present, or only 0 when null; the constructor's
        // readInt let depends on this marker.
        alipay?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        wxpay?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreatePackageBean> {
        override fun createFromParcel(parcel: Parcel): CreatePackageBean {
            return CreatePackageBean(parcel)
        }

        override fun newArray(size: Int): Array<CreatePackageBean?> {
            return arrayOfNulls(size)
        }
    }
}
