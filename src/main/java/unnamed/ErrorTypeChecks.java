/*
 * True only for ErrorTypeRef instances, so null gives false.
 */
package unnamed;

public final class ErrorTypeChecks {
    public static boolean isError(KotlinTypeRef type) {
        return type instanceof ErrorTypeRef;
    }
}
