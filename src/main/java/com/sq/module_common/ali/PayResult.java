/*
 * Holds a payment result map's resultStatus, result and memo entries; toString joins all three
 * into one string.
 */
package com.sq.module_common.ali;

import java.util.Map;

/**
 * 支付宝客户端的支付结果：resultStatus 为 "9000" 时成功，"6001" 为用户取消
 */
public class PayResult {
    private final String resultStatus;
    private final String result;
    private final String memo;

    public PayResult(Map<String, String> rawResult) {
        // Map.get returns null for a missing key, so any of the three fields may be null.
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
