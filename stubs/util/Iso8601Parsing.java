// Stand-in name: the private helpers of gson's ISO8601Utils (parseInt, checkOffset, TIMEZONE_UTC) as the merged DateTypeAdapter calls them.
package util;

import java.util.TimeZone;

public final class Iso8601Parsing {
    public static final TimeZone UTC = TimeZone.getTimeZone("UTC");

    private Iso8601Parsing() {
    }

    /** Parses the decimal digits of value between beginIndex and endIndex; anything else throws. */
    public static int parseInt(int beginIndex, int endIndex, String value) throws NumberFormatException {
        if (beginIndex < 0 || endIndex > value.length() || beginIndex > endIndex) {
            throw new NumberFormatException(value);
        }
        int result = 0;
        for (int i = beginIndex; i < endIndex; i++) {
            int digit = Character.digit(value.charAt(i), 10);
            if (digit < 0) {
                throw new NumberFormatException("Invalid number: " + value.substring(beginIndex, endIndex));
            }
            result = result * 10 + digit;
        }
        return result;
    }

    /** Whether value has the expected character at offset. */
    public static boolean checkOffset(String value, int offset, char expected) {
        return offset < value.length() && value.charAt(offset) == expected;
    }
}
