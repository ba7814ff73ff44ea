/*
 * Links a declaration to its container; CallableDescriptorRef returns null for it.
 */
package unnamed;

public interface DeclarationNode {
    DeclarationNode getContainingDeclaration();
}
