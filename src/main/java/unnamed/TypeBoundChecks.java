/*
 * Throws IllegalStateException when a type's argument count differs from its constructor's
 * parameter count, e.g. Map with one argument against two parameters.
 */
package unnamed;

public final class TypeBoundChecks {
    public static void check(KotlinTypeRef type) {
        if (type.getTypeArguments().size() != type.getTypeConstructor().getParameters().size()) {
            throw new IllegalStateException("Wrong number of type arguments in " + type);
        }
    }
}
