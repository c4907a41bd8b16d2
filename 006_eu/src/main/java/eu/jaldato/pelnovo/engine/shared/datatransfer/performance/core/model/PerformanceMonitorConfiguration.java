/*
 * Pairs a PerformanceMonitorApi with a long setting. Both factories store their
 * percentageThreshold argument as that value, which interval() returns. createProd builds the
 * production API for a task, while createTest accepts any API. Because the constructor is
 * package-private, code outside the package can create instances only through these factories.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.performance.core.model;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.shared.datatransfer.performance.infrastructure.PerformanceMonitorApiFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.performance.infrastructure.interfaces.PerformanceMonitorApi;

public final class PerformanceMonitorConfiguration {

    private final PerformanceMonitorApi api;
    private final long interval;

    PerformanceMonitorConfiguration(PerformanceMonitorApi api, long interval) {
        this.api = api;
        this.interval = interval;
    }

    public static PerformanceMonitorConfiguration createTest(PerformanceMonitorApi api, long percentageThreshold) {
        return new PerformanceMonitorConfiguration(api, percentageThreshold);
    }

    public static PerformanceMonitorConfiguration createProd(Task task, long percentageThreshold) {
        return new PerformanceMonitorConfiguration(PerformanceMonitorApiFactory.createProd(task), percentageThreshold);
    }

    public PerformanceMonitorApi api() {
        return api;
    }

    public long interval() {
        return interval;
    }
}
