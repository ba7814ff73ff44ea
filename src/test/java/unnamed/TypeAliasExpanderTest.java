/*
 * Tests TypeAliasExpander on aliases built in memory. Helpers make class types, type parameters
 * and aliases whose body is a function of the alias's own parameter, then expand a use that maps
 * that parameter to one argument. The cases cover nested aliases, recursion and the depth limit,
 * projections and nullability, the order of annotations, and two small utilities on the expander.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class TypeAliasExpanderTest {
    /**
     * One empty attribute set, shared by every type the helpers build.
     */
    static final TypeAttributeSet NO_ATTRIBUTES = AttributeRegistry.create(List.of());
    final TypeAliasExpander expander = new TypeAliasExpander();
    final CallableDescriptorRef map = new CallableDescriptorRef(new MemberName("Map"), null);
    final CallableDescriptorRef list = new CallableDescriptorRef(new MemberName("List"), null);
    final SimpleKotlinType string = type(new CallableDescriptorRef(new MemberName("String"), null), List.of(), false);
    final SimpleKotlinType integer = type(new CallableDescriptorRef(new MemberName("Int"), null), List.of(), false);

    /**
     * The parameters belong to the constructor and the arguments to this use, and callers keep
     * their counts equal.
     */
    static SimpleKotlinType type(ClassifierRef classifier, List parameters, boolean nullable, TypeArgument... arguments) {
        return SimpleTypeFactory.create(TypeRefinerDefaults.DEFAULT, NO_ATTRIBUTES, new ClassifierConstructor(classifier, parameters), List.of(arguments), nullable);
    }

    static TypeArgument argument(KotlinTypeRef type) {
        return new TypeArgumentImpl(type, ProjectionVariance.INVARIANT);
    }

    static TypeParamDescriptor parameter(String name, DeclarationNode container) {
        return new TypeParamDescriptor(new MemberName(name), ProjectionVariance.INVARIANT, container);
    }

    /**
     * Everything but the name and the empty annotations is null; the recursion test initializes
     * such an alias later itself.
     */
    static AliasDescriptor alias(String name) {
        return new AliasDescriptor(null, null, AnnotationSets.NONE, new MemberName(name), null, null, null, null, null, null);
    }

    // typealias name<T> = body(T), with T the alias's own parameter
    static AliasDescriptor alias(String name, java.util.function.Function<SimpleKotlinType, SimpleKotlinType> body) {
        AliasDescriptor alias = alias(name);
        // The parameter's container is the alias, which is what TypeMatchers.ALIAS_PARAMETER
        // checks.
        TypeParamDescriptor parameter = parameter("T", alias);
        SimpleKotlinType underlying = body.apply(type(parameter, List.of(), false));
        // The body serves as both the underlying and the expanded type.
        alias.initialize(List.of(parameter), underlying, underlying);
        return alias;
    }

    SimpleKotlinType classType(CallableDescriptorRef classifier, TypeArgument... arguments) {
        // One parameter P0, P1, ... per argument keeps the argument and parameter counts equal, as
        // TypeBoundChecks.check requires.
        List parameters = new ArrayList();
        for (TypeArgument argument : arguments) {
            parameters.add(parameter("P" + parameters.size(), classifier));
        }
        return type(classifier, parameters, false, arguments);
    }

    static AliasExpansion use(AliasDescriptor alias, TypeArgument argument) {
        // Maps the alias's first parameter to the single argument; every alias in these tests has
        // exactly one parameter.
        return new AliasExpansion(null, alias, List.of(argument), Map.of(alias.typeParameters.get(0), argument));
    }

    SimpleKotlinType expand(AliasDescriptor alias, TypeArgument argument, boolean nullable) {
        // Expands from depth 0 with no use-site attributes and passes nullable on to the result.
        return expander.expandAbbreviatedType(use(alias, argument), NO_ATTRIBUTES, nullable, 0, true);
    }

    static TypeAttributeSet annotated(String name) {
        // One annotation entry with the given name, wrapped as an attribute.
        AnnotationSet annotations = new CompositeAnnotationSet(0, List.of(new AnnotationEntry(new MemberName(name))));
        return AttributeRegistry.create(List.of(new AnnotationsAttribute(annotations)));
    }

    @Test
    public void expandsAUseOfAnAliasThroughNestedAliases() {
        AliasDescriptor stringMap = alias("StringMap", t -> classType(map, argument(string), argument(t)));
        // StringMap<Int>? puts Int in place of T and carries the use's nullability onto the
        // expansion.
        SimpleKotlinType expanded = expand(stringMap, argument(integer), true);
        assertEquals("Map<String, Int>?", expanded.toString());
        // The abbreviation keeps the alias use itself, nullable as well.
        assertEquals("StringMap<Int>?", expanded.abbreviation.toString());

        // Outer<T> = StringMap<T>, so its body is itself an alias use.
        AliasDescriptor outer = alias("Outer", t -> type(stringMap, stringMap.typeParameters, false, argument(t)));
        SimpleKotlinType nested = expand(outer, argument(integer), false);
        // Expansion goes through StringMap down to the Map class type, while the abbreviation
        // names only the outermost alias, Outer.
        assertEquals("Map<String, Int>", nested.toString());
        assertEquals("Outer<Int>", nested.abbreviation.toString());
    }

    @Test
    public void recursionGivesAnErrorTypeAndTooDeepAnExpansionThrows() {
        AliasDescriptor first = alias("A");
        TypeParamDescriptor parameter = parameter("T", first);
        // B<T> = A<T>, and A's body set below is B<T>, which closes the cycle.
        AliasDescriptor second = alias("B", t -> type(first, List.of(parameter), false, argument(t)));
        SimpleKotlinType body = type(second, second.typeParameters, false, argument(type(parameter, List.of(), false)));
        first.initialize(List.of(parameter), body, body);
        // Expanding A reaches A again through B and yields an error type instead of looping.
        ErrorTypeRef error = (ErrorTypeRef)expand(first, argument(integer), true);
        assertEquals(ErrorKind.RECURSIVE_TYPE_ALIAS, error.kind);
        // The error's first message argument names A.
        assertEquals("A", error.messageArguments[0]);

        AliasDescriptor listAlias = alias("L", t -> classType(list, argument(t)));
        // A start at depth 101 throws AssertionError even for an alias with no cycle.
        assertThrows(AssertionError.class, () -> expander.expandAbbreviatedType(use(listAlias, argument(string)), NO_ATTRIBUTES, false, 101, true));
    }

    @Test
    public void projectionsAndNullabilityOfTheUseAndTheBodyAreKept() {
        AliasDescriptor listAlias = alias("L", t -> classType(list, argument(t)));
        TypeArgument star = TypeOps.starProjection((TypeParamDescriptor)listAlias.typeParameters.get(0));
        // A star argument passes through as *.
        assertEquals("List<*>", expand(listAlias, star, false).toString());
        // Nullability on the argument survives the substitution.
        assertEquals("List<String?>", expand(listAlias, argument(TypeOps.withNullability(string, true)), false).toString());
        // A body that is already nullable stays nullable when the use is not.
        assertEquals("String?", expand(alias("N", t -> TypeOps.withNullability(string, true)), argument(integer), false).toString());

        AliasDescriptor outList = alias("O", t -> classType(list, new TypeArgumentImpl(t, ProjectionVariance.OUT)));
        // The body's out projection stays around the substituted String.
        assertEquals("List<out String>", expand(outList, argument(string), false).toString());
    }

    @Test
    public void useSiteAnnotationsComeFirst() {
        // Mask 1 keeps Map's arguments and puts a Body annotation in as the attributes.
        AliasDescriptor annotatedMap = alias("M", t -> SimpleTypes.replace(classType(map, argument(string), argument(t)), null, annotated("Body"), 1));
        SimpleKotlinType expanded = expander.expandAbbreviatedType(use(annotatedMap, argument(integer)), annotated("Use"), false, 0, true);
        List<String> keys = new ArrayList<>();
        expanded.getAnnotations().forEach(entry -> keys.add(entry.getKey().identifier));
        // The use's Use annotation comes before the body's Body annotation.
        assertEquals(List.of("Use", "Body"), keys);
    }

    @Test
    public void keysAreEqualByTheirFields() {
        assertTrue(expander.isEqualKey(new ItemKey(1, "k", 0, 4, 2), new ItemKey(1, "k", 0, 4, 2)));
        // Keys are equal only when all five fields match, and these differ in the fourth, 4
        // against 5.
        assertFalse(expander.isEqualKey(new ItemKey(1, "k", 0, 4, 2), new ItemKey(1, "k", 0, 5, 2)));
        // Two nulls count as equal, while a key against null does not.
        assertTrue(expander.isEqualKey(null, null));
        assertFalse(expander.isEqualKey(new ItemKey(1, "k", 0, 4, 2), null));
    }

    @Test
    public void loadingAMissingLibraryThrows() {
        // An unknown library name throws UnsatisfiedLinkError.
        assertThrows(UnsatisfiedLinkError.class, () -> expander.loadLibrary("no-such-library"));
    }
}
