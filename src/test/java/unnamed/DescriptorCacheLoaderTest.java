/*
 * Tests DescriptorCacheLoader against a hand-filled store: kind 0 loads functions, 1 properties
 * and 2 a type alias from the bytes a SerializedMemberStore holds. The constructor sets up a
 * shared name table and two stored types, String and Map<String, V>, which the alias test refers
 * to by index. Functions and properties are written as length-prefixed messages one after another,
 * and a type alias as one plain message.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.Example.message;
import static unnamed.Example.type;

import com.google.protobuf.CodedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import org.junit.Test;

public class DescriptorCacheLoaderTest {
    /**
     * Stored name fields are indices into this list, so 3 means String, 5 f and 7 p.
     */
    final NameTable names = new NameTable(List.of("StringMap", "V", "Map", "String", "Deprecated", "f", "g", "p"));
    final SerializedMemberStore store;

    public DescriptorCacheLoaderTest() throws IOException {
        byte[] string = message(1, 3);
        // Type 0 is String; type 1 has class 2, Map, with the arguments String and the parameter
        // of id 7, which the alias test declares as V.
        ProtoTypeTable types = new ProtoTypeTable(List.of(type(string), type(message(1, 2, 4, string, 4, message(2, 7)))));
        LoadContext context = new LoadContext(new LoadComponents(new ProtoExtensions(), null), names, types, new VersionTable(), null, new SourceContainer(), null, List.of());
        store = new SerializedMemberStore(new DeserializedScope(context));
    }

    /**
     * Each message gets a varint length prefix and no field tag, so the messages can be read back
     * one by one.
     */
    static byte[] delimited(byte[]... messages) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        for (byte[] message : messages) {
            out.writeByteArrayNoTag(message);
        }
        out.flush();
        return bytes.toByteArray();
    }

    // flags carry the visibility's number in bits 1 to 3: 3 is public, 5 local
    @Test
    public void loadsTheFunctionsThatTheScopeKeeps() throws IOException {
        MemberName name = new MemberName("f");
        // Two functions: flags 6 with name 5, a public f, and flags 10 with name 6, a local g.
        store.functionBytes.put(name, delimited(message(1, 3 << 1, 2, 5), message(1, 5 << 1, 2, 6)));
        List functions = (List)new DescriptorCacheLoader(store, 0).invoke(name);
        // Only one comes back, named f, and the scope's function cache then holds the same list.
        assertEquals(1, functions.size());
        assertEquals(name, ((DeserializedMember)functions.get(0)).name);
        assertEquals(functions, store.scope.functions.get(name));
        // A name with no stored bytes gives the shared EmptyLists.EMPTY.
        assertSame(EmptyLists.EMPTY, new DescriptorCacheLoader(store, 0).invoke(new MemberName("g")));
    }

    @Test
    public void loadsEveryProperty() throws IOException {
        MemberName name = new MemberName("p");
        // Both properties are named p, one local and one public; unlike the functions, both are
        // loaded and cached.
        store.propertyBytes.put(name, delimited(message(1, 5 << 1, 2, 7), message(1, 3 << 1, 2, 7)));
        assertEquals(2, ((List)new DescriptorCacheLoader(store, 1).invoke(name)).size());
        assertEquals(2, store.scope.properties.get(name).size());
    }

    @Test
    public void loadsATypeAlias() throws IOException {
        MemberName name = new MemberName("StringMap");
        // Id 7, name 1 (V) and variance 2, which maps to OUT.
        byte[] parameter = message(1, 7, 2, 1, 3, 2);
        // Flags 6 (public), name 0, that parameter, underlying type 1, expanded type 0, and one
        // annotation whose name is 4, Deprecated.
        store.typeAliasBytes.put(name, message(1, 3 << 1, 2, 0, 3, parameter, 4, 1, 5, 0, 6, message(1, 4)));
        AliasDescriptor alias = (AliasDescriptor)new DescriptorCacheLoader(store, 2).invoke(name);
        assertEquals(name, alias.name);
        assertSame(VisibilityConstants.PUBLIC, alias.visibility);
        assertEquals("Deprecated", alias.annotations.iterator().next().getKey().identifier);
        TypeParamDescriptor v = (TypeParamDescriptor)alias.typeParameters.get(0);
        assertEquals("V", v.name.identifier);
        assertSame(ProjectionVariance.OUT, v.variance);
        // The parameter's container is the alias itself.
        assertSame(alias, v.container);
        // The underlying type renders through SimpleKotlinType.toString as Map<String, V>.
        assertEquals("Map<String, V>", alias.underlyingType.toString());
        assertEquals("String", alias.expandedType.toString());
        // A name missing from typeAliasBytes gives null rather than an empty list.
        assertNull(new DescriptorCacheLoader(store, 2).invoke(new MemberName("Other")));
    }

    @Test
    public void mapsEachStoredVisibility() throws IOException {
        // Indexed by the stored visibility number: 0 internal through 4 private-to-this, with 5
        // and 6 both falling back to local.
        VisibilityRef[] expected = {VisibilityConstants.INTERNAL, VisibilityConstants.PRIVATE, VisibilityConstants.PROTECTED, VisibilityConstants.PUBLIC,
            VisibilityConstants.PRIVATE_TO_THIS, VisibilityConstants.FALLBACK, VisibilityConstants.FALLBACK};
        MemberName name = new MemberName("StringMap");
        for (int number = 0; number < expected.length; number++) {
            // Each pass replaces the same entry and reads it with a new loader; types are 0 and no
            // annotation is written.
            store.typeAliasBytes.put(name, message(1, number << 1, 2, 0, 4, 0, 5, 0));
            AliasDescriptor alias = (AliasDescriptor)new DescriptorCacheLoader(store, 2).invoke(name);
            assertSame(expected[number], alias.visibility);
            // With no annotation field, the alias gets the shared empty set.
            assertSame(AnnotationSets.NONE, alias.annotations);
        }
    }
}
