/*
 * Production implementation of the destination lookup. It forwards the guid and type unchanged to
 * the registry's backup-destination repository and returns whatever that repository gives back,
 * with no caching or extra checks.
 */
package eu.jaldato.pelnovo.engine.backupprovider.filesystem.backupdestinationclient;

import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.FileSystemBackupDestination;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

public class DefaultFileSystemBackupDestinationClient implements FileSystemBackupDestinationClient {

    @Override
    public FileSystemBackupDestination getProperFilesystemTypeBackupDestination(String guid, BackupDestinationType type) {
        return Registry.repo().backupDestination().getProperFilesystemTypeBackupDestination(guid, type);
    }

}
