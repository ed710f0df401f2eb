/*
 * Carries the WeChat pay switch between screens in a Parcel. Reading and writing use the same
 * order, isValid then type; CreatePackageBean nests it through writeToParcel and CREATOR after its
 * own presence marker.
 */
package com.sq.module_common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 支付方式开关：isValid 为 1 时可用，type 为 "app" 或 "h5"
 */
public class Wxpay implements Parcelable {
    private int isValid;
    private String type;

    public Wxpay(int isValid, String type) {
        this.isValid = isValid;
        this.type = type;
    }

    protected Wxpay(Parcel in) {
        isValid = in.readInt();
        type = in.readString();
    }

    /**
     * Returns the raw int flag despite the is prefix, so compare it with 1.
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

    public static final Creator<Wxpay> CREATOR = new Creator<Wxpay>() {
        @Override
        public Wxpay createFromParcel(Parcel in) {
            return new Wxpay(in);
        }

        @Override
        public Wxpay[] newArray(int size) {
            return new Wxpay[size];
        }
    };
}
