package unnamed;

// Stands in for the ads SDK's signal result enum.
public enum EnumBoolean {
    ENUM_FALSE, ENUM_TRUE, ENUM_FAILURE
}
