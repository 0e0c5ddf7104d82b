package app.text;

/**
 * String joins that the compiled code calls as methods.
 */
public final class StringUtils2 {
    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concatObject(String first, Object second) {
        return first + second;
    }

    public static String appendInt(String first, int second) {
        return first + second;
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder().append(start);
    }

    public static String appendAndBuild(StringBuilder builder, int value, String end) {
        return builder.append(value).append(end).toString();
    }
}
