/*
 * Lifecycle states of a task, each with a display description and a flag marking whether a warning
 * is needed. The done and not-done sets split the five states between them, so active is the
 * inverse of isDone.
 */
package eu.jaldato.pelnovo.api.entity.enums;

import eu.jaldato.pelnovo.core.AbstractEnum;

import java.util.Arrays;
import java.util.Collection;
import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
public enum TaskState implements AbstractEnum {
    QUEUED("Queued"),
    RUNNING("Running"),
    FINISHED("Finished"),
    FAILED("Failed"),
    /**
     * Only CANCELLED uses the two-argument constructor generated by Lombok, so it is the only
     * state with isWarningRequired set to true.
     */
    CANCELLED("Cancelled", true);

    @Getter
    private final String description;

    @Getter
    private final boolean isWarningRequired;

    /**
     * Done includes CANCELLED.
     */
    private static final Set<TaskState> DONE_STATES = Set.of(FINISHED, FAILED, CANCELLED);

    private static final Set<TaskState> NOT_DONE_STATES = Set.of(QUEUED, RUNNING);

    /**
     * Sets the warning flag to false for the constants declared with a single argument.
     */
    TaskState(final String description) {
        this.description = description;
        this.isWarningRequired = false;
    }

    @Override
    public String getName() {
        return name();
    }

    public boolean isDone() {
        return TaskState.DONE_STATES.contains(this);
    }

    /**
     * Varargs form: an empty argument list returns false, and notIn then returns true.
     */
    public boolean in(TaskState... states) {
        return Arrays.asList(states).contains(this);
    }

    /**
     * The states isDone accepts, the complement of getNotDone.
     */
    public static Set<TaskState> getDone() {
        return DONE_STATES;
    }

    public static Set<TaskState> getNotDone() {
        return NOT_DONE_STATES;
    }

    public boolean in(Collection<TaskState> states) {
        return states.contains(this);
    }

    public boolean notIn(TaskState... states) {
        return !in(states);
    }

    public boolean active() {
        return NOT_DONE_STATES.contains(this);
    }


}
