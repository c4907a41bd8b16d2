/*
 * Names one remote file version and the storage class it should be moved to, as the input to a
 * single storage-class change.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.archive.usecase;

import eu.jaldato.pelnovo.engine.backupprovider.s3.shared.S3StorageClass;
import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.usecase.S3RemoteFileVersion;

public class S3MoveToStorageClassCommand {
    private final S3RemoteFileVersion version;
    private final S3StorageClass storageClass;

    public static S3MoveToStorageClassCommand of(
            S3RemoteFileVersion version,
            S3StorageClass storageClass
    ) {
        return new S3MoveToStorageClassCommand(version, storageClass);
    }

    public S3RemoteFileVersion getVersion() {
        return version;
    }

    public S3StorageClass getStorageClass() {
        return storageClass;
    }

    /**
     * Built only through of. Neither argument is checked or copied.
     */
    private S3MoveToStorageClassCommand(
            S3RemoteFileVersion version,
            S3StorageClass storageClass
    ){
        this.version = version;
        this.storageClass = storageClass;
    }
}
