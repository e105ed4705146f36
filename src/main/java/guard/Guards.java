/*
 * Static null check that throws a NullPointerException with no message.
 */
package guard;

public final class Guards {
    private Guards() {
    }
    public static void check(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
