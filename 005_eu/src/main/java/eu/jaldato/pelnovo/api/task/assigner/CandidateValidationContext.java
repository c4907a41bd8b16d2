package eu.jaldato.pelnovo.api.task.assigner;

import eu.jaldato.pelnovo.api.entity.Task;
import eu.jaldato.pelnovo.api.entity.enums.TaskType;

/**
 * The queued task a validator checks, and the task entity when it is already loaded (else null).
 */
record CandidateValidationContext(Candidate candidate, Task task) {

    record Candidate(String guid, TaskType type) {
    }

    boolean hasTask() {
        return task != null;
    }
}
