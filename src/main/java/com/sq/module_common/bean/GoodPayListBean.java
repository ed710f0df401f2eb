/*
 * Models one top-up package as a Parcelable with no setters. Its only constructor reads a Parcel
 * in the order writeToParcel writes: id, realAmount, coin, isDefault. PrePhoneCoupon nests one as
 * its coin package and GoodPayInfoBean holds a list of them.
 */
package com.sq.module_common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 充值套餐：支付 realAmount 元得到 coin 金币；isDefault 为 1 时默认选中
 */
public class GoodPayListBean implements Parcelable {
    private int id;
    private String realAmount;
    private String coin;
    private int isDefault;

    /**
     * Protected, so code outside the package and subclasses reaches it only through CREATOR.
     */
    protected GoodPayListBean(Parcel in) {
        id = in.readInt();
        realAmount = in.readString();
        coin = in.readString();
        isDefault = in.readInt();
    }

    public int getId() {
        return id;
    }

    public String getRealAmount() {
        return realAmount;
    }

    public String getCoin() {
        return coin;
    }

    /**
     * Returns the stored int, so a default package shows as 1 rather than true.
     */
    public int isDefault() {
        return isDefault;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(realAmount);
        dest.writeString(coin);
        dest.writeInt(isDefault);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GoodPayListBean> CREATOR = new Creator<GoodPayListBean>() {
        @Override
        public GoodPayListBean createFromParcel(Parcel in) {
            return new GoodPayListBean(in);
        }

        @Override
        public GoodPayListBean[] newArray(int size) {
            return new GoodPayListBean[size];
        }
    };
}
