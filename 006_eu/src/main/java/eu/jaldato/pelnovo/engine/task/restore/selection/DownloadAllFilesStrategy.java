/*
 * Hands back the collector's file list unchanged, so every collected backup file is restored.
 */
package eu.jaldato.pelnovo.engine.task.restore.selection;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;

import java.util.List;

public class DownloadAllFilesStrategy implements RestoreFileSelectionStrategy {
    @Override
    public List<BackupFile> selectFiles(List<BackupFile> allFiles) {
        // The same list instance is returned, not a copy, so callers see any later changes made to
        // the collector's list.
        return allFiles;
    }
}
