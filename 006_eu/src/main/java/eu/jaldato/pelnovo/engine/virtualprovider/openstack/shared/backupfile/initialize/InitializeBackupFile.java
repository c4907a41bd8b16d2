/*
 * Contract for turning a list of backup files into a persisted, initialized backup.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.backupfile.initialize;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;

import java.io.IOException;
import java.util.List;

public interface InitializeBackupFile {
    Backup initialize(List<BackupFile> backupFiles) throws IOException;
}
