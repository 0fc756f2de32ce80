package unnamed;

// Stands in for Kotlin's Intrinsics.throwParameterIsNullException (private in the served stdlib).
public class KotlinIntrinsics {
    public static void throwParameterIsNullException(String paramName) {
        throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
    }
}
