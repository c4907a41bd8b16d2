/*
 * Bundles a protected entity's guid with a TaskType and TaskState in one mutable holder.
 */
package eu.jaldato.pelnovo.engine.api.dto;

import eu.jaldato.pelnovo.engine.api.enums.TaskState;
import eu.jaldato.pelnovo.engine.api.enums.TaskType;

public class ProtectedEntityGuidTypeAndState {
    private String protectedEntityGuid;
    private TaskType type;
    private TaskState state;

    public String getProtectedEntityGuid() {
        return protectedEntityGuid;
    }

    public TaskType getType() {
        return type;
    }

    public TaskState getState() {
        return state;
    }

    public void setProtectedEntityGuid(String protectedEntityGuid) {
        this.protectedEntityGuid = protectedEntityGuid;
    }

    public void setType(TaskType type) {
        this.type = type;
    }

    public void setState(TaskState state) {
        this.state = state;
    }

    /**
     * Stores the three values exactly as given, with no null checks. The no-argument constructor
     * instead leaves all three fields null until their setters are called. Callers reading an
     * instance must handle either case.
     */
    public ProtectedEntityGuidTypeAndState(String protectedEntityGuid, TaskType type, TaskState state) {
        this.protectedEntityGuid = protectedEntityGuid;
        this.type = type;
        this.state = state;
    }

    public ProtectedEntityGuidTypeAndState() {
    }
}
