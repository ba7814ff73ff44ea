/*
 * Parses one stored type parameter from protobuf: field 1 is the id that types refer to through
 * parameterId, field 2 a name index and field 3 a variance ordinal. Unknown fields are skipped, a
 * zero tag ends the message, and missing fields stay 0.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import java.io.IOException;

public final class TypeParameterSource {
    public static final ProtoParser PARSER = TypeParameterSource::new;
    public int id;
    public int name;
    public int variance;

    public TypeParameterSource(CodedInputStream input) throws IOException {
        for (int tag; (tag = input.readTag()) != 0; ) {
            switch (tag >>> 3) {
            case 1:
                id = input.readInt32();
                break;
            case 2:
                name = input.readInt32();
                break;
            case 3:
                variance = input.readInt32();
                break;
            default:
                input.skipField(tag);
            }
        }
    }
}
