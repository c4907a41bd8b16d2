/*
 * Both methods build a SyncPerformanceMonitor and differ only in where its PerformanceMonitorApi
 * comes from: the production factory for a given task, or an instance the caller supplies for
 * tests.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.performance.core;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.shared.datatransfer.performance.infrastructure.PerformanceMonitorApiFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.performance.infrastructure.interfaces.PerformanceMonitorApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.performance.usecase.PerformanceMonitor;

/**
 * You can use this class to create a Sync PerformanceMonitor instance.
 */
public final class PerformanceMonitorFactory {

    public static PerformanceMonitor createSync(Task task) {
        return SyncPerformanceMonitor.create(PerformanceMonitorApiFactory.createProd(task));
    }

    public static PerformanceMonitor createTest(PerformanceMonitorApi api) {
        return SyncPerformanceMonitor.create(api);
    }

    /**
     * Private, so the class serves only as a holder of static factories.
     */
    private PerformanceMonitorFactory() {}

}
