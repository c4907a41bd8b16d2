/*
 * Holds one backup path together with its database records grouped by modification time, which
 * S3FetchFileVersionsService looks up when pairing remote versions.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.versions.core;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.AmazonS3BackupDestination;

import java.util.List;

class S3FileFromDatabase {

    private final String path;
    private final S3FileVersionsFromDatabase versions;

    /**
     * The records are indexed by S3FileVersionsFromDatabase at construction, so records with no
     * time at all are dropped here.
     */
    public static S3FileFromDatabase of(String path, List<BackupFile> versions, AmazonS3BackupDestination backupDestination) {
        return new S3FileFromDatabase(path, S3FileVersionsFromDatabase.of(versions, backupDestination));
    }

    public String getPath() {
        return path;
    }

    public S3FileVersionsFromDatabase getVersions() {
        return versions;
    }

    private S3FileFromDatabase(String path, S3FileVersionsFromDatabase versions) {
        this.path = path;
        this.versions = versions;
    }

}
