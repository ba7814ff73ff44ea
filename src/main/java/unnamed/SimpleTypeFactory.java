/*
 * Builds a SimpleKotlinType from a constructor, arguments, nullability and attributes, with no
 * abbreviation.
 */
package unnamed;

import java.util.List;

public final class SimpleTypeFactory {
    public static SimpleKotlinType create(TypeRefinerDefaults refiner, TypeAttributeSet attributes, TypeConstructorRef constructor, List arguments, boolean nullable) {
        return new SimpleKotlinType(constructor, arguments, nullable, attributes, null);
    }
}
