/*
 * Feeds a value into a MessageDigest, together with a byte array, to build a cache key.
 */
package unnamed;

import java.security.MessageDigest;

public interface CacheKeyUpdater {
    void updateDigest(byte[] digest, Object value, MessageDigest md);
}
