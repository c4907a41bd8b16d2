/*
 * Strategy for finding the incremental counterpart of a parent backup file; an empty Optional
 * means no file was accepted.
 */
package eu.jaldato.pelnovo.engine.backupprovider.synthetic.shared.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.SyntheticBackupSettings;

import java.util.List;
import java.util.Optional;

public interface IncrementalFilePicker {
    Optional<BackupFile> getIncrementalFile(List<BackupFile> files, BackupFile parentBackupFile, SyntheticBackupSettings settings);
}
