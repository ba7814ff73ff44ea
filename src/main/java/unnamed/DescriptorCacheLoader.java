/*
 * Lazily loads the members stored under one MemberName in a SerializedMemberStore, turning the
 * stored serialized bytes into descriptors. kind selects what is loaded: 0 loads functions, 1
 * loads properties, and any other value loads a type alias. For functions and properties, every
 * proto stored for the name is parsed, each is loaded through the scope's member loader, the list
 * is handed to the scope, and a compacted copy is returned. For a type alias, one TypeAliasProto
 * is parsed and built into an AliasDescriptor, or null is returned when nothing is stored.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DescriptorCacheLoader implements Function1 {
   public final int kind;
   public final SerializedMemberStore descriptorCache;

   public DescriptorCacheLoader(SerializedMemberStore store, int kind) {
      this.kind = kind;
      this.descriptorCache = store;
   }

   @Override
   public final Object invoke(Object key) {
      // Defaults to the shared empty list, so a name with no stored bytes still reaches
      // addFunctions or addProperties with an empty list.
      List protos = EmptyLists.EMPTY;
      AliasDescriptor descriptor = null;
      SerializedMemberStore store = this.descriptorCache;
      switch(kind) {
      case 0: {
         MemberName name = (MemberName)key;
         DeserializedScope scope = store.scope;
         byte[] bytes = store.functionBytes.get(name);
         if (bytes != null) {
            ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
            DelimitedProtoReader reader = new DelimitedProtoReader(FunctionProto.PARSER, stream, scope, 1);
            GeneratedSequence sequence = new GeneratedSequence(reader, new IndexedLambda(13, reader));
            // toList drains the whole byte stream into a list before any member is loaded, so
            // loading never reads from a half-consumed stream.
            protos = SequenceOps.toList(new OnceSequence(sequence));
         }

         // The capacity is the number of parsed protos, but fewer functions may be added because
         // unavailable ones are dropped below.
         ArrayList descriptors = new ArrayList<>(protos.size());
         for (FunctionProto proto : (List<FunctionProto>)protos) {
            MemberLoader loader = scope.context.memberLoader;
            DeserializedMember member = loader.loadFunction(proto);
            // Any function for which isAvailable returns false is dropped, so the returned list
            // can be shorter than the proto list. Properties in case 1 are not filtered this way.
            if (!scope.isAvailable(member)) {
               member = null;
            }
            if (member != null) {
               descriptors.add(member);
            }
         }

         // The scope receives the filtered list before it is compacted, so it sees the same
         // elements that are returned.
         scope.addFunctions(name, descriptors);
         return ProtoTypes.compact(descriptors);
      }
      case 1: {
         MemberName name = (MemberName)key;
         DeserializedScope scope = store.scope;
         byte[] bytes = store.propertyBytes.get(name);
         if (bytes != null) {
            ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
            DelimitedProtoReader reader = new DelimitedProtoReader(PropertyProto.PARSER, stream, scope, 1);
            GeneratedSequence sequence = new GeneratedSequence(reader, new IndexedLambda(13, reader));
            protos = SequenceOps.toList(new OnceSequence(sequence));
         }

         ArrayList descriptors = new ArrayList<>(protos.size());
         for (PropertyProto proto : (List<PropertyProto>)protos) {
            MemberLoader loader = scope.context.memberLoader;
            // Every property is loaded with false as the second argument and added without an
            // availability check.
            descriptors.add(loader.loadProperty(proto, false));
         }

         scope.addProperties(name, descriptors);
         return ProtoTypes.compact(descriptors);
      }
      default: {
         MemberName name = (MemberName)key;
         LoadContext context = store.scope.context;
         // descriptor stays null, and null is returned, when the name has no alias bytes or when
         // parsing yields null.
         byte[] bytes = store.typeAliasBytes.get(name);
         if (bytes != null) {
            ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes);
            ProtoExtensions extensionRegistry = context.components.extensionRegistry;
            // Unlike the other cases, this parses a single message rather than a sequence, using
            // the extension registry from the context's components.
            TypeAliasProto proto = (TypeAliasProto)TypeAliasProto.PARSER.parse(inputStream, extensionRegistry);
            if (proto != null) {
               MemberLoader loader = context.memberLoader;
               LoadContext loaderContext = loader.context;
               NameTable nameResolver = loaderContext.nameResolver;
               ProtoTypeTable typeTable = loaderContext.typeTable;
               Iterable annotationProtos = proto.annotations;
               // The capacity is the annotation count when it is known, with 10 passed as the
               // fallback.
               ArrayList annotationList = new ArrayList<>(CollectionSizes.sizeOrDefault(annotationProtos, 10));
               for (AnnotationProto annotation : (Iterable<AnnotationProto>)annotationProtos) {
                  AnnotationLoader annotationLoader = loader.annotationLoader;
                  annotationList.add(annotationLoader.load(annotation, nameResolver));
               }

               // When there are no annotations, the shared NONE set is used instead of allocating
               // a composite.
               AnnotationSet annotations = annotationList.isEmpty() ? AnnotationSets.NONE : new CompositeAnnotationSet(0, annotationList);
               ProtoVisibility visibility = ProtoFlags.VISIBILITY.get(proto.flags);
               VisibilityRef visibilityRef;
               // The switch map turns the flags' visibility ordinal into cases 1 to 6. A null
               // visibility maps to -1 and, like any unmapped ordinal, gets FALLBACK, the same
               // value as case 2.
               switch(visibility == null ? -1 : ProtoVisibilitySwitchMap.$SwitchMap$unnamed$ProtoVisibility[visibility.ordinal()]) {
               case 1:
                  visibilityRef = VisibilityConstants.PRIVATE;
                  break;
               case 2:
                  visibilityRef = VisibilityConstants.FALLBACK;
                  break;
               case 3:
                  visibilityRef = VisibilityConstants.PRIVATE_TO_THIS;
                  break;
               case 4:
                  visibilityRef = VisibilityConstants.PROTECTED;
                  break;
               case 5:
                  visibilityRef = VisibilityConstants.INTERNAL;
                  break;
               case 6:
                  visibilityRef = VisibilityConstants.PUBLIC;
                  break;
               default:
                  visibilityRef = VisibilityConstants.FALLBACK;
                  break;
               }

               // The descriptor is constructed before its types are known, because the child
               // context used to load those types is derived from the descriptor itself.
               descriptor = new AliasDescriptor(loaderContext.components.storage, loaderContext.container, annotations, NameLookup.getName(nameResolver, proto.name), visibilityRef, proto, loaderContext.nameResolver, typeTable, loaderContext.versionTable, loaderContext.containerSource);
               List typeParameters = proto.typeParameters;
               // The child context is built from the descriptor and the alias's own type
               // parameters. Its typeLoader supplies those parameters and loads both the
               // underlying and expanded types, which is why initialize must run after
               // construction.
               TypeLoader typeLoader = LoadContext.child(loaderContext, descriptor, typeParameters).typeLoader;
               descriptor.initialize(typeLoader.ownTypeParameters(), typeLoader.loadSimpleType(ProtoTypes.underlyingType(proto, typeTable), false), typeLoader.loadSimpleType(ProtoTypes.expandedType(proto, typeTable), false));
            }
         }

         return descriptor;
      }
      }
   }
}
