/*
 * Holds what a finished regular-file backup reports: the source file, the object path, the byte
 * count and the two copy ids copyIdLeft and copyIdRight. It is built only through of, which passes
 * every value straight to the private constructor without checks. As a result, nulls and any long
 * values, including negative ones, are kept exactly as given. All fields are final and are exposed
 * only by getters.
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.operations.backup;

import java.nio.file.Path;

/**
 * Completed regular-file backup details returned by NetBackup.
 */
public final class NetBackupFileBackupResult {

    private final Path sourceFile;

    private final String objectPath;

    /**
     * Held as a long, so counts above Integer.MAX_VALUE (2,147,483,647) fit without overflow.
     */
    private final long bytesBackedUp;

    private final long copyIdLeft;

    private final long copyIdRight;

    public static NetBackupFileBackupResult of(Path sourceFile,
                                               String objectPath,
                                               long bytesBackedUp,
                                               long copyIdLeft,
                                               long copyIdRight) {
        return new NetBackupFileBackupResult(sourceFile, objectPath, bytesBackedUp, copyIdLeft, copyIdRight);
    }

    public Path getSourceFile() {
        return sourceFile;
    }

    public String getObjectPath() {
        return objectPath;
    }

    public long getBytesBackedUp() {
        return bytesBackedUp;
    }

    public long getCopyIdLeft() {
        return copyIdLeft;
    }

    public long getCopyIdRight() {
        return copyIdRight;
    }

    private NetBackupFileBackupResult(Path sourceFile,
                                     String objectPath,
                                     long bytesBackedUp,
                                     long copyIdLeft,
                                     long copyIdRight) {
        this.sourceFile = sourceFile;
        this.objectPath = objectPath;
        this.bytesBackedUp = bytesBackedUp;
        this.copyIdLeft = copyIdLeft;
        this.copyIdRight = copyIdRight;
    }
}
