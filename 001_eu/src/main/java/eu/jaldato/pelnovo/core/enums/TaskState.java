/*
 * Lists task lifecycle states with display names, and tells the finished states apart from the
 * ones still in progress.
 */
package eu.jaldato.pelnovo.core.enums;

import java.util.Set;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@Getter
@RequiredArgsConstructor
public enum TaskState {
    QUEUED("Queued"),
    RUNNING("Running"),
    FINISHED("Finished"),
    FAILED("Failed"),
    CANCELLED("Cancelled");

    /**
     * e.g. FAILED.isDone() is true, while QUEUED.isDone() is false.
     */
    public boolean isDone() {
        return Set.of(FINISHED, FAILED, CANCELLED).contains(this);
    }

    private final String name;
}
