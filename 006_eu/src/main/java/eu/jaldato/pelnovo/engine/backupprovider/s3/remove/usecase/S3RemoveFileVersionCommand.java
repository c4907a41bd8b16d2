package eu.jaldato.pelnovo.engine.backupprovider.s3.remove.usecase;

import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.usecase.S3RemoteFileVersion;

import lombok.Getter;

/**
 * Request to remove one remote object version, named by its bucket, key and version id (the id is
 * null for a plain listing without versions).
 */
public class S3RemoveFileVersionCommand {

    @Getter
    private final String bucketName;
    @Getter
    private final String key;
    @Getter
    private final String versionId;

    public static S3RemoveFileVersionCommand of(S3RemoteFileVersion version) {
        return new S3RemoveFileVersionCommand(version.getBucketName(), version.getKey(), version.getVersionId());
    }

    private S3RemoveFileVersionCommand(String bucketName, String key, String versionId) {
        this.bucketName = bucketName;
        this.key = key;
        this.versionId = versionId;
    }
}
