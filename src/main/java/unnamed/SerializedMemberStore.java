/*
 * Holds serialized member bytes keyed by name in three insertion-ordered maps, for functions,
 * properties and type aliases, beside the DeserializedScope whose caches the tests see filled once
 * members are loaded.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class SerializedMemberStore {
    public final DeserializedScope scope;
    public final LinkedHashMap<MemberName, byte[]> functionBytes = new LinkedHashMap<>();
    public final LinkedHashMap<MemberName, byte[]> propertyBytes = new LinkedHashMap<>();
    public final LinkedHashMap<MemberName, byte[]> typeAliasBytes = new LinkedHashMap<>();

    public SerializedMemberStore(DeserializedScope scope) {
        this.scope = scope;
    }
}
