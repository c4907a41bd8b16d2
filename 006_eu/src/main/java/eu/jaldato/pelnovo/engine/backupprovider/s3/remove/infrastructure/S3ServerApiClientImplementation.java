/*
 * Answers path lookups by delegating to the backup-file repository taken from the shared registry,
 * and returns that list unchanged.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.remove.infrastructure;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;

@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class S3ServerApiClientImplementation implements S3ServerApiClient {

    private final RepositoryRegistry repository;

    @Override
    public List<BackupFile> getByPath(String path) {
        return repository.backupFile().listBackupFilesByPath(path);
    }

    /**
     * This is the only way to build an instance, since the constructor is private; it takes the
     * registry's repository at call time.
     */
    public static S3ServerApiClientImplementation of() {
        return new S3ServerApiClientImplementation(Registry.repo());
    }
}
