/*
 * Implements the S3 client contract on one AWS SDK S3Client, which is taken from the factory
 * passed to of. The two listing methods page through the complete result by re-sending the same
 * request with the previous response's markers while isTruncated is true. They then map each SDK
 * entry into a plain remote object or version tagged with the bucket name. The two lookup methods
 * read one string for a specific object version, from its tags or from its user metadata, and
 * return null when that entry is absent. The client is the only state and is set once in the
 * private constructor.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.versions.infrastructure;

import eu.jaldato.pelnovo.engine.backupprovider.s3.client.S3ClientFactory;
import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.infrastructure.exception.S3VersionsClientException;

import java.util.ArrayList;
import java.util.List;

import software.amazon.awssdk.services.s3.S3Client;
import software.amazon.awssdk.services.s3.model.DeleteMarkerEntry;
import software.amazon.awssdk.services.s3.model.GetObjectTaggingRequest;
import software.amazon.awssdk.services.s3.model.GetObjectTaggingResponse;
import software.amazon.awssdk.services.s3.model.HeadObjectRequest;
import software.amazon.awssdk.services.s3.model.HeadObjectResponse;
import software.amazon.awssdk.services.s3.model.ListObjectVersionsRequest;
import software.amazon.awssdk.services.s3.model.ListObjectVersionsResponse;
import software.amazon.awssdk.services.s3.model.ListObjectsV2Request;
import software.amazon.awssdk.services.s3.model.ListObjectsV2Response;
import software.amazon.awssdk.services.s3.model.ObjectVersion;
import software.amazon.awssdk.services.s3.model.S3Exception;
import software.amazon.awssdk.services.s3.model.S3Object;
import software.amazon.awssdk.services.s3.model.Tag;

public class S3ApiClientImplementation implements S3ApiClient {

    private final S3Client client;

    @Override
    public List<S3RemoteObject> getObjects(String bucketName, String prefix) {
        ListObjectsV2Request request = ListObjectsV2Request.builder()
                .bucket(bucketName)
                .prefix(prefix)
                .build();
        ListObjectsV2Response response = client.listObjectsV2(request);
        // Copied into a mutable list because the contents of later pages are appended to it.
        List<S3Object> s3Objects = new ArrayList<>(response.contents());
        // Boolean.TRUE.equals treats a null isTruncated as false, so a response without the flag
        // ends paging instead of failing on unboxing.
        while (Boolean.TRUE.equals(response.isTruncated())) {
            // Each follow-up request keeps bucket and prefix and only adds the token from the last
            // response; three pages mean three calls merged into one list.
            response = client.listObjectsV2(request.toBuilder()
                    .continuationToken(response.nextContinuationToken())
                    .build());
            s3Objects.addAll(response.contents());
        }
        return s3Objects.stream()
                .map(object -> S3RemoteObject.of(bucketName, object))
                .toList();
    }

    @Override
    public List<S3RemoteVersion> getVersions(String bucketName, String key) {
        // The key is sent as a prefix, so versions of every key starting with it are listed too;
        // key logs/a also returns logs/a.bak.
        ListObjectVersionsRequest request = ListObjectVersionsRequest.builder()
                .bucket(bucketName)
                .prefix(key)
                .build();
        ListObjectVersionsResponse response = client.listObjectVersions(request);
        List<ObjectVersion> objectVersions = new ArrayList<>(response.versions());
        // Delete markers from all pages are gathered before mapping, so each version is checked
        // against the full set and not just its own page.
        List<DeleteMarkerEntry> deleteMarkers = new ArrayList<>(response.deleteMarkers());
        while (Boolean.TRUE.equals(response.isTruncated())) {
            // Version listings page by the key marker and version id marker of the previous
            // response rather than by a continuation token.
            response = client.listObjectVersions(request.toBuilder()
                    .keyMarker(response.nextKeyMarker())
                    .versionIdMarker(response.nextVersionIdMarker())
                    .build());
            objectVersions.addAll(response.versions());
            deleteMarkers.addAll(response.deleteMarkers());
        }
        // One result per object version; delete markers only set the flag on a version with the
        // same key and version id and are never returned themselves. Each version scans the whole
        // marker list, so the cost grows with versions times markers.
        return objectVersions.stream()
                .map(version -> S3RemoteVersion.of(bucketName, version, deleteMarkers))
                .toList();
    }

    @Override
    public String getFileVersionGuidFromBackupTag(String bucket, String key, String versionId) {
        try {
            GetObjectTaggingRequest request = GetObjectTaggingRequest.builder()
                    .bucket(bucket)
                    .key(key)
                    .versionId(versionId)
                    .build();
            GetObjectTaggingResponse response = client.getObjectTagging(request);
            // Returns the value of the tag whose key is exactly BackupFile, or null when the
            // version has no such tag.
            return response.tagSet().stream()
                    .filter(tag -> tag.key().equals("BackupFile"))
                    .findAny()
                    .map(Tag::value)
                    .orElse(null);
        } catch (S3Exception exception) {
            // Only S3 service errors are wrapped into the module's exception; any other runtime
            // error from the call passes through unchanged.
            throw new S3VersionsClientException(exception);
        }
    }

    @Override
    public String getFileVersionGuidFromUserMetadata(String bucket, String key, String versionId) {
        HeadObjectRequest request = HeadObjectRequest.builder()
                .bucket(bucket)
                .key(key)
                .versionId(versionId)
                .build();
        // A HEAD request reads the version's user metadata without fetching its content; unlike
        // the tag lookup, S3 errors here are not wrapped.
        HeadObjectResponse response = client.headObject(request);
        // Null when the metadata map has no guid entry.
        return response.metadata().get("guid");
    }

    /**
     * Sole way to build an instance, since the constructor is private; it keeps whatever client
     * the factory's create returns.
     */
    public static S3ApiClientImplementation of(S3ClientFactory clientFactory) {
        return new S3ApiClientImplementation(clientFactory.create());
    }

    private S3ApiClientImplementation(S3Client client) {
        this.client = client;
    }
}
