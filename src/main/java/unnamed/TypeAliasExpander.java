/*
 * Most of this class expands uses of type aliases into the types they stand for.
 * expandAbbreviatedType substitutes an alias's arguments into its underlying type, merges
 * annotation attributes, applies use-site nullability, and can attach the alias form as an
 * abbreviation. substituteTypeArgument does the per-argument replacement. It recurses into nested
 * aliases through expandAbbreviatedType and into argument lists through expandArguments, and every
 * level carries a depth counter that stops runaway recursion. The class also compares ItemKey
 * values for equality and loads native libraries through SoLoader.
 */
package unnamed;

import com.facebook.soloader.SoLoader;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class TypeAliasExpander implements CacheKeyUpdater, NativeLibraryLoader, KeyEquivalence, ExpansionStrategy, SharedStrategy {
   @Override
   public void updateDigest(byte[] digest, Object value, MessageDigest md) {
   }

   public void collectKeys(AnnotationSet with, AnnotationSet target) {
      HashSet keys = new HashSet<>();
      Iterator iterator = with.iterator();

      while(iterator.hasNext()) {
         keys.add(((AnnotationEntry)iterator.next()).getKey());
      }

      Iterator otherIterator = target.iterator();

      while(otherIterator.hasNext()) {
         keys.contains(((AnnotationEntry)otherIterator.next()).getKey());
      }

   }

   public SimpleKotlinType expandAbbreviatedType(AliasExpansion abbreviation, TypeAttributeSet expandedAttributes, boolean expandedNullability, int abbreviationExpansionDepth, boolean shouldExpandArguments) {
      TypeAttributeSet simpleTypeAttributes = expandedAttributes;
      // The underlying type is wrapped as an invariant argument so that the same substitution path
      // used for arguments replaces the alias's parameters inside it. No type parameter is passed
      // because the underlying type is not the argument of any parameter.
      AliasDescriptor underlyingClassifier = abbreviation.descriptor;
      SimpleKotlinType underlyingType = underlyingClassifier.getUnderlyingType();
      TypeArgument typeProjection = substituteTypeArgument(new TypeArgumentImpl(underlyingType, ProjectionVariance.INVARIANT), abbreviation, null, abbreviationExpansionDepth);
      KotlinTypeRef projectedType = typeProjection.getType();
      SimpleKotlinType substitutedUnderlyingType = SimpleTypes.asSimpleType(projectedType);
      // An error result, such as a recursive-alias error, is returned as-is, with no attribute
      // merge, nullability change or abbreviation.
      if (ErrorTypeChecks.isError(substitutedUnderlyingType)) {
         return substitutedUnderlyingType;
      }

      collectKeys(substitutedUnderlyingType.getAnnotations(), AttributeAnnotations.annotationsOf(expandedAttributes));
      if (!ErrorTypeChecks.isError(substitutedUnderlyingType)) {
         if (ErrorTypeChecks.isError(substitutedUnderlyingType)) {
            simpleTypeAttributes = substitutedUnderlyingType.getTypeAttributes();
         } else {
            TypeAttributeSet otherAttributes = substitutedUnderlyingType.getTypeAttributes();
            AttributeRegistry registry = TypeAttributeSet.REGISTRY;
            // Merging runs only when at least one side has attributes; if both are empty, the
            // use-site attributes are kept.
            if (!expandedAttributes.isEmpty() || !otherAttributes.isEmpty()) {
               ArrayList mergedEntries = new ArrayList<>();
               Collection ids = registry.idPerType.values();
               // Merge the annotation attributes registered under each attribute id.
               for (Number number : (Collection<Number>)ids) {
                  int id = number.intValue();
                  AnnotationsAttribute entry = (AnnotationsAttribute)expandedAttributes.entries.get(id);
                  AnnotationsAttribute otherEntry = (AnnotationsAttribute)otherAttributes.entries.get(id);
                  // An id present only on the underlying type keeps that entry unchanged, and an
                  // id present on neither side adds nothing to the merged list.
                  if (entry == null) {
                     if (otherEntry != null) {
                        if (entry != null) {
                           AnnotationSet annotations = otherEntry.annotations;
                           AnnotationSet otherAnnotations = entry.annotations;
                           if (annotations.isEmpty()) {
                              annotations = otherAnnotations;
                           } else if (!otherAnnotations.isEmpty()) {
                              AnnotationSet[] parts = {annotations, otherAnnotations};
                              annotations = new CompositeAnnotationSet(parts);
                           }
                           otherEntry = new AnnotationsAttribute(annotations);
                        }
                     } else {
                        otherEntry = null;
                     }
                  } else {
                     // When both sides hold an entry for the id, their annotation sets are joined:
                     // an empty use-site set yields the underlying set, an empty underlying set
                     // leaves the use-site set, and two non-empty sets become a
                     // CompositeAnnotationSet with the use-site annotations first.
                     if (otherEntry != null) {
                        AnnotationSet annotations = entry.annotations;
                        AnnotationSet otherAnnotations = otherEntry.annotations;
                        if (annotations.isEmpty()) {
                           annotations = otherAnnotations;
                        } else if (!otherAnnotations.isEmpty()) {
                           AnnotationSet[] parts = {annotations, otherAnnotations};
                           annotations = new CompositeAnnotationSet(parts);
                        }
                        entry = new AnnotationsAttribute(annotations);
                     }
                     // An id present only at the use site keeps its use-site entry.
                     otherEntry = entry;
                  }
                  if (otherEntry != null) {
                     mergedEntries.add(otherEntry);
                  }
               }
               // Only ids with an entry on at least one side reach the new attribute set, so
               // absent ids stay absent.
               simpleTypeAttributes = AttributeRegistry.create(mergedEntries);
            }
         }
         substitutedUnderlyingType = SimpleTypes.replace(substitutedUnderlyingType, null, simpleTypeAttributes, 1);
      }

      // A nullable use site makes the type nullable. For example, an alias of String used as `A?`
      // becomes String?, and an alias of String? used as `A` stays String?.
      SimpleKotlinType expandedType = SimpleTypes.asSimpleType(TypeOps.withNullabilityIfNeeded(substitutedUnderlyingType, expandedNullability));
      // When requested, the expanded type carries an abbreviation built from the alias constructor
      // with the use-site arguments, attributes and nullability, so the alias form is kept
      // alongside the expansion. Nested expansions pass false here and attach their abbreviation
      // themselves.
      if (shouldExpandArguments) {
         ClassifierConstructor constructor = underlyingClassifier.aliasConstructor;
         List arguments = abbreviation.arguments;
         expandedType = AbbreviatedTypes.withAbbreviation(expandedType, SimpleTypeFactory.create(TypeRefinerDefaults.DEFAULT, expandedAttributes, constructor, arguments, expandedNullability));
      }

      return expandedType;
   }

   public TypeArgument substituteTypeArgument(TypeArgument typeArgument, AliasExpansion abbreviatedType, TypeParamDescriptor typeParameterDescriptor, int abbreviationExpansionDepth) {
      NamedDeclaration abbreviatedTypeDescriptor = abbreviatedType.descriptor;
      // Each nested step adds 1 to the depth, so depth 100 is still accepted and 101 throws an
      // AssertionError naming the alias being expanded.
      if (abbreviationExpansionDepth > 100) {
         String message = "Too deep recursion while expanding type alias " + abbreviatedTypeDescriptor.getName();
         throw new AssertionError(message);
      }
      if (typeArgument.isStar()) {
         // getClass throws a NullPointerException when no type parameter was given, so a star
         // argument requires a parameter to project against.
         typeParameterDescriptor.getClass();
         return TypeOps.starProjection(typeParameterDescriptor);
      }

      KotlinTypeRef type = typeArgument.getType();
      TypeConstructorRef constructor = type.getTypeConstructor();
      ClassifierRef classifier = constructor.getClassifier();
      TypeArgument replacement;
      // Only type-parameter classifiers are looked up in the expansion's substitution. A parameter
      // missing from the map also leaves replacement null.
      if (classifier instanceof TypeParamDescriptor) {
         replacement = (TypeArgument)abbreviatedType.substitution.get(classifier);
      } else {
         replacement = null;
      }

      int index = 0;
      ProjectionVariance variance = ProjectionVariance.INVARIANT;
      // With no replacement, the argument is not one of the alias's parameters. It is rewritten
      // only when it is not an error and contains something matching ALIAS_PARAMETER; otherwise it
      // is returned unchanged.
      if (replacement == null) {
         SimpleKotlinType unsubstitutedUnderlyingType = SimpleTypes.asSimpleType(typeArgument.getType().unwrapType());
         if (!ErrorTypeChecks.isError(unsubstitutedUnderlyingType) && TypeOps.containsMatching(unsubstitutedUnderlyingType, TypeMatchers.ALIAS_PARAMETER, null)) {
            TypeConstructorRef underlyingConstructor = unsubstitutedUnderlyingType.getTypeConstructor();
            ClassifierRef underlyingClassifier = underlyingConstructor.getClassifier();
            underlyingConstructor.getParameters().size();
            unsubstitutedUnderlyingType.getTypeArguments().size();
            // A bare type parameter with no replacement falls through and is returned unchanged.
            if (!(underlyingClassifier instanceof TypeParamDescriptor)) {
               if (underlyingClassifier instanceof AliasDescriptor) {
                  AliasDescriptor aliasDescriptor = (AliasDescriptor)underlyingClassifier;
                  // A nested alias already on the current expansion chain becomes a
                  // RECURSIVE_TYPE_ALIAS error argument with invariant variance instead of being
                  // expanded again.
                  if (abbreviatedType.isRecursion(aliasDescriptor)) {
                     String[] errorArguments = {aliasDescriptor.getName().identifier};
                     ErrorTypeRef error = ErrorTypeFactory.create(ErrorKind.RECURSIVE_TYPE_ALIAS, errorArguments);
                     return new TypeArgumentImpl(error, variance);
                  }

                  Iterable arguments = unsubstitutedUnderlyingType.getTypeArguments();
                  ArrayList substitutedArguments = new ArrayList<>(CollectionSizes.sizeOrDefault(arguments, 10));
                  // Each argument of the nested alias use is substituted against the underlying
                  // constructor's parameter at the same position, one level deeper. The
                  // negative-index check throws once the counter has overflowed.
                  for (Object argument : arguments) {
                     int next = index + 1;
                     if (index < 0) {
                        IndexChecks.throwIndexOverflow();
                        throw null;
                     }
                     substitutedArguments.add(substituteTypeArgument((TypeArgument)argument, abbreviatedType, (TypeParamDescriptor)underlyingConstructor.getParameters().get(index), abbreviationExpansionDepth + 1));
                     index = next;
                  }

                  // The nested alias's parameters are reduced to their originals so they can serve
                  // as substitution keys, paired by position with the substituted arguments.
                  Iterable parameters = aliasDescriptor.aliasConstructor.getParameters();
                  ArrayList originals = new ArrayList<>(CollectionSizes.sizeOrDefault(parameters, 10));
                  for (TypeParamDescriptor parameter : (Iterable<TypeParamDescriptor>)parameters) {
                     originals.add(parameter.getOriginal());
                  }

                  Map substitutions = MapConversions.toMap(ListOps.zip(originals, substitutedArguments));
                  // The nested alias is expanded under a new AliasExpansion derived from the
                  // current one, using the occurrence's own attributes and nullability and false
                  // for argument expansion. withAbbreviation then attaches the occurrence, with
                  // its arguments substituted by expandArguments, as the abbreviation.
                  SimpleKotlinType substitutedUnderlyingType = AbbreviatedTypes.withAbbreviation(expandAbbreviatedType(new AliasExpansion(abbreviatedType, aliasDescriptor, substitutedArguments, substitutions), unsubstitutedUnderlyingType.getTypeAttributes(), unsubstitutedUnderlyingType.isMarkedNullable(), abbreviationExpansionDepth + 1, false), expandArguments(unsubstitutedUnderlyingType, abbreviatedType, abbreviationExpansionDepth));
                  ProjectionVariance projectionKind = typeArgument.getProjectionKind();
                  return new TypeArgumentImpl(substitutedUnderlyingType, projectionKind);
               }

               // For any other classifier, the arguments are substituted recursively and the
               // result is checked by TypeBoundChecks. The original projection kind is kept.
               KotlinTypeRef expandedArgumentsType = expandArguments(unsubstitutedUnderlyingType, abbreviatedType, abbreviationExpansionDepth);
               TypeBoundChecks.check(expandedArgumentsType);
               for (Object item : expandedArgumentsType.getTypeArguments()) {
                  int next = index + 1;
                  if (index < 0) {
                     IndexChecks.throwIndexOverflow();
                     throw null;
                  }
                  TypeArgument argument = (TypeArgument)item;
                  if (!argument.isStar()) {
                     KotlinTypeRef argumentType = argument.getType();
                     if (!TypeOps.containsMatching(argumentType, TypeMatchers.TYPE_PARAMETER, null)) {
                        TypeArgument originalArgument = (TypeArgument)unsubstitutedUnderlyingType.getTypeArguments().get(index);
                        TypeParamDescriptor parameter = (TypeParamDescriptor)unsubstitutedUnderlyingType.getTypeConstructor().getParameters().get(index);
                     }
                  }
                  index = next;
               }

               ProjectionVariance projectionKind = typeArgument.getProjectionKind();
               return new TypeArgumentImpl(expandedArgumentsType, projectionKind);
            }
         }

         return typeArgument;
      }

      if (replacement.isStar()) {
         // A star replacement yields a star projection of the parameter; as above, a missing
         // parameter throws a NullPointerException.
         typeParameterDescriptor.getClass();
         return TypeOps.starProjection(typeParameterDescriptor);
      }

      KotlinTypeRef substitutedType = replacement.getType().unwrapType();
      ProjectionVariance replacementVariance = replacement.getProjectionKind();
      ProjectionVariance argumentVariance = typeArgument.getProjectionKind();
      // An explicit projection at the occurrence wins over an invariant replacement. Example: with
      // alias A<T> = List<out T> used as A<String>, the occurrence is out T and the replacement
      // String is invariant, so the argument becomes out String.
      if (argumentVariance != replacementVariance && argumentVariance != variance && replacementVariance == variance) {
         replacementVariance = argumentVariance;
      }

      ProjectionVariance parameterVariance;
      // With no parameter descriptor, or a parameter without variance, the declared variance is
      // treated as invariant.
      if (typeParameterDescriptor == null || (parameterVariance = typeParameterDescriptor.getVariance()) == null) {
         parameterVariance = variance;
      }

      if (parameterVariance == replacementVariance || parameterVariance == variance || replacementVariance != variance) {
         variance = replacementVariance;
      }

      collectKeys(type.getAnnotations(), substitutedType.getAnnotations());
      // The replacement is made nullable if the occurrence is marked nullable. For example, `T?`
      // with T := String gives String?, and `T` with T := String? keeps String?.
      SimpleKotlinType substitutedUnderlyingType = SimpleTypes.asSimpleType(TypeOps.withNullabilityIfNeeded(substitutedType, type.isMarkedNullable()));
      TypeAttributeSet attributes = type.getTypeAttributes();
      if (!ErrorTypeChecks.isError(substitutedUnderlyingType)) {
         if (ErrorTypeChecks.isError(substitutedUnderlyingType)) {
            attributes = substitutedUnderlyingType.getTypeAttributes();
         } else {
            TypeAttributeSet otherAttributes = substitutedUnderlyingType.getTypeAttributes();
            AttributeRegistry registry = TypeAttributeSet.REGISTRY;
            // The attributes are merged by id as in expandAbbreviatedType, with the occurrence's
            // attributes as the first side and the replacement's as the second.
            if (!attributes.isEmpty() || !otherAttributes.isEmpty()) {
               ArrayList mergedEntries = new ArrayList<>();
               Collection ids = registry.idPerType.values();
               // Merge the annotation attributes registered under each attribute id.
               for (Number number : (Collection<Number>)ids) {
                  int id = number.intValue();
                  AnnotationsAttribute entry = (AnnotationsAttribute)attributes.entries.get(id);
                  AnnotationsAttribute otherEntry = (AnnotationsAttribute)otherAttributes.entries.get(id);
                  if (entry == null) {
                     if (otherEntry != null) {
                        if (entry != null) {
                           AnnotationSet annotations = otherEntry.annotations;
                           AnnotationSet otherAnnotations = entry.annotations;
                           if (annotations.isEmpty()) {
                              annotations = otherAnnotations;
                           } else if (!otherAnnotations.isEmpty()) {
                              AnnotationSet[] parts = {annotations, otherAnnotations};
                              annotations = new CompositeAnnotationSet(parts);
                           }
                           otherEntry = new AnnotationsAttribute(annotations);
                        }
                     } else {
                        otherEntry = null;
                     }
                  } else {
                     if (otherEntry != null) {
                        AnnotationSet annotations = entry.annotations;
                        AnnotationSet otherAnnotations = otherEntry.annotations;
                        if (annotations.isEmpty()) {
                           annotations = otherAnnotations;
                        } else if (!otherAnnotations.isEmpty()) {
                           AnnotationSet[] parts = {annotations, otherAnnotations};
                           annotations = new CompositeAnnotationSet(parts);
                        }
                        entry = new AnnotationsAttribute(annotations);
                     }
                     otherEntry = entry;
                  }
                  if (otherEntry != null) {
                     mergedEntries.add(otherEntry);
                  }
               }
               // As in expandAbbreviatedType, only ids with an entry on at least one side reach
               // the new attribute set.
               attributes = AttributeRegistry.create(mergedEntries);
            }
         }
         substitutedUnderlyingType = SimpleTypes.replace(substitutedUnderlyingType, null, attributes, 1);
      }

      return new TypeArgumentImpl(substitutedUnderlyingType, variance);
   }

   /**
    * Rebuilds a type with each argument passed through substituteTypeArgument against the
    * constructor's parameter at the same position, one level deeper than the caller.
    */
   public SimpleKotlinType expandArguments(SimpleKotlinType type, AliasExpansion abbreviatedType, int abbreviationExpansionDepth) {
      TypeConstructorRef constructor = type.getTypeConstructor();
      Iterable arguments = type.getTypeArguments();
      ArrayList newArguments = new ArrayList<>(CollectionSizes.sizeOrDefault(arguments, 10));
      int index = 0;

      for (Object item : arguments) {
         int next = index + 1;
         if (index < 0) {
            IndexChecks.throwIndexOverflow();
            throw null;
         }
         TypeArgument argument = (TypeArgument)item;
         TypeArgument substituted = substituteTypeArgument(argument, abbreviatedType, (TypeParamDescriptor)constructor.getParameters().get(index), abbreviationExpansionDepth + 1);
         // Non-star results have the original argument's nullability re-applied. Example: List<T?>
         // with T := String yields List<String?>.
         if (!substituted.isStar()) {
            ProjectionVariance projectionKind = substituted.getProjectionKind();
            KotlinTypeRef substitutedType = TypeOps.withNullabilityIfNeeded(substituted.getType(), argument.getType().isMarkedNullable());
            substituted = new TypeArgumentImpl(substitutedType, projectionKind);
         }
         newArguments.add(substituted);
         index = next;
      }

      // Only the argument list is replaced; null is passed in place of new attributes.
      return SimpleTypes.replace(type, newArguments, null, 2);
   }

   @Override
   public boolean isEqualKey(Object first, Object second) {
      ItemKey key = (ItemKey)first;
      ItemKey otherKey = (ItemKey)second;
      if (key != null && otherKey != null
            ? key.kind == otherKey.kind && Checks.areEqual(key.key, otherKey.key) && key.start == otherKey.start && key.end == otherKey.end && key.flags == otherKey.flags
            : (key == null) == (otherKey == null)) {
         return true;
      }
      return false;
   }

   @Override
   public boolean loadLibrary(String libName) {
      return SoLoader.loadLibrary(libName, 0);
   }
}
