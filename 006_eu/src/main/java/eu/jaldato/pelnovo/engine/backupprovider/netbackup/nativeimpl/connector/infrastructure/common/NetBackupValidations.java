package eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.common;

/**
 * Argument checks of the XBSA operation requests: a missing value is a NullPointerException, a
 * blank text or a non-positive size an IllegalArgumentException, each naming the argument.
 */
public final class NetBackupValidations {

    private NetBackupValidations() {
    }

    public static <T> T requireNonNull(T value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
        return value;
    }

    public static String requireNotBlank(String value, String name) {
        requireNonNull(value, name);
        if (value.isBlank()) {
            throw new IllegalArgumentException(name + " must not be blank");
        }
        return value;
    }

    public static int requirePositive(int value, String name) {
        if (value <= 0) {
            throw new IllegalArgumentException(name + " must be positive, was " + value);
        }
        return value;
    }
}
