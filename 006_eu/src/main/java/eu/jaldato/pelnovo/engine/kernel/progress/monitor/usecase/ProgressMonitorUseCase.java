/*
 * Accepts progress updates that carry a transferred amount.
 */
package eu.jaldato.pelnovo.engine.kernel.progress.monitor.usecase;

public interface ProgressMonitorUseCase {

    void updateProgress(UpdateProgressCommand command);

}
