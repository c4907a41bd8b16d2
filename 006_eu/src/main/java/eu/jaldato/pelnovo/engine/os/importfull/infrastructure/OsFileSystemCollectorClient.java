/*
 * Collects and creates file systems for the imported files only when the scan flag is true.
 * Otherwise the call returns without touching the backup.
 */
package eu.jaldato.pelnovo.engine.os.importfull.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.util.ProtectedEntityUtil;

import java.io.IOException;
import java.util.List;

public class OsFileSystemCollectorClient implements OsFileSystemCollector {

    @Override
    public void collectAndCreateFileSystems(Backup backup, List<BackupFile> backupFiles, boolean isFileSystemScanAllowed) throws IOException {
        // A false flag makes the call do nothing, so imports that may not scan skip the work
        // entirely.
        if (isFileSystemScanAllowed) {
            ProtectedEntityUtil.collectAndCreateFileSystems(backup, backupFiles);
        }
    }
}
