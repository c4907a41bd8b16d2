/*
 * Wraps an S3BackupProvider so callers can ask for a file version summary; summary() passes the
 * request straight to the provider's fetchFileVersions and returns its result unchanged.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.legacy;

import eu.jaldato.pelnovo.engine.backupprovider.remoteversions.ProtectedEntityFileVersionSummary;
import eu.jaldato.pelnovo.engine.backupprovider.remoteversions.request.S3VmFileVersionsRequest;

public class S3VmFileVersions {

    private final S3BackupProvider s3BackupProvider;

    private S3VmFileVersions(S3BackupProvider s3BackupProvider) {
        this.s3BackupProvider = s3BackupProvider;
    }

    /**
     * This is the only way to create an instance, because the constructor is private.
     */
    public static S3VmFileVersions of(S3BackupProvider s3BackupProvider) {
        return new S3VmFileVersions(s3BackupProvider);
    }

    public ProtectedEntityFileVersionSummary summary(S3VmFileVersionsRequest request) {
        return s3BackupProvider.fetchFileVersions(request);
    }

}
