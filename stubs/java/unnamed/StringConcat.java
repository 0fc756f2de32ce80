package unnamed;

// Stands in for an R8 string-concatenation outline.
public class StringConcat {
    public static String concat(String first, String second) {
        return first.concat(second);
    }
}
