/*
 * Holds the fields a WeChat PayReq needs, as read from JSON by Gson. The JSON key package is a
 * Java keyword, so @SerializedName maps it onto packageValue.
 */
package com.sq.module_common.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 微信支付参数（PayReq 的字段）；package 值在各处以 packageValue、package、newPackage 读取
 */
public class WXPayParams {
    /**
     * No field has a setter or constructor argument; Gson fills them by reflection.
     */
    private String appid;
    private String partnerid;
    private String prepayid;
    @SerializedName("package")
    private String packageValue;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getPackage() {
        return packageValue;
    }

    public String getNewPackage() {
        return packageValue;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
