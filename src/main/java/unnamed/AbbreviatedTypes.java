/*
 * Attaches an abbreviation to an already expanded type by building a copy that keeps the expanded
 * type's constructor, arguments, nullability and attributes.
 */
package unnamed;

public final class AbbreviatedTypes {
    public static SimpleKotlinType withAbbreviation(SimpleKotlinType expanded, SimpleKotlinType abbreviation) {
        // Error types come back unchanged, so they keep their ErrorTypeRef class and kind; the
        // copy below would be a plain SimpleKotlinType.
        if (ErrorTypeChecks.isError(expanded)) {
            return expanded;
        }
        return new SimpleKotlinType(expanded.constructor, expanded.arguments, expanded.nullable, expanded.attributes, abbreviation);
    }
}
