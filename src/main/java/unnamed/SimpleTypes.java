/*
 * Casts a general type to SimpleKotlinType and copies one with new arguments or attributes,
 * keeping its constructor, nullability and abbreviation.
 */
package unnamed;

import java.util.List;

public final class SimpleTypes {
    public static SimpleKotlinType asSimpleType(KotlinTypeRef type) {
        // Any other KotlinTypeRef implementation makes the cast throw ClassCastException.
        return (SimpleKotlinType)type;
    }

    public static SimpleKotlinType replace(SimpleKotlinType type, List newArguments, TypeAttributeSet newAttributes, int mask) {
        // Mask bit 1 keeps the old arguments and bit 2 the old attributes; e.g. mask 1 swaps only
        // the attributes, as the annotation test does with null new arguments.
        List arguments = (mask & 1) != 0 ? type.arguments : newArguments;
        TypeAttributeSet attributes = (mask & 2) != 0 ? type.attributes : newAttributes;
        return new SimpleKotlinType(type.constructor, arguments, type.nullable, attributes, type.abbreviation);
    }
}
