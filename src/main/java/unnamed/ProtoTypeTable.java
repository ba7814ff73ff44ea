/*
 * Type protos addressed by id.
 */
package unnamed;

import java.util.List;

public final class ProtoTypeTable {
    public final List<TypeProto> types;

    public ProtoTypeTable(List<TypeProto> types) {
        this.types = types;
    }
}
