/*
 * Accepts performance updates that carry a transferred byte count.
 */
package eu.jaldato.pelnovo.engine.kernel.progress.monitor.usecase;

public interface PerformanceMonitorUseCase {

    void updatePerformance(UpdatePerformanceCommand command);

}
