/*
 * Holds the details of one box item and makes them Parcelable so they can travel between Android
 * components. writeToParcel and the Parcel constructor must agree field by field, because a Parcel
 * carries no field names and is read back strictly in the order it was written. Booleans go in as
 * 0/1 ints. The nullable Alipay and Wxpay objects get a presence flag first, and each list gets
 * its element count first.
 */
package com.sq.module_common.bean

import android.os.Parcel
import android.os.Parcelable

data class BoxDetailData(
        val alipay: Alipay?,
        val amount: String,
        val originAmount: String,
        val shortName: String,
        val defaultCouponId: Int,
        val defaultCouponAmount: String,
        val defaultCouponName: String,
        val id: String,//商品id
        val isCollection: Boolean,
        val isBought: Boolean,
        val levelRate1: String,
        val levelRate2: String,
        val isDiscount: Int,
        val levelRate3: String,
        val levelRate4: String,
        val myCoin: String,
        val name: String,
        val shortIntro: String,
        val photos: List<String>,
        val productMaxPrice: String,
        val productMinPrice: String,
        val productNum: Int,
        val tagForNum5: String,
        val coverPic: String,
        val bannerPic: String,
        val detailPic: String,
        val amountForNum5: String,//五开
        val amountForNum10: String,//10开
        val tagForNum10: String,//10开
        val tips: String,
        val notice: String,
        val middleNotice: String,
        val isBuy: Boolean,
        val isForThree: String,
        val originAmountForNum3: String,
        val firstBuyAmount: String,
        val products: List<Product>,
        val levelRateList: List<LevelRate>,
        val wxpay: Wxpay?
) : Parcelable {
    /**
     * Reads values in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a field in one place without the other shifts every later read onto the wrong value.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt().let { if (it != 0) Alipay.CREATOR.createFromParcel(parcel) else null },
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.createStringArrayList() as List<String>,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            ArrayList<Product>().apply {
                // The count written just before the items controls how many times this runs. For
                // example, a written 2 reads exactly two Product objects, and a written 0 leaves
                // an empty list.
                repeat(parcel.readInt()) {
                    add(Product.CREATOR.createFromParcel(parcel))
                }
            },
            ArrayList<LevelRate>().apply {
                // The count for this list is read only after all the products are consumed, so the
                // two lists must stay in this order.
                repeat(parcel.readInt()) {
                    add(LevelRate.CREATOR.createFromParcel(parcel))
                }

            },
            parcel.readInt().let { if (it != 0) Wxpay.CREATOR.createFromParcel(parcel) else null }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes 1 and then the nested object, or just 0 when alipay is null. This matches the
        // flag check in the constructor.
        alipay?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: let {
            parcel.writeInt(0)
        }
        parcel.writeString(amount)
        parcel.writeString(originAmount)
        parcel.writeString(shortName)
        parcel.writeInt(defaultCouponId)
        parcel.writeString(defaultCouponAmount)
        parcel.writeString(defaultCouponName)
        parcel.writeString(id)
        // Booleans are stored as 1 or 0 and read back with != 0.
        parcel.writeInt(if (isCollection) 1 else 0)
        parcel.writeInt(if (isBought) 1 else 0)
        parcel.writeString(levelRate1)
        parcel.writeString(levelRate2)
        parcel.writeInt(isDiscount)
        parcel.writeString(levelRate3)
        parcel.writeString(levelRate4)
        parcel.writeString(myCoin)
        parcel.writeString(name)
        parcel.writeString(shortIntro)
        // Paired with createStringArrayList in the constructor, which rebuilds the strings as an
        // ArrayList.
        parcel.writeStringList(photos)
        parcel.writeString(productMaxPrice)
        parcel.writeString(productMinPrice)
        parcel.writeInt(productNum)
        parcel.writeString(tagForNum5)
        parcel.writeString(coverPic)
        parcel.writeString(bannerPic)
        parcel.writeString(detailPic)
        parcel.writeString(amountForNum5)
        parcel.writeString(amountForNum10)
        parcel.writeString(tagForNum10)
        parcel.writeString(tips)
        parcel.writeString(notice)
        parcel.writeString(middleNotice)
        parcel.writeInt(if (isBuy) 1 else 0)
        parcel.writeString(isForThree)
        parcel.writeString(originAmountForNum3)
        parcel.writeString(firstBuyAmount)
        // Writes the size first so the reader knows how many Product entries to read before the
        // LevelRate section begins.
        parcel.writeInt(products.size)
        for (item in products) {
            item.writeToParcel(parcel, 0)
        }
        parcel.writeInt(levelRateList.size)
        for (item in levelRateList) {
            item.writeToParcel(parcel, 0)
        }
        // wxpay is the last value, with the same flag-then-object layout as alipay.
        wxpay?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: let {
            parcel.writeInt(0)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild BoxDetailData from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<BoxDetailData> {
        override fun createFromParcel(parcel: Parcel): BoxDetailData {
            return BoxDetailData(parcel)
        }

        /**
         * Gives the framework a correctly typed array of the requested size, filled with nulls.
         */
        override fun newArray(size: Int): Array<BoxDetailData?> {
            return arrayOfNulls(size)
        }
    }

}
