/*
 * Stand-in for the host framework: the second name under which it offers the string check.
 */
package kd.ebg.egf.common.utils.string;

public class StrUtil {
    public static boolean isEmpty(String text) {
        return StringUtils.isEmpty(text);
    }
}
