package eu.jaldato.pelnovo.api.workflow.execution;

/**
 * Deletes finished workflow executions: all of them, with the queued ones too, or those past the
 * task retention.
 */
public interface WorkflowExecutionDeleteCommandUseCase {

    void deleteAllFinished(String projectUuid);

    void deleteAllFinishedAndQueued(String projectUuid);

    void deleteExpired();
}
