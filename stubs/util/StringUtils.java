// Stand-in name: R8's outlined string concatenation ("a" + b + ...) that the code calls as util.StringUtils.concat.
package util;

public final class StringUtils {
    private StringUtils() {
    }

    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
