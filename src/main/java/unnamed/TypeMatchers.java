/*
 * Two predicates over types: one holds when the classifier is a type parameter, and the other also
 * requires that parameter's containing declaration to be a type alias.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TypeMatchers {
    public static final Function1<KotlinTypeRef, Boolean> TYPE_PARAMETER = type -> type.getTypeConstructor().getClassifier() instanceof TypeParamDescriptor;
    public static final Function1<KotlinTypeRef, Boolean> ALIAS_PARAMETER = type -> TYPE_PARAMETER.invoke(type) && type.getTypeConstructor().getClassifier().getContainingDeclaration() instanceof AliasDescriptor;
}
