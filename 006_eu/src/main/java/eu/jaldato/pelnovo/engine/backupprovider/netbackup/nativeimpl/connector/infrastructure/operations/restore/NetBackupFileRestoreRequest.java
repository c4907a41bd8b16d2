/*
 * Immutable set of parameters for restoring one backed-up object to a local file. Instances come
 * only from the two static factories, because the constructor is private. The full factory checks
 * the object path, both owner names and the buffer size through NetBackupValidations before
 * building. The short factory supplies defaults: the client name as the BSA owner, a fixed
 * application owner, an 8 MiB buffer and overwrite enabled. destinationFile, backupId and
 * backupFileId are never checked, so they may be null.
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.operations.restore;

import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.common.NetBackupValidations;

import java.nio.file.Path;

public final class NetBackupFileRestoreRequest {
    private final Path destinationFile;
    private final String backupId;
    private final String backupFileId;
    private final String objectPath;
    private final String bsaObjectOwner;
    private final String appObjectOwner;
    private final int bufferSize;
    private final boolean overwriteExisting;

    /**
     * Full factory: every other field passes through unchanged, so invalid values for them surface
     * only in the code that uses the request.
     */
    public static NetBackupFileRestoreRequest of(
            Path destinationFile,
            String backupId,
            String backupFileId,
            String objectPath,
            String bsaObjectOwner,
            String appObjectOwner,
            int bufferSize,
            boolean overwriteExisting) {
        // Only these four arguments are validated, and in this order, so a blank objectPath is
        // reported before any bad owner or buffer size.
        NetBackupValidations.requireNotBlank(objectPath, "objectPath");
        NetBackupValidations.requireNotBlank(bsaObjectOwner, "bsaObjectOwner");
        NetBackupValidations.requireNotBlank(appObjectOwner, "appObjectOwner");
        NetBackupValidations.requirePositive(bufferSize, "bufferSize");
        return new NetBackupFileRestoreRequest(
                destinationFile,
                backupId,
                backupFileId,
                objectPath,
                bsaObjectOwner,
                appObjectOwner,
                bufferSize,
                overwriteExisting);
    }

    /**
     * Convenience factory: clientName becomes the BSA owner, and the call delegates to the full
     * factory, so the same validation applies to it.
     */
    public static NetBackupFileRestoreRequest of(
            Path destinationFile,
            String backupId,
            String backupFileId,
            String objectPath,
            String clientName) {
        return of(
                destinationFile,
                backupId,
                backupFileId,
                objectPath,
                clientName,
                "SBR Application",
                8 * 1024 * 1024,
                true);
    }

    public Path getDestinationFile() {
        return destinationFile;
    }

    public String getBackupId() {
        return backupId;
    }

    public String getBackupFileId() {
        return backupFileId;
    }

    public String getObjectPath() {
        return objectPath;
    }

    public String getBsaObjectOwner() {
        return bsaObjectOwner;
    }

    public String getAppObjectOwner() {
        return appObjectOwner;
    }

    public int getBufferSize() {
        return bufferSize;
    }

    public boolean isOverwriteExisting() {
        return overwriteExisting;
    }

    /**
     * Private, so every instance has passed the checks in the full factory.
     */
    private NetBackupFileRestoreRequest(
            Path destinationFile,
            String backupId,
            String backupFileId,
            String objectPath,
            String bsaObjectOwner,
            String appObjectOwner,
            int bufferSize,
            boolean overwriteExisting) {
        this.destinationFile = destinationFile;
        this.backupId = backupId;
        this.backupFileId = backupFileId;
        this.objectPath = objectPath;
        this.bsaObjectOwner = bsaObjectOwner;
        this.appObjectOwner = appObjectOwner;
        this.bufferSize = bufferSize;
        this.overwriteExisting = overwriteExisting;
    }
}
