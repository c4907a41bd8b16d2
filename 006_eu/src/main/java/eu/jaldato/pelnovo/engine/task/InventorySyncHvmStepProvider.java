/*
 * Holds the set of sync steps to run; it starts with every SyncStep constant until a caller
 * replaces the set.
 */
package eu.jaldato.pelnovo.engine.task;

import java.util.EnumSet;
import java.util.Set;

public class InventorySyncHvmStepProvider {
    private Set<SyncStep> stepsToRun;

    public Set<SyncStep> getSteps() {
        return stepsToRun;
    }

    public InventorySyncHvmStepProvider() {
        this.stepsToRun = EnumSet.allOf(SyncStep.class);
    }
    public void setStepsToRun(Set<SyncStep> stepsToRun) {
        this.stepsToRun = stepsToRun;
    }
}
