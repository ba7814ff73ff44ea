/*
 * A name compared only by its identifier, which lets it serve as a hash-map key.
 */
package unnamed;

public final class MemberName {
    public final String identifier;

    public MemberName(String identifier) {
        this.identifier = identifier;
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hashCode both use identifier, so the identifier must be non-null.
        return other instanceof MemberName && identifier.equals(((MemberName)other).identifier);
    }

    @Override
    public int hashCode() {
        return identifier.hashCode();
    }

    @Override
    public String toString() {
        return identifier;
    }
}
