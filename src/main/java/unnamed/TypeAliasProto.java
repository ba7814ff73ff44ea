/*
 * Parses a stored type alias from protobuf input: each tag's field number, the tag shifted right
 * by three bits, selects the flags, a name index, a type parameter, the underlying and expanded
 * type ids, or an annotation, and unknown fields are skipped. Reading stops at tag 0, which
 * CodedInputStream returns at the end of input. Fields 3 and 6 may repeat, each occurrence
 * appending one nested message, so their input order is kept.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class TypeAliasProto {
    public static final ProtoParser PARSER = TypeAliasProto::new;
    public int flags;
    public int name;
    public final List<TypeParameterSource> typeParameters = new ArrayList<>();
    public int underlyingTypeId;
    public int expandedTypeId;
    public final List<AnnotationProto> annotations = new ArrayList<>();

    public TypeAliasProto(CodedInputStream input) throws IOException {
        for (int tag; (tag = input.readTag()) != 0; ) {
            switch (tag >>> 3) {
            case 1:
                flags = input.readInt32();
                break;
            case 2:
                name = input.readInt32();
                break;
            case 3:
                typeParameters.add((TypeParameterSource)TypeParameterSource.PARSER.readMessage(input));
                break;
            case 4:
                underlyingTypeId = input.readInt32();
                break;
            case 5:
                expandedTypeId = input.readInt32();
                break;
            case 6:
                annotations.add((AnnotationProto)AnnotationProto.PARSER.readMessage(input));
                break;
            default:
                input.skipField(tag);
            }
        }
    }
}
