/*
 * Immutable outcome of a single-file restore. It holds the destination file, the restored object
 * path, the byte count and a copy id kept as two separate long values. The factory copies its
 * arguments into fields without checking them, so nulls or negative counts are kept as given.
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.operations.restore;

import java.nio.file.Path;

public final class NetBackupFileRestoreResult {
    private final Path destinationFile;
    private final String objectPath;
    private final long bytesRestored;
    /**
     * The copy id is held as two long halves, named left and right, which callers read separately.
     */
    private final long copyIdLeft;
    private final long copyIdRight;

    /**
     * Performs no validation; this is the only way to create an instance.
     */
    public static NetBackupFileRestoreResult of(
            Path destinationFile,
            String objectPath,
            long bytesRestored,
            long copyIdLeft,
            long copyIdRight) {
        return new NetBackupFileRestoreResult(destinationFile, objectPath, bytesRestored, copyIdLeft, copyIdRight);
    }

    public Path getDestinationFile() {
        return destinationFile;
    }

    public String getObjectPath() {
        return objectPath;
    }

    public long getBytesRestored() {
        return bytesRestored;
    }

    public long getCopyIdLeft() {
        return copyIdLeft;
    }

    public long getCopyIdRight() {
        return copyIdRight;
    }

    private NetBackupFileRestoreResult(
            Path destinationFile,
            String objectPath,
            long bytesRestored,
            long copyIdLeft,
            long copyIdRight) {
        this.destinationFile = destinationFile;
        this.objectPath = objectPath;
        this.bytesRestored = bytesRestored;
        this.copyIdLeft = copyIdLeft;
        this.copyIdRight = copyIdRight;
    }
}
