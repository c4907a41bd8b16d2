/*
 * Describes one task of a workflow: the workflow's guid, the task's guid and type, progress,
 * processed and total object counts, state, free-text info and an optional restore type. Lombok's
 * required-args constructor covers the eight final fields. The nine-argument constructor chains to
 * it and then sets restoreType, the only non-final field.
 */
package eu.jaldato.pelnovo.api.workflow.manager.state.dto;

import eu.jaldato.pelnovo.api.entity.enums.RestoreType;
import eu.jaldato.pelnovo.api.entity.enums.TaskState;
import eu.jaldato.pelnovo.api.entity.enums.TaskType;
import eu.jaldato.pelnovo.api.workflow.execution.cache.core.Progress;
import eu.jaldato.pelnovo.core.math.NonNegativeInteger;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.experimental.Accessors;
import lombok.experimental.FieldDefaults;
import lombok.experimental.NonFinal;

@Getter
@Accessors(fluent = true)
@FieldDefaults(level = AccessLevel.PRIVATE, makeFinal = true)
@RequiredArgsConstructor
public class TaskResponse
{

    String workflowGuid;

    String guid;

    TaskType type;

    Progress progress;

    NonNegativeInteger processedObjectCount;

    NonNegativeInteger totalObjectCount;

    TaskState state;

    String info;

    /**
     * Being non-final, it is left out of the required-args constructor, so it stays null unless
     * the nine-argument constructor is used.
     */
    @NonFinal
    RestoreType restoreType;

    public TaskResponse(
            final String workflowGuid,
            final String guid,
            final TaskType type,
            final Progress progress,
            final NonNegativeInteger processedObjectCount,
            final NonNegativeInteger totalObjectCount,
            final TaskState state,
            final String info,
            final RestoreType restoreType
    )
    {
        this(workflowGuid, guid, type, progress, processedObjectCount, totalObjectCount, state, info);
        this.restoreType = restoreType;
    }

    /**
     * Returns the stored progress when present and the given fallback otherwise. For example, a
     * response built with null progress returns the argument, which may itself be null.
     */
    public Progress getProgressOrDefault(Progress progress)
    {
        if (this.progress != null)
        {
            return this.progress;
        }

        return progress;
    }

}
