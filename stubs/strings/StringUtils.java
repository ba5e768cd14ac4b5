// Stand-in name: strings.StringUtils is an R8 string-concat outline; compile-only.
package strings;

public final class StringUtils {
    private StringUtils() {
    }

    public static StringBuilder buildMessage(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
