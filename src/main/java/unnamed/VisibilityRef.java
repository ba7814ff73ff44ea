package unnamed;

public final class VisibilityRef {
}
