/*
 * Single-method contract that builds a diff CSV result from export settings, an instance host and
 * a reference backup file.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.storage.filesystem.raw.filelist.diff.DiffListByComparingCreatorOutput;
import eu.jaldato.pelnovo.engine.storage.filesystem.settings.FsExportSettings;

public interface TodoCsvDiffCreator {

    DiffListByComparingCreatorOutput createDiffCsv(FsExportSettings exportSettings, String instanceHost, BackupFile refBackupFile);
}
