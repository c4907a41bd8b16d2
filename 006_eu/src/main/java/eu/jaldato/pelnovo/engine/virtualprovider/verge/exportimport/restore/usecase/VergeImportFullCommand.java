/*
 * Immutable input for a full import: the files restored from backup plus a progress monitor.
 * Instances come only from of, since the constructor is private. The list is stored exactly as
 * passed in, with no copy.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.restore.usecase;

import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;

import java.util.List;

import lombok.Getter;

@Getter
public class VergeImportFullCommand {

    private final List<RestoredBackupFile> restoredFiles;
    private final FileSystemProgressMonitor progressMonitor;

    public static VergeImportFullCommand of(List<RestoredBackupFile> restoredFiles, FileSystemProgressMonitor progressMonitor) {
        return new VergeImportFullCommand(restoredFiles, progressMonitor);
    }

    private VergeImportFullCommand(List<RestoredBackupFile> restoredFiles, FileSystemProgressMonitor progressMonitor) {
        this.restoredFiles = restoredFiles;
        this.progressMonitor = progressMonitor;
    }

}
