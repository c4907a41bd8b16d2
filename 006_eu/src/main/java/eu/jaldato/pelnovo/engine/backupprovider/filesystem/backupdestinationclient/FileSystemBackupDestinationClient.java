/*
 * Looks up a file-system backup destination by guid and type, so that
 * FileSystemBackupProviderFactory.toTest can take a substitute lookup.
 */
package eu.jaldato.pelnovo.engine.backupprovider.filesystem.backupdestinationclient;

import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.FileSystemBackupDestination;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;

public interface FileSystemBackupDestinationClient {

    FileSystemBackupDestination getProperFilesystemTypeBackupDestination(String guid, BackupDestinationType type);

}
