/*
 * Makes the sign-in coupon Parcelable so it can be passed between screens; both fields are
 * nullable, so a null amount or name written here comes back null.
 */
package com.sq.module_common.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * A coupon that takes amount off a purchase; the sign-in reward.
 */
data class DeductCoupon(
    val amount: String?,
    val name: String?
) : Parcelable {
    /**
     * Order must match writeToParcel: amount first, then name.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeductCoupon> {
        override fun createFromParcel(parcel: Parcel): DeductCoupon {
            return DeductCoupon(parcel)
        }

        override fun newArray(size: Int): Array<DeductCoupon?> {
            return arrayOfNulls(size)
        }
    }
}
