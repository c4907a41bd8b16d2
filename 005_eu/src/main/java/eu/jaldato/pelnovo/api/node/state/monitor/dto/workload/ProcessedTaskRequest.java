package eu.jaldato.pelnovo.api.node.state.monitor.dto.workload;

import eu.jaldato.pelnovo.api.entity.enums.TaskType;

/**
 * A node took a task to process.
 */
public record ProcessedTaskRequest(String taskGuid, TaskType taskType) {
}
