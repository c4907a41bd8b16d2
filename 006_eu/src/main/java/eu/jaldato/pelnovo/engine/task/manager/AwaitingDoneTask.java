/*
 * Immutable value holding a task's guid, type, state, an info text and a duration. It is created
 * only through the static factory of, and its accessors use record-style names without a get
 * prefix. Nothing is checked on creation, so any field may be null.
 */
package eu.jaldato.pelnovo.engine.task.manager;

import eu.jaldato.pelnovo.engine.api.enums.TaskState;
import eu.jaldato.pelnovo.engine.api.enums.TaskType;

import java.time.Duration;

class AwaitingDoneTask {

    private final String guid;
    private final TaskType type;
    private final TaskState state;
    private final String info;
    private final Duration duration;

    private AwaitingDoneTask(String guid, TaskType type, TaskState state, String info, Duration duration) {
        this.guid = guid;
        this.type = type;
        this.state = state;
        this.info = info;
        this.duration = duration;
    }

    static AwaitingDoneTask of(String guid, TaskType type, TaskState state, String info, Duration duration) {
        return new AwaitingDoneTask(guid, type, state, info, duration);
    }

    public String guid() {
        return guid;
    }

    public TaskType type() {
        return type;
    }

    public TaskState state() {
        return state;
    }

    public String info() {
        return info;
    }

    public Duration duration() {
        return duration;
    }
}
