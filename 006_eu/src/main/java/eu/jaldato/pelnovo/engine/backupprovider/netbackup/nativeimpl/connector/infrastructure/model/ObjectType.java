/*
 * Enum for object-type codes (any, file, directory, other) mapped to native ints through JNA's
 * NativeMapped contract. The getValue accessor and the toNative conversion both expose the same
 * stored number, so Java and native code see identical codes.
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.model;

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

    ObjectType(int value) {
        this.value = value;
    }

    /**
     * Lookup uses the stored code, not the ordinal; ANY is ordinal 0 but code 1.
     */
    public static Optional<ObjectType> fromValue(int value) {
        return Arrays.stream(values())
            .filter(type -> type.value == value)
            .findFirst();
    }

    @Override
    public Object fromNative(Object nativeValue, FromNativeContext context) {
        // Numbers with no matching constant produce null, for example 0 or 5.
        int value = ((Number) nativeValue).intValue();
        return fromValue(value).orElse(null);
    }

    @Override
    public Object toNative() {
        return value;
    }

    @Override
    public Class<?> nativeType() {
        return Integer.class;
    }

    public int getValue() {
        return value;
    }
}
