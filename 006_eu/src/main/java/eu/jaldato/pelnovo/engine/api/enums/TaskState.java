/*
 * Five task states with display names and two helpers: isDone counts FINISHED, FAILED and
 * CANCELLED as done, and in tests membership in a list.
 */
package eu.jaldato.pelnovo.engine.api.enums;

import java.util.Set;

public enum TaskState {
    QUEUED("Queued"),
    RUNNING("Running"),
    FINISHED("Finished"),
    FAILED("Failed"),
    CANCELLED("Cancelled");

    /**
     * This set is built during class initialisation, after every constant exists, so the three
     * members it refers to are non-null.
     */
    private final static Set<TaskState> DONE_STATUSES = Set.of(FINISHED, FAILED, CANCELLED);

    public boolean isDone() {
        return DONE_STATUSES.contains(this);
    }

    /**
     * A null array gives false; otherwise each entry is compared by identity, so
     * RUNNING.in(QUEUED, RUNNING) is true.
     */
    public boolean in(TaskState... states) {
        if (states == null) {
            return false;
        }

        for (TaskState state : states) {
            if (state == this) {
                return true;
            }
        }

        return false;
    }

    private final String name;

    public String getName() {
        return name;
    }

    private TaskState(String name) {
        this.name = name;
    }
}
