/*
 * Contract for choosing which collected backup files a restore actually copies.
 */
package eu.jaldato.pelnovo.engine.task.restore.selection;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;

import java.util.List;

public interface RestoreFileSelectionStrategy {
    List<BackupFile> selectFiles(List<BackupFile> allFiles);
}
