/*
 * Stand-in for the host framework: the text shown for an error the bank returned.
 */
package kd.ebg.aqap.business.util;

public class ShowTipUtil {
    public static String getResponseErrorTips(String code, String message) {
        return String.format("银行返回错误：[%s]%s", code, message);
    }
}
