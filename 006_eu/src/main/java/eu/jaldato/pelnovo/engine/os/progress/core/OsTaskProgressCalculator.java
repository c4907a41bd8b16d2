/*
 * Derives object counts and a whole-number percentage from an OS task's state summary, using 0
 * wherever the summary or a count is null.
 */
package eu.jaldato.pelnovo.engine.os.progress.core;

import eu.jaldato.osserver.client.model.TaskDTO;
import eu.jaldato.osserver.client.model.TaskStateSummaryDTO;

import java.util.Optional;

public class OsTaskProgressCalculator {
    public static OsTaskProgressCalculator of(){
        return new OsTaskProgressCalculator();
    }

    /**
     * Multiplies before dividing and truncates the result. For example, 30 of 120 gives 3000 / 120
     * = 25, and 2 of 3 gives 66. A zero or negative total yields 0 instead of dividing by zero.
     */
    public int countProgress(long processedObjectCount, long totalObjectCount){
        if(totalObjectCount > 0) return (int) (processedObjectCount * 100 / totalObjectCount);
        return 0;
    }

    public int countProgress(boolean isFinished){
        if(isFinished) return 100;
        return 0;
    }

    public long countSuccessfulObjects(TaskDTO task) {
        TaskStateSummaryDTO summary = task.getState().getSummary();
        if(summary == null) {
            return 0;
        }

        return Optional.ofNullable(summary.getSuccessfulFiles()).orElse(0L);
    }

    public long countTotalObjects(TaskDTO task) {
        TaskStateSummaryDTO summary = task.getState().getSummary();
        if(summary != null && summary.getTotalFiles() != null) {
            return summary.getTotalFiles();
        }

        return 0;
    }
}
