/*
 * Filled once at class load: Number maps to 1, String maps to 2, and every other ordinal stays 0.
 */
package unnamed;

import com.facebook.react.bridge.ReadableType;

// Maps ReadableType ordinals to case numbers for switches over ReadableType.
public abstract class ReadableTypeSwitchMap {
   public static final int[] $SwitchMap$com$facebook$react$bridge$ReadableType;

   static {
      int[] switchMap = new int[ReadableType.values().length];
      // Each lookup is guarded by NoSuchFieldError, so a runtime ReadableType lacking that
      // constant leaves its slot at 0 instead of failing class loading.
      try {
         switchMap[ReadableType.Number.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         switchMap[ReadableType.String.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$com$facebook$react$bridge$ReadableType = switchMap;
   }
}
