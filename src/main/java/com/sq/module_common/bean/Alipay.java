/*
 * Holds a payment-method switch and carries it between screens in a Parcel. The Parcel constructor
 * reads isValid then type, the same order writeToParcel writes them, and CREATOR hands that
 * constructor to the platform. CreatePackageBean nests one by calling writeToParcel and CREATOR
 * directly.
 */
package com.sq.module_common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 支付方式开关：isValid 为 1 时可用，type 为 "app" 或 "h5"
 */
public class Alipay implements Parcelable {
    private int isValid;
    private String type;

    public Alipay(int isValid, String type) {
        this.isValid = isValid;
        this.type = type;
    }

    protected Alipay(Parcel in) {
        isValid = in.readInt();
        type = in.readString();
    }

    /**
     * Returns the raw int flag despite the is prefix, so a usable method shows as 1.
     */
    public int isValid() {
        return isValid;
    }

    public String getType() {
        return type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(isValid);
        dest.writeString(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Alipay> CREATOR = new Creator<Alipay>() {
        @Override
        public Alipay createFromParcel(Parcel in) {
            return new Alipay(in);
        }

        @Override
        public Alipay[] newArray(int size) {
            return new Alipay[size];
        }
    };
}
