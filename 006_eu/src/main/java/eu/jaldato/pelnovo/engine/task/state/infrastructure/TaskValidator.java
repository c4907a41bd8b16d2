/*
 * Task state contract: isValid signals by throwing TaskInterruptedException, and sendStatus
 * reports a state, an optional error message and a type for a task guid.
 */
package eu.jaldato.pelnovo.engine.task.state.infrastructure;

import eu.jaldato.pelnovo.engine.api.enums.TaskState;
import eu.jaldato.pelnovo.engine.api.enums.TaskType;

public interface TaskValidator {

    void isValid(String internalTaskGuid) throws TaskInterruptedException;

    void sendStatus(String internalTaskGuid, TaskState state, String errorMsg, TaskType taskType);
}
