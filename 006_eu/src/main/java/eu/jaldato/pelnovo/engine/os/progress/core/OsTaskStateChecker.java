/*
 * Decides whether an OS task state is terminal and turns the error codes of a terminal task into
 * readable lines. When no backup is given, those lines are thrown instead of returned.
 */
package eu.jaldato.pelnovo.engine.os.progress.core;

import eu.jaldato.osserver.client.model.TaskDTO;
import eu.jaldato.osserver.client.model.TaskStateErrorCodeDTO;
import eu.jaldato.osserver.client.model.TaskStateType;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

import org.jetbrains.annotations.Nullable;

public class OsTaskStateChecker {
    public static OsTaskStateChecker of() {
        return new OsTaskStateChecker();
    }

    /**
     * Completed, cancelled and failed are terminal; every other state counts as still running.
     */
    public boolean isFinished(TaskStateType taskStateType) {
        return taskStateType == TaskStateType.COMPLETED || taskStateType == TaskStateType.CANCELLED || taskStateType == TaskStateType.FAILED;
    }

    public List<String> checkForErrorsOrThrow(Backup backup, TaskDTO osTask) {
        return checkForErrorsOrThrow(backup, osTask, null);
    }

    /**
     * Only terminal tasks are examined, so a task in any other state yields an empty list. A null
     * filter keeps every error code.
     */
    public List<String> checkForErrorsOrThrow(Backup backup, TaskDTO osTask, @Nullable Predicate<TaskStateErrorCodeDTO> filter) {
        switch (osTask.getState().getType()) {
            case FAILED:
            case CANCELLED:
            case COMPLETED:
                if (Objects.isNull(osTask.getState().getErrorCodes()) || osTask.getState().getErrorCodes().isEmpty()) {
                    return Collections.emptyList();
                } else {
                    // Each kept code becomes one line. For example, code 5 seen 3 times reads
                    // "Error: 5 (3 occurrence(s)) - " followed by its message.
                    List<String> errors = osTask.getState().getErrorCodes().stream()
                        .filter(filter != null ? filter : taskStateErrorCodeDTO -> true)
                        .map(taskStateErrorCode ->
                            String.format("Error: %d (%d occurrence(s)) - %s", taskStateErrorCode.getCode(),
                                taskStateErrorCode.getCount(), taskStateErrorCode.getMessage())).toList();

                    // With a backup, the lines go back to the caller. Without one, they are joined
                    // with "; " into a single ExternalAPIException.
                    if(!Objects.isNull(backup)) return errors;
                    else throw new ExternalAPIException(String.join("; ", errors));
                }
            default:
                return Collections.emptyList();
        }
    }
}
