/*
 * Declares the step that finds the file systems in a backup's imported files and creates them on
 * that backup. The scan flag decides whether this happens.
 */
package eu.jaldato.pelnovo.engine.os.importfull.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;

import java.io.IOException;
import java.util.List;

public interface OsFileSystemCollector {

    void collectAndCreateFileSystems(Backup backup, List<BackupFile> backupFiles, boolean isFileSystemScanAllowed) throws IOException;

}
