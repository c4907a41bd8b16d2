/*
 * Tracks workflow execution guids in one static list shared by the whole process. All three
 * methods synchronize on the class, so checks, adds and removes do not interleave.
 */
package eu.jaldato.pelnovo.engine.util.prepost;

import eu.jaldato.pelnovo.engine.api.domain.workflowexecution.WorkflowExecution;

import java.util.ArrayList;
import java.util.List;

public class PrePostBackupDestinationScriptCache {

    private static final List <String> workflowExecutionsGuidsWithExecutedPreScript = new ArrayList<>();

    public synchronized static boolean isWorkflowExecutionPresent(WorkflowExecution workflowExecution){
        return workflowExecutionsGuidsWithExecutedPreScript.contains(workflowExecution.getGuid());
    }

    public synchronized static void addWorkflowExecution(WorkflowExecution workflowExecution) {
        // Adding the same execution twice stores its guid twice, and one remove drops only one
        // occurrence, so a later check still finds it.
        workflowExecutionsGuidsWithExecutedPreScript.add(workflowExecution.getGuid());
    }

    public synchronized static void removeWorkflowExecution(WorkflowExecution workflowExecution){
        workflowExecutionsGuidsWithExecutedPreScript.remove(workflowExecution.getGuid());
    }

}
