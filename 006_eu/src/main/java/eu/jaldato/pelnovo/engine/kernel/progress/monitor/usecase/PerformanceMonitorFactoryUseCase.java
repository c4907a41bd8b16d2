/*
 * Builds a performance monitor from its creation command.
 */
package eu.jaldato.pelnovo.engine.kernel.progress.monitor.usecase;

public interface PerformanceMonitorFactoryUseCase {

    PerformanceMonitorUseCase create(CreatePerformanceMonitorCommand command);

}
