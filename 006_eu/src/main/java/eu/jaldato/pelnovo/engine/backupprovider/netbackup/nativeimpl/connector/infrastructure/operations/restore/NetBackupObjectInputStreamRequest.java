/*
 * Holds the immutable parameters for opening one restore stream: the backup and file ids to match,
 * the path and owner names for the query, and the reader buffer size. Instances come only from the
 * checked factories.
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.operations.restore;

import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.common.NetBackupValidations;

/**
 * Describes a native backup object to open and reconstruct as an input stream.
 */
public final class NetBackupObjectInputStreamRequest {
    private final String backupId;
    private final String backupFileId;
    private final String objectPath;
    private final String bsaObjectOwner;
    private final String appObjectOwner;
    private final int bufferSize;

    public static NetBackupObjectInputStreamRequest of(
        String backupId,
        String backupFileId,
        String objectPath,
        String bsaObjectOwner,
        String appObjectOwner,
        int bufferSize
    ) {
        // backupFileId is the only string not checked here; an empty or null value later matches
        // any file id in the stream header.
        NetBackupValidations.requireNotBlank(backupId, "backupId");
        NetBackupValidations.requireNotBlank(objectPath, "objectPath");
        NetBackupValidations.requireNotBlank(bsaObjectOwner, "bsaObjectOwner");
        NetBackupValidations.requireNotBlank(appObjectOwner, "appObjectOwner");
        NetBackupValidations.requirePositive(bufferSize, "bufferSize");
        return new NetBackupObjectInputStreamRequest(
            backupId,
            backupFileId,
            objectPath,
            bsaObjectOwner,
            appObjectOwner,
            bufferSize
        );
    }

    /**
     * Shorthand that uses the client name as the BSA owner, a fixed application owner and a buffer
     * size of 8388608 bytes; the values are checked by the full factory.
     */
    public static NetBackupObjectInputStreamRequest of(
        String backupId,
        String backupFileId,
        String objectPath,
        String clientName
    ) {
        return of(
            backupId,
            backupFileId,
            objectPath,
            clientName,
            "SBR Application",
            8388608
        );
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
        // Passed unchanged to each candidate reader created while searching the query results.
        return bufferSize;
    }

    private NetBackupObjectInputStreamRequest(
        String backupId,
        String backupFileId,
        String objectPath,
        String bsaObjectOwner,
        String appObjectOwner,
        int bufferSize
    ) {
        this.backupId = backupId;
        this.backupFileId = backupFileId;
        this.objectPath = objectPath;
        this.bsaObjectOwner = bsaObjectOwner;
        this.appObjectOwner = appObjectOwner;
        this.bufferSize = bufferSize;
    }
}
