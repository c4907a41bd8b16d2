/*
 * Describes the object to upload: the local file, the target bucket, the object key and the
 * retention days from the destination rule. It can also compute the file's Base64 MD5 on request.
 * The static factory resolves every value from the upload command and validates the non-null ones.
 * The digest field stays null until calculateMD5Sum runs, and S3ObjectUpload calls it only when
 * the upload will be locked.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.store.core;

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

@Builder(access = AccessLevel.PRIVATE)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@Getter
class S3Object {
    private static final Logger log = LogManager.getLogger(S3Object.class);

    private File file;
    /**
     * Stays null unless calculateMD5Sum completes, and the upload request passes it on as it is.
     */
    private String encodedMd5sum;
    private String bucketName;
    private String objectKey;
    private int daysToKeepRetention;

    /**
     * Zero days means no lock, and a negative value also counts as no lock, because only S3Lock
     * rejects negative days.
     */
    boolean shouldLock() {
        return daysToKeepRetention > 0;
    }

    /**
     * Reads the whole file in 8192-byte chunks and feeds them to the digest, then Base64-encodes
     * the 16-byte MD5 result into a 24-character string.
     */
    void calculateMD5Sum() throws S3ConnectorException {
        MessageDigest messageDigest = DigestUtils.getMd5Digest();
        try (FileInputStream fileInputStream = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 at end of file, which ends the loop.
            while ((read = fileInputStream.read(buffer)) > 0) {
                messageDigest.update(buffer, 0, read);
            }
        } catch (Exception e) {
            log.error("Cannot add MD5 to file. Impossible to put retention lock and upload file.", e);
            throw new S3ConnectorException(e, S3ConnectorError.CANNOT_COMPUTE_MD5_HASH);
        }
        byte[] md5sum = messageDigest.digest();
        encodedMd5sum = Base64.getEncoder().encodeToString(md5sum);
    }

    private static File fetchFile(S3ObjectUploadCreationCommand command) {
        return new File(fetchPath(command));
    }

    private static String fetchBucketName(S3ObjectUploadCreationCommand command) {
        return command.getMode().getBucketName(command.getContainerName());
    }

    /**
     * The key is built from the backup file's plain path, while the local file comes from the path
     * resolved for the destination in fetchPath, so the two can differ.
     */
    private static String fetchObjectKey(S3ObjectUploadCreationCommand command) {
        return command.getMode().getFilePath(command.getContainerName(), command.getBackupFileToStore().getPath(), null);
    }

    private static String fetchPath(S3ObjectUploadCreationCommand command) {
        return command.getBackupFileToStore().getPath(command.getBackupDestination());
    }

    /**
     * The task is read from the progress monitor here, whereas S3Lock reads it from its command.
     */
    private static int fetchDaysToKeepRetention(S3ObjectUploadCreationCommand command) {
        return command
                .getBackupDestination()
                .getBackupDestinationRule(command.getProgressMonitor().getTask())
                .getDaysToKeepRetentionLock();
    }

    public static S3Object of(S3ObjectUploadCreationCommand command) {
        S3Object putObjectRequest = S3Object.builder()
                .file(fetchFile(command))
                .bucketName(fetchBucketName(command))
                .objectKey(fetchObjectKey(command))
                .daysToKeepRetention(fetchDaysToKeepRetention(command))
                .build();
        valid(putObjectRequest);
        return putObjectRequest;
    }

    /**
     * Retention days are not checked here.
     */
    private static void valid(S3Object s3Object) {
        if (s3Object == null)
            throw new NullPointerException("Object is null");
        if (s3Object.getFile() == null)
            throw new NullPointerException("File is null");
        if (s3Object.getBucketName() == null)
            throw new NullPointerException("Bucket name is null");
        if (s3Object.getObjectKey() == null)
            throw new NullPointerException("Object key is null");
    }
}
