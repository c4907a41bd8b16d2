package eu.jaldato.pelnovo.engine.conversion.converter.usecase;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.TaskFiles;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;

import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

/**
 * What to convert: the restored files of a task, with the task's file settings and its guid.
 */
@Getter
@Builder
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class ConversionCommand {

    private final List<RestoredBackupFile> restoredFiles;
    private final List<TaskFiles> taskFiles;
    private final String taskGuid;

    public static ConversionCommand of(List<RestoredBackupFile> restoredFiles, Task task) {
        return ConversionCommand.builder()
                .restoredFiles(restoredFiles)
                .taskFiles(task.getTaskFiles())
                .taskGuid(task.getGuid())
                .build();
    }
}
