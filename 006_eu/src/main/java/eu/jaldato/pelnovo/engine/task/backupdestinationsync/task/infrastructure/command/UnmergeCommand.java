/*
 * Carries the inputs of an unmerge step: a list of delta disk differences, the backup file, the
 * task, and two FileAccessors, one for the merged file and one for the destination file. The
 * no-argument constructor is private, so instances come only from the static of factory or from
 * the builder Lombok generates for it. Both paths run validate, so every instance has all five
 * fields non-null. Fields are read through fluent getters such as deltaDiskDifferences() and have
 * no setters.
 */
package eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.infrastructure.command;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.service.mergereverser.DeltaDiskDifference;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.infrastructure.interfaces.FileAccessor;
import lombok.AccessLevel;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

import java.util.List;
import java.util.Objects;

@Getter
@Accessors(fluent = true)
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class UnmergeCommand {

    private List<DeltaDiskDifference> deltaDiskDifferences;
    private BackupFile backupFile;
    private Task task;
    private FileAccessor mergedFileAccessor;
    private FileAccessor destinationFileAccessor;

    /**
     * The parameter is named differences, so the generated builder method is differences(...)
     * rather than deltaDiskDifferences(...).
     */
    @Builder
    public static UnmergeCommand of(List<DeltaDiskDifference> differences,
                                    BackupFile backupFile,
                                    Task task,
                                    FileAccessor mergedFileAccessor,
                                    FileAccessor destinationFileAccessor) {
        UnmergeCommand unmergeCommand = new UnmergeCommand();
        unmergeCommand.backupFile = backupFile;
        unmergeCommand.deltaDiskDifferences = differences;
        unmergeCommand.task = task;
        unmergeCommand.mergedFileAccessor = mergedFileAccessor;
        unmergeCommand.destinationFileAccessor = destinationFileAccessor;

        // Validation runs after all fields are assigned so that it checks the stored values and
        // throws before the instance is returned.
        unmergeCommand.validate();
        return unmergeCommand;
    }

    /**
     * The order of the checks decides which message appears when several fields are null; note
     * that the destination accessor is checked before the merged accessor.
     */
    private void validate() {
        Objects.requireNonNull(deltaDiskDifferences, "deltaDiskDifferences cannot be null");
        Objects.requireNonNull(backupFile, "backupFile cannot be null");
        Objects.requireNonNull(task, "task cannot be null");
        Objects.requireNonNull(destinationFileAccessor, "destinationFileAccessor cannot be null");
        Objects.requireNonNull(mergedFileAccessor, "mergedFileAccessor cannot be null");
    }
}
