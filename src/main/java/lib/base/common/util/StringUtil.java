/*
 * Holds a single string test; the feedback screen trims its input before calling it.
 */
package lib.base.common.util;

public class StringUtil {
    /**
     * Null and "" are empty; a string of spaces is not.
     */
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
