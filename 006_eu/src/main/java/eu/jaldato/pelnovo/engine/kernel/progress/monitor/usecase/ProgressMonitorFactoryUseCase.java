/*
 * Builds a progress monitor from its creation command.
 */
package eu.jaldato.pelnovo.engine.kernel.progress.monitor.usecase;

public interface ProgressMonitorFactoryUseCase {

    ProgressMonitorUseCase create(CreateProgressMonitorCommand command);

}
