/*
 * Uploads one backup file to S3. upload derives an S3Object (target location and retention days)
 * and an S3BackupFile (id, size, encryption) from the command, adds a SHA-256 checksum of the
 * local file when a lock will follow, then builds one S3UploadRequest and passes it to the
 * S3ApiClient. The service keeps no per-call state, since all four fields are set once at
 * construction.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.save.core;

import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.AmazonS3BackupDestination;
import eu.jaldato.pelnovo.engine.backupprovider.s3.client.S3ClientFactory;
import eu.jaldato.pelnovo.engine.backupprovider.s3.client.mode.Mode;
import eu.jaldato.pelnovo.engine.backupprovider.s3.save.infrastructure.S3ApiClient;
import eu.jaldato.pelnovo.engine.backupprovider.s3.save.infrastructure.S3ApiClientImplementation;
import eu.jaldato.pelnovo.engine.backupprovider.s3.save.infrastructure.S3CalculateChecksumClient;
import eu.jaldato.pelnovo.engine.backupprovider.s3.save.infrastructure.S3CalculateSha256ChecksumClient;
import eu.jaldato.pelnovo.engine.backupprovider.s3.save.infrastructure.S3UploadRequest;
import eu.jaldato.pelnovo.engine.backupprovider.s3.save.usecase.S3SaveFileCommand;
import eu.jaldato.pelnovo.engine.backupprovider.s3.save.usecase.S3SaveFileUseCase;

public class S3SaveFileService implements S3SaveFileUseCase {

    private final S3CalculateChecksumClient calculateChecksumClient;
    private final AmazonS3BackupDestination backupDestination;
    private final S3ApiClient s3ApiClient;
    private final Mode mode;

    @Override
    public void upload(S3SaveFileCommand command) {
        S3Object object = S3Object.of(command, backupDestination, mode);
        S3BackupFile file = S3BackupFile.of(command, backupDestination);
        // The checksum is computed only when versioning is on and the rule keeps retention for
        // more than zero days. For example, versioning on with 30 days hashes the whole local file
        // before the upload, while 0 days or versioning off leaves the checksum null.
        if (mode.isVersioningEnabled() && object.shouldLock()) {
            object.setChecksumSHA256(calculateChecksumClient.calculate(object.getFile()));
        }
        uploadFile(command, file, object);
    }

    private void uploadFile(S3SaveFileCommand command,
                            S3BackupFile file,
                            S3Object object) {
        S3UploadRequest request = createRequest(command, file, object);
        s3ApiClient.upload(request);
    }

    private S3UploadRequest createRequest(S3SaveFileCommand command,
                                          S3BackupFile file,
                                          S3Object object) {
        // The internal id always fills backupFileInternalId, and it also becomes the encryption
        // key when encryption is provided. The size comes from the backup file record, not from
        // the local File.
        return S3UploadRequest
                .builder()
                .file(object.getFile())
                .bucketName(object.getBucketName())
                .objectKey(object.getObjectKey())
                .encryptionKey(file.isEncryptionProvided() ? file.getInternalId() : null)
                .checksumSHA256(object.getChecksumSHA256())
                .backupFileInternalId(file.getInternalId())
                .progressMonitor(command.getProgressMonitor())
                .isObjectTaggingEnabled(backupDestination.isObjectTaggingEnabled())
                .fileSize(file.getBackupFileSize())
                .build();
    }

    /**
     * Production wiring: a SHA-256 checksum client, the factory's backup destination, and an
     * S3ApiClientImplementation built from the same factory.
     */
    public static S3SaveFileService of(S3ClientFactory clientFactory,
                                       Mode mode) {
        S3CalculateSha256ChecksumClient calculateChecksumClient = S3CalculateSha256ChecksumClient.of();
        AmazonS3BackupDestination backupDestination = clientFactory.getBackupDestination();
        S3ApiClientImplementation s3ApiClient = S3ApiClientImplementation.of(clientFactory);
        return new S3SaveFileService(calculateChecksumClient, backupDestination,
                s3ApiClient, mode);
    }

    /**
     * Takes every collaborator from the caller, so the checksum client and the S3 client can each
     * be replaced.
     */
    public static S3SaveFileService of(S3CalculateChecksumClient calculateChecksumClient,
                                       AmazonS3BackupDestination backupDestination,
                                       S3ApiClient s3ApiClient,
                                       Mode mode) {
        return new S3SaveFileService(calculateChecksumClient, backupDestination, s3ApiClient, mode);
    }

    private S3SaveFileService(S3CalculateChecksumClient calculateChecksumClient,
                              AmazonS3BackupDestination backupDestination,
                              S3ApiClient s3ApiClient,
                              Mode mode) {
        this.calculateChecksumClient = calculateChecksumClient;
        this.backupDestination = backupDestination;
        this.s3ApiClient = s3ApiClient;
        this.mode = mode;
    }
}
