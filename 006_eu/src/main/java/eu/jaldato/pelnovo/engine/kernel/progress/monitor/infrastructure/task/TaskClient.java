/*
 * Contract for reporting a task's progress and its transfer-rate samples.
 */
package eu.jaldato.pelnovo.engine.kernel.progress.monitor.infrastructure.task;

public interface TaskClient {

    void updateProgress(UpdateTaskProgressCommand command);

    void addTransferRate(AddTransferRateCommand command);

}
