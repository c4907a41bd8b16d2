package eu.jaldato.pelnovo.api.workflow.manager.state.dto;

import eu.jaldato.pelnovo.api.entity.enums.TaskState;

/**
 * A task reached a state, with the info it reported.
 */
public record TaskStateUpdateRequest(String workflowGuid, String guid, TaskState taskState, String info) {
}
