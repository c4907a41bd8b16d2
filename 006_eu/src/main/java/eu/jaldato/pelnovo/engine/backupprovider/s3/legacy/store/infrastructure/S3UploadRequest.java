/*
 * Carries everything for one upload, built with the Lombok builder. Only encryptionKey has a
 * setter, which the upload client uses before retrying an empty file; fileSize supplies the
 * content length and the empty-file check.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.store.infrastructure;

import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;

import java.io.File;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@AllArgsConstructor(access = AccessLevel.PRIVATE)
@Builder
@Getter
public class S3UploadRequest {

    private File file;
    private String bucketName;
    private String objectKey;
    @Setter
    private String encryptionKey;
    private String encodedMd5sum;
    private String backupFileInternalId;
    private AbstractProgressMonitor progressMonitor;
    private boolean isObjectTaggingEnabled;
    private long fileSize;
}
