/*
 * Picks the progress monitor a transfer gets: a synchronous one backed by plain maps, an
 * asynchronous one backed by concurrent maps and a lock, a no-op one, or a synchronous one with an
 * injected client. Every variant except the no-op one takes its client, task and threshold from a
 * ProgressMonitorConfiguration.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.progress.core;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.shared.datatransfer.progress.core.model.ProgressMonitorConfiguration;
import eu.jaldato.pelnovo.engine.shared.datatransfer.progress.infrastructure.interfaces.ProgressMonitorClient;
import eu.jaldato.pelnovo.engine.shared.datatransfer.progress.usecase.ProgressMonitor;

public final class ProgressMonitorFactory {

    public static ProgressMonitor createSync(Task task) {
        return new SyncProgressMonitor(ProgressMonitorConfiguration.createProd(task));
    }

    /**
     * Unlike createSync, this has no threshold overload and always uses the production default.
     */
    public static ProgressMonitor createAsync(Task task) {
        return new AsyncProgressMonitor(ProgressMonitorConfiguration.createProd(task));
    }

    public static ProgressMonitor createSync(Task task, double percentageThreshold) {
        return new SyncProgressMonitor(ProgressMonitorConfiguration.createProd(task, percentageThreshold));
    }

    public static ProgressMonitor createDummy() {
        return new DummyProgressMonitor();
    }

    /**
     * Builds the synchronous variant, with the given client replacing the production one.
     */
    public static ProgressMonitor createTest(Task task, ProgressMonitorClient client, double percentageThreshold) {
        return new SyncProgressMonitor(ProgressMonitorConfiguration.createTest(task, client, percentageThreshold));
    }
}
