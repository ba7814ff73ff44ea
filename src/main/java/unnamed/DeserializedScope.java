/*
 * Per-context store of loaded functions and properties, grouped by name, plus a visibility filter
 * for members.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DeserializedScope {
    public final LoadContext context;
    /**
     * Adding a name again replaces its earlier list.
     */
    public final Map<MemberName, List> functions = new HashMap<>();
    public final Map<MemberName, List> properties = new HashMap<>();

    public DeserializedScope(LoadContext context) {
        this.context = context;
    }

    // A scope holds no local declarations.
    public boolean isAvailable(DeserializedMember member) {
        // The visibility comes from bits 1 to 3 of the flags. Flags 6 give 3, PUBLIC, which is
        // available; flags 10 give 5, LOCAL, which is not; flags 12 give 6, no visibility, which
        // is not.
        ProtoVisibility visibility = ProtoFlags.VISIBILITY.get(member.flags);
        return visibility != null && visibility != ProtoVisibility.LOCAL;
    }

    public void addFunctions(MemberName name, List functions) {
        this.functions.put(name, functions);
    }

    public void addProperties(MemberName name, List properties) {
        this.properties.put(name, properties);
    }
}
