/*
 * Java enum for copy-type codes that JNA converts to and from a C int through NativeMapped. Each
 * constant carries its native number, and fromValue finds a constant by a linear scan over
 * values().
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.model;

import com.sun.jna.FromNativeContext;
import com.sun.jna.NativeMapped;

import java.util.Arrays;
import java.util.Optional;

public enum CopyType implements NativeMapped {

    ANY(1),
    ARCHIVE(2),
    BACKUP(3);

    private final int value;

    CopyType(int value) {
        this.value = value;
    }

    public static Optional<CopyType> fromValue(int value) {
        return Arrays.stream(values())
            .filter(type -> type.value == value)
            .findFirst();
    }

    @Override
    public Object fromNative(Object nativeValue, FromNativeContext context) {
        // An unknown native number becomes null rather than an exception, so callers reading this
        // field must handle null.
        int value = ((Number) nativeValue).intValue();
        return fromValue(value).orElse(null);
    }

    @Override
    public Object toNative() {
        // The value is returned as a boxed Integer, matching nativeType(), so JNA passes it as a C
        // int.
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
