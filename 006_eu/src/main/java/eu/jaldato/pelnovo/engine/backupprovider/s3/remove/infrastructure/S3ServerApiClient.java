/*
 * Declares a lookup of backup file records stored under a given path.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.remove.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;

import java.util.List;

public interface S3ServerApiClient {
    List<BackupFile> getByPath(String path);
}
