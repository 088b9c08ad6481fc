/*
 * Stand-in for the host framework: a text passes when it holds none of the characters that bank
 * messages refuse (< > & | ^ ` ~ \). An empty or missing text passes.
 */
package kd.ebg.aqap.business.payment.utils;

public class CheckUtil {
    private static final String ILLEGAL = "<>&|^`~\\";

    public static boolean checkIlleageWordsExt(String text) {
        if (text == null) {
            return true;
        }
        for (char c : text.toCharArray()) {
            if (ILLEGAL.indexOf(c) >= 0) {
                return false;
            }
        }
        return true;
    }
}
