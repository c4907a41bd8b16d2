/*
 * Changes the storage class of one S3 object version by copying it with the target class and, in
 * most modes, deleting the source version afterwards. The returned version keeps the source bucket
 * and key but carries the copy's own version id and last-modified time, or is the input itself
 * when it already has the target class. Objects up to 5 MiB use a single copy request; larger ones
 * use a multipart upload of 5 MiB part copies, aborted if any step throws. A static lock runs each
 * copy-and-delete pair one at a time across all instances sharing this class.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.archive.core;

import eu.jaldato.pelnovo.engine.backupprovider.s3.archive.infrastructure.S3ApiClient;
import eu.jaldato.pelnovo.engine.backupprovider.s3.archive.infrastructure.S3ApiClientImplementation;
import eu.jaldato.pelnovo.engine.backupprovider.s3.archive.infrastructure.S3CopiedObject;
import eu.jaldato.pelnovo.engine.backupprovider.s3.archive.infrastructure.S3CopiedPart;
import eu.jaldato.pelnovo.engine.backupprovider.s3.archive.usecase.S3MoveToStorageClassCommand;
import eu.jaldato.pelnovo.engine.backupprovider.s3.archive.usecase.S3MoveToStorageClassUseCase;
import eu.jaldato.pelnovo.engine.backupprovider.s3.client.S3ClientFactory;
import eu.jaldato.pelnovo.engine.backupprovider.s3.client.mode.Mode;
import eu.jaldato.pelnovo.engine.backupprovider.s3.client.mode.SingleBucketWithNoVersioningMode;
import eu.jaldato.pelnovo.engine.backupprovider.s3.remove.core.S3RemoveFileVersionService;
import eu.jaldato.pelnovo.engine.backupprovider.s3.remove.usecase.S3RemoveFileVersionCommand;
import eu.jaldato.pelnovo.engine.backupprovider.s3.remove.usecase.S3RemoveFileVersionUseCase;
import eu.jaldato.pelnovo.engine.backupprovider.s3.shared.S3StorageClass;
import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.usecase.S3RemoteFileVersion;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;

import lombok.extern.log4j.Log4j2;

/**
 * Implements {@link S3MoveToStorageClassUseCase} interface for moving S3 object versions to proper storage class use case.
 */
@Log4j2
public class S3MoveToStorageClassService implements S3MoveToStorageClassUseCase {

    private final S3RemoveFileVersionUseCase removeFileVersionUseCase;
    private final S3ApiClient s3ApiClient;
    private final Mode mode;
    /**
     * Static, so the lock is shared by every instance loaded with this class and not just by one
     * service object.
     */
    private final static Object LOCK = new Object();
    /**
     * 5 MiB, that is 5,242,880 bytes; it is both the threshold above which a multipart copy is
     * used and the size of each copied part.
     */
    private final static long OBJECT_PART_SIZE = 5 * 1024 * 1024;

    /**
     * Deletion only follows when the classes differed, so a version already in the target class is
     * returned untouched and never removed.
     */
    @Override
    public S3RemoteFileVersion move(S3MoveToStorageClassCommand command) {
        log.debug("Moving version to {} {}", command.getStorageClass().name(), command.getVersion());
        // copy and removal are serialized across all instances
        S3RemoteFileVersion copied;
        synchronized (LOCK) {
            copied = updateStorageClass(command.getVersion(), command.getStorageClass());
            if (isCopyOnMove() && command.getVersion().getStorageClass() != command.getStorageClass()) {
                deleteVersion(command.getVersion());
            }
        }
        return copied;
    }

    private S3RemoteFileVersion updateStorageClass(S3RemoteFileVersion version, S3StorageClass targetClass) {
        if (version.getStorageClass() == targetClass) {
            return version;
        }
        long contentLength = getContentLength(version);
        // Strictly greater: an object of exactly 5,242,880 bytes, or an empty one, still takes the
        // single-copy path.
        if (contentLength > OBJECT_PART_SIZE) {
            return copyMultipartObjectToStorageClass(version, targetClass);
        } else {
            return copyObjectToStorageClass(version, targetClass);
        }
    }

    /**
     * True for every mode except SingleBucketWithNoVersioningMode; in that mode the source version
     * is kept after the copy.
     */
    private boolean isCopyOnMove() {
        return !(mode instanceof SingleBucketWithNoVersioningMode);
    }

    private void deleteVersion(S3RemoteFileVersion version) {
        S3RemoveFileVersionCommand command = S3RemoveFileVersionCommand.of(version);
        removeFileVersionUseCase.remove(command);
    }

    private long getContentLength(S3RemoteFileVersion version) {
        return s3ApiClient.getObjectContentLength(version.getBucketName(), version.getKey(), version.getVersionId());
    }

    /**
     * The upload is opened with the target class, the parts are copied from the source version,
     * and completing it yields the new version id.
     */
    private S3RemoteFileVersion copyMultipartObjectToStorageClass(S3RemoteFileVersion version, S3StorageClass targetClass) {
        log.debug("Sending multipart copy request...");
        String uploadId = s3ApiClient.createMultipartUpload(version.getBucketName(), version.getKey(), version.getVersionId(), targetClass);
        String versionId;
        try {
            List<S3CopiedPart> copiedParts = requestMultipartCopies(version, uploadId);
            versionId = s3ApiClient.completeMultipartUpload(version.getBucketName(), version.getKey(), uploadId, copiedParts);
        } catch (RuntimeException e) {
            s3ApiClient.abortMultipartUpload(version.getBucketName(), version.getKey(), uploadId);
            throw e;
        }
        // Like the single-copy path, the timestamp is the new copy's own last-modified time.
        OffsetDateTime lastModified = OffsetDateTime.ofInstant(
                s3ApiClient.getObjectLastModified(version.getBucketName(), version.getKey(), versionId), ZoneOffset.UTC);
        return S3RemoteFileVersion.of(version.getBucketName(), version.getKey(), versionId, lastModified, targetClass, false);
    }

    /**
     * The size is read again here rather than passed in; parts are numbered from 1 and the last
     * one may be shorter.
     */
    private List<S3CopiedPart> requestMultipartCopies(S3RemoteFileVersion version, String uploadId) {
        long objectSize = getContentLength(version);
        String bucketName = version.getBucketName();
        String key = version.getKey();

        long position = 0;
        int partNum = 1;
        List<S3CopiedPart> copiedParts = new ArrayList<>();
        while (position < objectSize) {
            // The range is inclusive and capped at the last byte. For 12,582,912 bytes: part 1
            // covers 0–5,242,879, part 2 covers 5,242,880–10,485,759, part 3 covers
            // 10,485,760–12,582,911, and then position 15,728,640 ends the loop.
            long lastByte = Math.min(position + OBJECT_PART_SIZE - 1, objectSize - 1);
            copiedParts.add(s3ApiClient.copyPart(bucketName, key, version.getVersionId(), uploadId, position, lastByte, partNum));
            position += OBJECT_PART_SIZE;
            partNum++;
        }
        return copiedParts;
    }

    private S3RemoteFileVersion copyObjectToStorageClass(S3RemoteFileVersion version, S3StorageClass targetClass) {
        // The copy response already carries the new version id and last-modified time, so no extra
        // request is needed, unlike the multipart path.
        S3CopiedObject copied = s3ApiClient.copyObject(version.getBucketName(), version.getKey(), version.getVersionId(), targetClass);
        OffsetDateTime lastModified = OffsetDateTime.ofInstant(copied.getLastModified(), ZoneOffset.UTC);
        return S3RemoteFileVersion.of(version.getBucketName(), version.getKey(), copied.getVersionId(), lastModified, targetClass, false);
    }

    /**
     * Instantiates new {@link S3MoveToStorageClassService} with dependencies.
     *
     * @param clientFactory S3 client factory
     * @param mode objects versions reference model
     * @return {@link S3MoveToStorageClassService} instance
     */
    public static S3MoveToStorageClassService of(S3ClientFactory clientFactory, Mode mode) {
        // The remover gets the same factory and mode, so deletions reach the same client setup as
        // the copies.
        S3RemoveFileVersionService removeFileVersionUseCase = S3RemoveFileVersionService.of(clientFactory, mode);
        S3ApiClientImplementation s3ApiClient = S3ApiClientImplementation.of(clientFactory);
        return new S3MoveToStorageClassService(removeFileVersionUseCase, s3ApiClient, mode);
    }

    private S3MoveToStorageClassService(S3RemoveFileVersionUseCase removeFileVersionUseCase, S3ApiClient s3ApiClient, Mode mode) {
        this.removeFileVersionUseCase = removeFileVersionUseCase;
        this.s3ApiClient = s3ApiClient;
        this.mode = mode;
    }
}
