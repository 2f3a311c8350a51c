/*
 * Splits an Alipay result string into its status and result values. Both stay null when the raw
 * text is empty or lacks that part.
 */
package com.pelrelia.wanquan.utils;

import android.text.TextUtils;

/**
 * 支付宝同步返回结果。The raw text has the form
 * resultStatus={9000};result={...};memo={...}; each value is taken from between its braces, and
 * memo is not kept.
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        String[] resultParams = rawResult.split(";");
        for (String resultParam : resultParams) {
            if (resultParam.startsWith("resultStatus=")) {
                resultStatus = getValue(resultParam, "resultStatus");
            } else if (resultParam.startsWith("result=")) {
                result = getValue(resultParam, "result");
            }
        }
    }

    private String getValue(String content, String key) {
        String prefix = key + "={";
        int start = content.indexOf(prefix);
        // lastIndexOf takes the final brace, so braces inside the value stay in it, e.g.
        // result={{"a":1}} gives {"a":1}.
        int end = content.lastIndexOf("}");
        // A part with no "key={" or no closing brace after it yields an empty string, not null.
        if (start < 0 || end < start + prefix.length()) {
            return "";
        }
        return content.substring(start + prefix.length(), end);
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
