/*
 * Logs a warning made of the message followed directly by the subject's string, with no separator.
 */
package unnamed;

import java.util.logging.Logger;

public final class Diagnostics {
    public static void report(String message, Object subject) {
        Logger.getLogger(Diagnostics.class.getName()).warning(message + subject);
    }
}
