/*
 * A named declaration that can also report its container.
 */
package unnamed;

public interface ClassifierRef extends NamedDeclaration, DeclarationNode {
}
