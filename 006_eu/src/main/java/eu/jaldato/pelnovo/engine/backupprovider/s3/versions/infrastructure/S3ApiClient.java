/*
 * Contract for reading S3 object listings, version listings and a per-version identifier taken
 * from either object tags or user metadata, each addressed by bucket, key and, where needed,
 * version id.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.versions.infrastructure;

import java.util.List;

public interface S3ApiClient {

    /**
     * In the shown implementation the second argument is sent as a listing prefix, not matched as
     * an exact key.
     */
    List<S3RemoteObject> getObjects(String bucket, String key);

    List<S3RemoteVersion> getVersions(String bucket, String key);

    String getFileVersionGuidFromBackupTag(String bucket, String key, String versionId);

    String getFileVersionGuidFromUserMetadata(String bucket, String key, String versionId);
}
