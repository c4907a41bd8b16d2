/*
 * Describes one upload to S3: the local file, the target bucket and key, the retention days and,
 * once computed, the Base64 MD5 of the file's contents. of() derives these fields from an upload
 * command and validates them. calculateMD5Sum() must be called afterwards to fill encodedMd5sum,
 * which stays null until then. shouldLock() decides from the retention days whether a retention
 * lock applies.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.store.core;

import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.S3ConnectorError;
import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.S3ConnectorException;
import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.store.usecase.S3ObjectUploadCreationCommand;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.util.Base64;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import org.apache.commons.codec.digest.DigestUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Getter
@Builder(access = AccessLevel.PRIVATE)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
class S3Object {

    private static final Logger log = LogManager.getLogger(S3Object.class);

    private File file;
    /**
     * Holds the Base64 encoding of the raw 16-byte MD5 digest, not a hex string, and stays null
     * until calculateMD5Sum() succeeds.
     */
    private String encodedMd5sum;
    private String bucketName;
    private String objectKey;
    private int daysToKeepRetention;

    /**
     * Only a positive day count locks: 30 days locks, while 0 or a negative value does not.
     */
    boolean shouldLock() {
        return daysToKeepRetention > 0;
    }

    void calculateMD5Sum() throws S3ConnectorException {
        MessageDigest messageDigest = DigestUtils.getMd5Digest();

        try(FileInputStream fileInputStream = new FileInputStream(file)) {
            byte[] buffer = new byte[8 * 1024]; // 8 KB buffer
            int bytesRead;

            // The loop ends when read returns -1 at end of file, after every chunk has been fed to
            // the digest.
            while ((bytesRead = fileInputStream.read(buffer)) > 0) {
                messageDigest.update(buffer, 0, bytesRead);
            }
        } catch (Exception e) {
            log.error("Cannot add MD5 to file. Impossible to put retention lock and upload file.", e);
            throw new S3ConnectorException(e, S3ConnectorError.CANNOT_COMPUTE_MD5_HASH);
        }
        // This line is reached only after the whole file has been read, so the digest covers all
        // of its bytes.
        byte[] md5sum = messageDigest.digest();
        encodedMd5sum = Base64.getEncoder().encodeToString(md5sum);
    }


    private static File fetchFile(S3ObjectUploadCreationCommand command) {
        return new File(fetchPath(command));
    }

    private static String fetchBucketName(S3ObjectUploadCreationCommand command) {
        return command.getMode().getBucketName(command.getContainerName());
    }

    private static String fetchObjectKey(S3ObjectUploadCreationCommand command) {
        return command.getMode().getFilePath(
            command.getContainerName(),
            command.getBackupFileToStore().getPath(),
            null);
    }

    /**
     * The local path is resolved against the backup destination, while the object key uses the
     * file's own path through the mode.
     */
    private static String fetchPath(S3ObjectUploadCreationCommand command) {
        return command.getBackupFileToStore().getPath(command.getBackupDestination());
    }

    /**
     * The task that selects the destination rule comes from the progress monitor here, whereas
     * S3Lock takes it directly from its command.
     */
    private static int fetchDaysToKeepRetention(S3ObjectUploadCreationCommand command) {
        return command.getBackupDestination()
            .getBackupDestinationRule(command.getProgressMonitor().getTask())
            .getDaysToKeepRetentionLock();
    }

    public static S3Object of(S3ObjectUploadCreationCommand command) {
        S3Object putObjectRequest = builder()
            .file(fetchFile(command))
            .bucketName(fetchBucketName(command))
            .objectKey(fetchObjectKey(command))
            .daysToKeepRetention(fetchDaysToKeepRetention(command))
            .build();

        valid(putObjectRequest);

        return putObjectRequest;
    }

    /**
     * Only references are checked. daysToKeepRetention may be negative, in which case shouldLock
     * returns false.
     */
    private static void valid(S3Object s3Object) {
        if (s3Object == null) {
            throw new NullPointerException("Object is null");
        }
        if (s3Object.getFile() == null) {
            throw new NullPointerException("File is null");
        }
        if (s3Object.getBucketName() == null) {
            throw new NullPointerException("Bucket name is null");
        }
        if (s3Object.getObjectKey() == null) {
            throw new NullPointerException("Object key is null");
        }
    }

}
