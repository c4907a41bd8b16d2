/*
 * Carries everything one S3 object upload needs (local file, bucket, key, checksum, progress
 * monitor, tagging flag and size) and is built through a Lombok builder, with getters only.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.save.infrastructure;

import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

import java.io.File;

@Builder
@Getter
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class S3UploadRequest {

    private File file;
    private String bucketName;
    private String objectKey;
    /**
     * encryptionKey is the only field with a setter, so it can be filled in after the request is
     * built.
     */
    @Setter
    private String encryptionKey;
    private String checksumSHA256;
    private String backupFileInternalId;
    private AbstractProgressMonitor progressMonitor;
    private boolean isObjectTaggingEnabled;
    private long fileSize;

}
