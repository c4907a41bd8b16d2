/*
 * Immutable result of copying an S3 object, holding the version id and last-modified time returned
 * for the copy. It can be created only through the static factory.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.archive.infrastructure;

import java.time.Instant;

public class S3CopiedObject {
    private final String versionId;
    private final Instant lastModified;

    public static S3CopiedObject of(String versionId, Instant lastModified) {
        return new S3CopiedObject(versionId, lastModified);
    }

    public String getVersionId() {
        return versionId;
    }

    public Instant getLastModified() {
        return lastModified;
    }

    private S3CopiedObject(String versionId, Instant lastModified) {
        this.versionId = versionId;
        this.lastModified = lastModified;
    }
}
