/*
 * Fills the ordinal-to-case table once, when the class is initialized. Each entry sits in its own
 * try so that a constant absent at run time leaves its slot 0 without stopping the others. With
 * the current order, ordinals 0 to 5 map to cases 5, 1, 4, 6, 3 and 2.
 */
package unnamed;

// Maps ProtoVisibility ordinals to case numbers for switches over ProtoVisibility.
public abstract class ProtoVisibilitySwitchMap {
    public static final int[] $SwitchMap$unnamed$ProtoVisibility;

    static {
        int[] switchMap = new int[ProtoVisibility.values().length];
        // Slots that are never set stay 0, which matches no case.
        try {
            switchMap[ProtoVisibility.PRIVATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[ProtoVisibility.LOCAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[ProtoVisibility.PRIVATE_TO_THIS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[ProtoVisibility.PROTECTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[ProtoVisibility.INTERNAL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[ProtoVisibility.PUBLIC.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$ProtoVisibility = switchMap;
    }
}
