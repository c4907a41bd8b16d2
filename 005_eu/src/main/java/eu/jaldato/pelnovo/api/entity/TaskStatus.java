package eu.jaldato.pelnovo.api.entity;

import eu.jaldato.pelnovo.api.entity.enums.TaskState;

/**
 * State, info and progress of a task as the workflow state service holds them.
 */
public record TaskStatus(String guid, TaskState state, String info, double progress) {
}
