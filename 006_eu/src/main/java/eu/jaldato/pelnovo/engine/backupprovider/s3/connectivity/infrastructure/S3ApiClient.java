/*
 * Raw S3 operations used by the connectivity check, namely the object lock inspection, a
 * single-file upload with progress reporting, and the test object's name.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.connectivity.infrastructure;

import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;

import java.io.File;

public interface S3ApiClient {

    void checkBucketObjectLockConfiguration(String sourceFileContainer);

    void uploadFile(
            String bucket,
            String key,
            File file,
            AbstractProgressMonitor progressMonitor
    );

    String getTargetFileName();
}
