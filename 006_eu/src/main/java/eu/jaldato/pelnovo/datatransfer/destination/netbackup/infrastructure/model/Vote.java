/*
 * Maps XBSA transaction vote codes to constants and converts them to and from native integers for
 * JNA.
 */
package eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.model;

import com.sun.jna.FromNativeContext;
import com.sun.jna.NativeMapped;

import java.util.Arrays;
import java.util.Optional;

public enum Vote implements NativeMapped {
    COMMIT(1),
    ABORT(2),
    /**
     * The codes are not contiguous: 3 to 98 match no constant.
     */
    CONDITIONAL(99);

    private final int value;

    public int getValue() {
        return value;
    }

    Vote(final int value) {
        this.value = value;
    }

    /**
     * Checks each constant in turn; e.g. 99 gives CONDITIONAL and 3 gives empty.
     */
    public static Optional<Vote> fromValue(final int value) {
        return Arrays.stream(Vote.values())
                .filter(vote -> vote.value == value)
                .findFirst();
    }

    @Override
    public Object fromNative(final Object nativeValue, final FromNativeContext context) {
        final int value = ((Number) nativeValue).intValue();
        // A native value with no matching vote becomes null.
        return fromValue(value).orElse(null);
    }

    @Override
    public Object toNative() {
        return value;
    }

    @Override
    public Class<?> nativeType() {
        // Passed across the native boundary as a 32-bit int.
        return Integer.class;
    }
}
