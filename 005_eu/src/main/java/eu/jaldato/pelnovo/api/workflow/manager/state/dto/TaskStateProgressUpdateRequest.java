package eu.jaldato.pelnovo.api.workflow.manager.state.dto;

import eu.jaldato.pelnovo.api.entity.enums.TaskState;
import eu.jaldato.pelnovo.api.workflow.execution.cache.core.Progress;

/**
 * A task reported progress, state and info together.
 */
public record TaskStateProgressUpdateRequest(String guid, Progress progress, TaskState taskState, String info) {
}
