/*
 * Runs as a program rather than a test: it builds a name table and one stored type, stores the
 * alias bytes, loads the alias through DescriptorCacheLoader kind 2, then expands a use of it with
 * Int through TypeAliasExpander and prints both results. message and type are also used by the
 * other tests to write and parse stored protos.
 */
package unnamed;

import com.google.protobuf.CodedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Stores `typealias StringMap<V> = Map<String, V>`, loads it, and expands the use `StringMap<Int>?`.
 */
public class Example {
    // Writes (field number, value) pairs: an int as a varint, bytes as a nested message.
    static byte[] message(Object... fields) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        // Expects an even count, each Integer field number followed by its value, an Integer or a
        // byte[].
        for (int i = 0; i < fields.length; i += 2) {
            if (fields[i + 1] instanceof byte[]) {
                out.writeByteArray((Integer)fields[i], (byte[])fields[i + 1]);
            } else {
                out.writeInt32((Integer)fields[i], (Integer)fields[i + 1]);
            }
        }
        out.flush();
        return bytes.toByteArray();
    }

    static TypeProto type(byte[] bytes) {
        // Parses the whole array as one top-level TypeProto.
        return (TypeProto)TypeProto.PARSER.parse(new ByteArrayInputStream(bytes), null);
    }

    public static void main(String[] args) throws IOException {
        // Indices 0 to 4, so a stored 3 names String and 4 Int.
        NameTable names = new NameTable(List.of("StringMap", "V", "Map", "String", "Int"));
        // type 0: Map<String, V>, where V is the type parameter of id 0
        ProtoTypeTable types = new ProtoTypeTable(List.of(type(message(1, 2, 4, message(1, 3), 4, message(2, 0)))));
        LoadContext context = new LoadContext(new LoadComponents(new ProtoExtensions(), null), names, types, new VersionTable(), null, new SourceContainer(), null, List.of());
        SerializedMemberStore store = new SerializedMemberStore(new DeserializedScope(context));
        MemberName name = new MemberName("StringMap");
        // flags 6 (public), name 0, type parameter V (id 0, name 1), underlying and expanded type 0
        store.typeAliasBytes.put(name, message(1, 6, 2, 0, 3, message(1, 0, 2, 1), 4, 0, 5, 0));
        // Kind 2 loads a type alias, and V comes back as its first type parameter.
        AliasDescriptor alias = (AliasDescriptor)new DescriptorCacheLoader(store, 2).invoke(name);
        TypeParamDescriptor v = (TypeParamDescriptor)alias.typeParameters.get(0);
        // Prints the visibility, public for flags 6, then the alias name, its parameter and its
        // underlying type.
        System.out.println(alias.visibility + " typealias " + alias.name + "<" + v.name + "> = " + alias.getUnderlyingType());

        // Int is a stored class type with name 4 and no arguments, loaded through the context's
        // TypeLoader and used as an invariant argument.
        TypeArgument intArgument = new TypeArgumentImpl(context.typeLoader.loadSimpleType(type(message(1, 4)), false), ProjectionVariance.INVARIANT);
        // The substitution maps V to Int, the only argument of this use.
        AliasExpansion use = new AliasExpansion(null, alias, List.of(intArgument), Map.of(v, intArgument));
        // Depth starts at 0 and nullable is true, marking the use as StringMap<Int>?;
        // TypeAliasExpanderTest expands the same alias to Map<String, Int>?.
        SimpleKotlinType expanded = new TypeAliasExpander().expandAbbreviatedType(use, AttributeRegistry.create(List.of()), true, 0, true);
        // The abbreviation holds the alias use the expansion came from.
        System.out.println(expanded + " from " + expanded.abbreviation);
    }
}
