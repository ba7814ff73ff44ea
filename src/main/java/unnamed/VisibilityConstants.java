/*
 * Defines one shared VisibilityRef per visibility so that callers can compare by identity, as the
 * tests do with assertSame; each prints as its own name.
 */
package unnamed;

public final class VisibilityConstants {
    public static final VisibilityRef PRIVATE = new VisibilityRef("private");
    public static final VisibilityRef PRIVATE_TO_THIS = new VisibilityRef("private_to_this");
    public static final VisibilityRef PROTECTED = new VisibilityRef("protected");
    public static final VisibilityRef INTERNAL = new VisibilityRef("internal");
    public static final VisibilityRef PUBLIC = new VisibilityRef("public");
    // The visibility of local and unknown declarations.
    public static final VisibilityRef FALLBACK = new VisibilityRef("local");
}
