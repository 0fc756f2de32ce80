package unnamed;

// Stands in for the string-building outline the Realm proxies' toString share.
public class StringUtil {
    public static StringBuilder appendAll(StringBuilder builder, Object value, String... parts) {
        builder.append(value);
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
