/*
 * Holds the XBSA object status filter codes 1 to 3 and converts between them and the native
 * integers JNA passes across the call boundary.
 */
package eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.model;

import com.sun.jna.FromNativeContext;
import com.sun.jna.NativeMapped;

import java.util.Arrays;
import java.util.Optional;

public enum ObjectStatus implements NativeMapped {
    ANY(1),
    MOST_RECENT(2),
    NOT_MOST_RECENT(3);

    private final int value;

    public int getValue() {
        return value;
    }

    ObjectStatus(final int value) {
        this.value = value;
    }

    /**
     * Compares the value against each constant; anything other than 1, 2 or 3 yields empty.
     */
    public static Optional<ObjectStatus> fromValue(final int value) {
        return Arrays.stream(ObjectStatus.values())
                .filter(objectStatus -> objectStatus.value == value)
                .findFirst();
    }

    @Override
    public Object fromNative(final Object nativeValue, final FromNativeContext context) {
        final int value = ((Number) nativeValue).intValue();
        // An unknown native value maps to null, so callers receiving this type must allow for
        // null.
        return fromValue(value).orElse(null);
    }

    @Override
    public Object toNative() {
        return value;
    }

    @Override
    public Class<?> nativeType() {
        // Marshalled as a plain int, the same type toNative produces.
        return Integer.class;
    }
}
