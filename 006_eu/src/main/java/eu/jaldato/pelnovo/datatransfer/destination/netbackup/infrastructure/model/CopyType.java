/*
 * Maps the XBSA copy type codes 1 to 3 to constants and lets JNA pass them to and from native code
 * as plain integers.
 */
package eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.model;

import com.sun.jna.FromNativeContext;
import com.sun.jna.NativeMapped;

import java.util.Arrays;
import java.util.Optional;

public enum CopyType implements NativeMapped {
    ANY(1),
    ARCHIVE(2),
    BACKUP(3);

    private final int value;

    public int getValue() {
        return value;
    }

    CopyType(final int value) {
        this.value = value;
    }

    /**
     * Scans the three constants in order; a value with no match gives an empty Optional.
     */
    public static Optional<CopyType> fromValue(final int value) {
        return Arrays.stream(CopyType.values())
                .filter(copyType -> copyType.value == value)
                .findFirst();
    }

    @Override
    public Object fromNative(final Object nativeValue, final FromNativeContext context) {
        // A native integer outside 1 to 3, e.g. 0, becomes null instead of raising an error.
        final int value = ((Number) nativeValue).intValue();
        return fromValue(value).orElse(null);
    }

    @Override
    public Object toNative() {
        return value;
    }

    @Override
    public Class<?> nativeType() {
        // Integer tells JNA to marshal this as a 32-bit int, matching what toNative returns.
        return Integer.class;
    }
}
