/*
 * Mutable result of a list comparison, holding the diff list file, a database file and the listed
 * files' total size.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.raw.filelist.diff;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Builder
@Getter
@Setter
public class DiffListByComparingCreatorOutput {
    private BackupFile todoCsvList;
    private BackupFile database;
    private long totalSize;
}
