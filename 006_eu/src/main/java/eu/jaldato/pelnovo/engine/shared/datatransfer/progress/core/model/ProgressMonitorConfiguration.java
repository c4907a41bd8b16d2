/*
 * Immutable bundle of a task, the client that reports its progress, and a percentage threshold,
 * built only through static factories. The test factory accepts any client. Both production
 * factories obtain a new client from ProgressMonitorClientFactory on every call.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.progress.core.model;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.shared.datatransfer.progress.infrastructure.ProgressMonitorClientFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.progress.infrastructure.interfaces.ProgressMonitorClient;

public final class ProgressMonitorConfiguration {

    private final Task task;
    private final ProgressMonitorClient client;
    private final double percentageThreshold;

    private ProgressMonitorConfiguration(Task task, ProgressMonitorClient client, double percentageThreshold) {
        this.task = task;
        this.client = client;
        this.percentageThreshold = percentageThreshold;
    }

    /**
     * Lets callers inject a stub client; no argument is checked, so null values are stored as
     * given.
     */
    public static ProgressMonitorConfiguration createTest(Task task, ProgressMonitorClient client, double percentageThreshold) {
        return new ProgressMonitorConfiguration(task, client, percentageThreshold);
    }

    public static ProgressMonitorConfiguration createProd(Task task) {
        // Falls back to a fixed threshold of 5.0 when the caller gives none.
        return new ProgressMonitorConfiguration(task, ProgressMonitorClientFactory.createProd(), 5.0D);
    }

    public static ProgressMonitorConfiguration createProd(Task task, double percentageThreshold) {
        return new ProgressMonitorConfiguration(task, ProgressMonitorClientFactory.createProd(), percentageThreshold);
    }

    public Task task() {
        return task;
    }

    public ProgressMonitorClient client() {
        return client;
    }

    public double percentageThreshold() {
        return percentageThreshold;
    }

}
