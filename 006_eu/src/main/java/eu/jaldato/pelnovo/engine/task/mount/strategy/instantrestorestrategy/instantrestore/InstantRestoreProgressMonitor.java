/*
 * Reports instant-restore progress to the task repository in 10-percent steps, only forward and
 * never past 100. The constructor passes a total of 100 and records the first step at once, so a
 * new monitor starts at 10.
 */
package eu.jaldato.pelnovo.engine.task.mount.strategy.instantrestorestrategy.instantrestore;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

public class InstantRestoreProgressMonitor extends AbstractProgressMonitor {
    private int currentPercent = 0;
    private static final int SINGLE_STEP_PERCENT = 10;

    public InstantRestoreProgressMonitor(Task task){
        super(100L, task);
        updateProgress();
    }

    public void updateProgress(){
        updateProgress(currentPercent + SINGLE_STEP_PERCENT);
    }

    /**
     * Values at or below the current percent, or above 100, are ignored; for example,
     * updateProgress(20) after 30 does nothing.
     */
    public void updateProgress(int percent){
        if(percent <= 100 && percent > currentPercent) {
            Registry.repo().task().updateProgress(task, percent);
            currentPercent = percent;
        }
    }

}
