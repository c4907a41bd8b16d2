/*
 * Holds one file path with the version entries found for it; the list is kept as passed and
 * exposed directly by getVersions.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.versions.usecase;

import java.util.List;

public class S3File {

    private final String path;
    private final List<S3FileVersion> versions;

    public static S3File of(String path, List<S3FileVersion> versions) {
        return new S3File(path, versions);
    }

    public String getPath() {
        return path;
    }

    public List<S3FileVersion> getVersions() {
        return versions;
    }

    private S3File(String path, List<S3FileVersion> versions) {
        this.path = path;
        this.versions = versions;
    }
}
