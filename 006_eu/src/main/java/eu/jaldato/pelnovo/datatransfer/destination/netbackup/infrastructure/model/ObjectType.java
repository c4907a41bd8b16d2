/*
 * Represents the XBSA object type codes 1 to 4 and lets JNA convert them to and from the native
 * integer form.
 */
package eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.model;

import com.sun.jna.FromNativeContext;
import com.sun.jna.NativeMapped;

import java.util.Arrays;
import java.util.Optional;

public enum ObjectType implements NativeMapped {

    ANY(1),
    FILE(2),
    DIRECTORY(3),
    OTHER(4);

    private final int value;

    public int getValue() {
        return value;
    }

    ObjectType(final int value) {
        this.value = value;
    }

    /**
     * Linear search over the four constants; e.g. 3 gives DIRECTORY and 5 gives empty.
     */
    public static Optional<ObjectType> fromValue(final int value) {
        return Arrays.stream(ObjectType.values())
                .filter(objectType -> objectType.value == value)
                .findFirst();
    }

    @Override
    public Object fromNative(final Object nativeValue, final FromNativeContext context) {
        // Unknown native integers become null rather than an exception.
        final int value = ((Number) nativeValue).intValue();
        return fromValue(value).orElse(null);
    }

    @Override
    public Object toNative() {
        return value;
    }

    @Override
    public Class<?> nativeType() {
        // JNA sends and receives the value as a 32-bit int.
        return Integer.class;
    }
}
