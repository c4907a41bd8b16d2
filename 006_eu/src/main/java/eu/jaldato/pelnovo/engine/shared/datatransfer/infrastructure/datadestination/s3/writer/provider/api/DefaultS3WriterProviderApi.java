/*
 * Holds the settings for writing to S3 and turns them into S3WriterApi instances. The encrypted
 * method passes a key plus every stored setting to DefaultS3WriterApi.encrypted, and notEncrypted
 * passes the same settings without a key. It also reports when a destination object was last
 * modified by asking the Mode for that object's versions. All fields are final and are set once
 * through the static create method.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.s3.writer.provider.api;

import eu.jaldato.pelnovo.engine.backupprovider.s3.client.S3TransferManagerFactory;
import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.amazon.ObjectVersion;
import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.amazon.mode.Mode;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationPath;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.s3.writer.api.DefaultS3WriterApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.s3.writer.api.S3WriterApi;

import java.time.OffsetDateTime;

public final class DefaultS3WriterProviderApi implements S3WriterProviderApi {
    private final String bucket;
    private final String containerName;
    private final Mode mode;
    private final S3TransferManagerFactory s3TransferManagerFactory;
    private final boolean isEncodedForLock;
    private final boolean isObjectTaggingEnabled;

    public static S3WriterProviderApi create(String bucket, String containerName, Mode mode, S3TransferManagerFactory s3TransferManagerFactory, boolean isEncodedForLock, boolean isObjectTaggingEnabled) {
        return new DefaultS3WriterProviderApi(bucket, containerName, mode, s3TransferManagerFactory, isEncodedForLock, isObjectTaggingEnabled);
    }

    @Override
    public S3WriterApi encrypted(String encryptionKey) {
        return DefaultS3WriterApi.encrypted(encryptionKey, containerName, bucket, mode, s3TransferManagerFactory, isEncodedForLock, isObjectTaggingEnabled);
    }

    @Override
    public S3WriterApi notEncrypted() {
        return DefaultS3WriterApi.notEncrypted(containerName, bucket, mode, s3TransferManagerFactory, isEncodedForLock, isObjectTaggingEnabled);
    }

    @Override
    public OffsetDateTime getLastModifiedFileTime(DestinationPath destinationPath) {
        // Lists the versions of the object at the raw destination path under containerName and
        // returns the latest last-modified time; for example, versions modified at 10:00 and 10:05
        // give 10:05. If no versions come back, max yields an empty Optional and an
        // ExternalAPIException naming the path is thrown.
        return mode.listVersions(containerName, destinationPath.rawPath())
                .stream()
                .map(ObjectVersion::getLastModified)
                .max(OffsetDateTime::compareTo)
                .orElseThrow(() ->  new ExternalAPIException("No versions found " + destinationPath.rawPath()));
    }

    private DefaultS3WriterProviderApi(String bucket, String containerName, Mode mode, S3TransferManagerFactory s3TransferManagerFactory, boolean isEncodedForLock, boolean isObjectTaggingEnabled) {
        this.bucket = bucket;
        this.containerName = containerName;
        this.mode = mode;
        this.s3TransferManagerFactory = s3TransferManagerFactory;
        this.isEncodedForLock = isEncodedForLock;
        this.isObjectTaggingEnabled = isObjectTaggingEnabled;
    }

}
