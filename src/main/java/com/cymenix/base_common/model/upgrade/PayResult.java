package com.cymenix.base_common.model.upgrade;

import java.util.Map;

/**
 * 支付宝支付结果: the resultStatus ("9000" paid, "8000" processing, "6001" cancelled, ...) of the
 * map that PayTask.payV2 returns, or of its "resultStatus={..};memo={..};result={..}" string form.
 */
public class PayResult {
    private String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves resultStatus null instead of throwing.
        if (rawResult != null) {
            resultStatus = rawResult.get("resultStatus");
        }
    }

    public PayResult(String rawResult) {
        if (rawResult == null) {
            return;
        }
        // Every ';'-separated part is checked: "resultStatus={9000}" yields "9000", and a later
        // matching part overwrites an earlier one.
        for (String part : rawResult.split(";")) {
            if (part.startsWith("resultStatus={") && part.endsWith("}")) {
                resultStatus = part.substring("resultStatus={".length(), part.length() - 1);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
