/*
 * Declares one mapping from a type parameter source to its descriptor.
 */
package unnamed;

public interface ParameterMapper {
   TypeParamDescriptor mapParameter(TypeParameterSource ast);
}
