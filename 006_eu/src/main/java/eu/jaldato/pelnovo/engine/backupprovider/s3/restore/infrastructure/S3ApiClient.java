/*
 * Declares the object-store operations a restore needs: starting the restore of one object
 * version, checking whether that restore is in progress or done, reading the object's size, and
 * downloading it to a local file. Each single-object call names the version by bucket name, key
 * and version id.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.restore.infrastructure;

import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.usecase.S3RemoteFileVersion;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.ProgressMonitor;

import java.io.File;
import java.util.concurrent.ExecutorService;

/**
 * Provider agnostic interface to restore objects
 */
public interface S3ApiClient {

    void restore(String bucketName, String key, String versionId);

    boolean isBeingRestored(String bucketName, String key, String versionId);

    boolean isRestored(String bucketName, String key, String versionId);

    long getContentLength(String bucketName, String key, String versionId);

    void download(ExecutorService threadPool,
                  S3RemoteFileVersion remoteFileVersion,
                  ProgressMonitor progressMonitor,
                  File backupFile, String encryptionKey) throws InterruptedException;
    
}
