/*
 * Copies a type with new nullability, searches a type and its arguments for one matching a
 * predicate, and makes star projections.
 */
package unnamed;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class TypeOps {
    public static SimpleKotlinType withNullability(SimpleKotlinType type, boolean nullable) {
        return new SimpleKotlinType(type.constructor, type.arguments, nullable, type.attributes, type.abbreviation);
    }

    /**
     * This only ever adds nullability: with false the type comes back unchanged, even if it is
     * already nullable, and with true it must be a SimpleKotlinType or the cast throws.
     */
    public static KotlinTypeRef withNullabilityIfNeeded(KotlinTypeRef type, boolean nullable) {
        return nullable ? withNullability(SimpleTypes.asSimpleType(type), true) : type;
    }

    public static boolean containsMatching(KotlinTypeRef type, Function1 predicate, Set visited) {
        // Callers pass null to start a fresh set; it compares by identity, so equal but distinct
        // type objects are each visited.
        if (visited == null) {
            visited = Collections.newSetFromMap(new IdentityHashMap<>());
        }
        // A type already seen gives false, so cycles and shared subtrees are searched only once.
        if (!visited.add(type)) {
            return false;
        }
        if ((Boolean)predicate.invoke(type)) {
            return true;
        }
        // The search is depth first and returns on the first match; star arguments carry no type
        // and are skipped.
        for (Object item : type.getTypeArguments()) {
            TypeArgument argument = (TypeArgument)item;
            if (!argument.isStar() && containsMatching(argument.getType(), predicate, visited)) {
                return true;
            }
        }
        return false;
    }

    public static TypeArgument starProjection(TypeParamDescriptor parameter) {
        // The star has a null type and reports OUT; it renders as *, giving List<*>.
        return new TypeArgument() {
            @Override
            public boolean isStar() {
                return true;
            }

            @Override
            public KotlinTypeRef getType() {
                return null;
            }

            @Override
            public ProjectionVariance getProjectionKind() {
                return ProjectionVariance.OUT;
            }

            @Override
            public String toString() {
                return "*";
            }
        };
    }
}
