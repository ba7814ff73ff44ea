package unnamed;

/**
 * An enum with the single constant DEFAULT.
 */
public enum TypeRefinerDefaults {
    DEFAULT
}
