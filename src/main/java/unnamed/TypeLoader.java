/*
 * Turns stored type parameters and types into descriptors and SimpleKotlinType values. The
 * constructor maps each TypeParameterSource to a TypeParamDescriptor keyed by its id.
 * loadSimpleType then resolves a class by its name index or, when the class index is negative, a
 * parameter by id in this loader or in the nearest parent that has it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class TypeLoader implements ParameterMapper {
    public final LoadContext context;
    public final TypeLoader parent;
    /**
     * Kept in stored order, which ownTypeParameters returns; a repeated id keeps its first
     * position but takes the later descriptor.
     */
    public final LinkedHashMap<Integer, TypeParamDescriptor> parameters = new LinkedHashMap<>();

    public TypeLoader(LoadContext context, TypeLoader parent, List<TypeParameterSource> typeParameters) {
        this.context = context;
        this.parent = parent;
        for (TypeParameterSource source : typeParameters) {
            parameters.put(source.id, mapParameter(source));
        }
    }

    @Override
    public TypeParamDescriptor mapParameter(TypeParameterSource ast) {
        // The variance is taken by enum ordinal, so a stored 2 gives OUT in the tests, and every
        // parameter's container is the context's container.
        return new TypeParamDescriptor(NameLookup.getName(context.nameResolver, ast.name), ProjectionVariance.values()[ast.variance], context.container);
    }

    public List ownTypeParameters() {
        return new ArrayList<>(parameters.values());
    }

    // A stored type names no class's parameters, so a class gets one for each argument.
    public SimpleKotlinType loadSimpleType(TypeProto type, boolean expandAliases) {
        List arguments = new ArrayList();
        List classParameters = new ArrayList();
        // TypeProto defaults className to -1, so a type without field 1 refers to a parameter.
        ClassifierRef classifier = type.className < 0 ? null : new CallableDescriptorRef(NameLookup.getName(context.nameResolver, type.className), null);
        for (TypeProto argument : type.arguments) {
            // Arguments load recursively and are always invariant.
            arguments.add(new TypeArgumentImpl(loadSimpleType(argument, false), ProjectionVariance.INVARIANT));
            classParameters.add(new TypeParamDescriptor(new MemberName("T" + classParameters.size()), ProjectionVariance.INVARIANT, classifier));
        }
        // Tries this loader first, then each parent in turn, stopping at the first that holds
        // parameterId.
        for (TypeLoader loader = this; classifier == null; loader = loader.parent) {
            classifier = loader.parameters.get(type.parameterId);
        }
        // The attribute set is empty and no abbreviation is recorded.
        return new SimpleKotlinType(new ClassifierConstructor(classifier, classParameters), arguments, type.nullable, AttributeRegistry.create(List.of()), null);
    }
}
