package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListOps {
    public static List zip(List first, List second) {
        return CollectionsKt.zip(first, second);
    }
}
