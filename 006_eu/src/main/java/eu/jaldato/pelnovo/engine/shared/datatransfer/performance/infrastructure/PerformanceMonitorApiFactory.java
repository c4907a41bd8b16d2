/*
 * Exposes the package-private default monitor outside its package: createProd returns one bound to
 * the given task, and the class itself cannot be instantiated.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.performance.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.shared.datatransfer.performance.infrastructure.interfaces.PerformanceMonitorApi;

public final class PerformanceMonitorApiFactory {

    public static PerformanceMonitorApi createProd(Task task) {
        return DefaultPerformanceMonitorApi.create(task);
    }

    private PerformanceMonitorApiFactory() {}
}
