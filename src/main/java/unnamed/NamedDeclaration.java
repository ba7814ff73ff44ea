/*
 * Anything that has a name.
 */
package unnamed;

public interface NamedDeclaration {
    MemberName getName();
}
