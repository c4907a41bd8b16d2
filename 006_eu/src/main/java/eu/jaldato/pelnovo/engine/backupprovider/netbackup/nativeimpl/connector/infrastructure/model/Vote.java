/*
 * Enum for vote codes (commit, abort, conditional) passed as C ints through JNA's NativeMapped
 * contract. Codes are not contiguous: CONDITIONAL is 99, so nothing may treat them as a range.
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.model;

import com.sun.jna.FromNativeContext;
import com.sun.jna.NativeMapped;

import java.util.Arrays;
import java.util.Optional;

public enum Vote implements NativeMapped {

    COMMIT(1),
    ABORT(2),
    CONDITIONAL(99);

    private final int value;

    Vote(int value) {
        this.value = value;
    }

    public static Optional<Vote> fromValue(int value) {
        return Arrays.stream(values())
            .filter(vote -> vote.value == value)
            .findFirst();
    }

    @Override
    public Object fromNative(Object nativeValue, FromNativeContext context) {
        // Any code other than 1, 2 or 99 becomes null rather than raising an error.
        int value = ((Number) nativeValue).intValue();
        return fromValue(value).orElse(null);
    }

    @Override
    public Object toNative() {
        return value;
    }

    @Override
    public Class<?> nativeType() {
        // Integer here makes JNA marshal the vote as a 32-bit C int.
        return Integer.class;
    }

    public int getValue() {
        return value;
    }
}
