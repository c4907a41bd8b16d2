/*
 * Links a file from a backup to the task that restored it, under its own guid.
 */
package eu.jaldato.pelnovo.core.domain;

import eu.jaldato.pelnovo.core.domain.task.Task;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RestoredFile {

    private String guid;
    private BackupFile backupFile;
    private Task task;
}
