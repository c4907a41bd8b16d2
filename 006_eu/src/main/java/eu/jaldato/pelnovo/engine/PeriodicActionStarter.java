/*
 * Starts the node's recurring status and task work. When the production task manager is enabled,
 * the production components start themselves; otherwise legacy runnables are scheduled on a
 * three-thread pool. Intervals come from node settings and are read as milliseconds. Status setup
 * runs first, and an IOException there stops the method before any task manager starts.
 */
package eu.jaldato.pelnovo.engine;

import eu.jaldato.pelnovo.engine.api.repository.NodeRepository;
import eu.jaldato.pelnovo.engine.periodic.StatusUpdater;
import eu.jaldato.pelnovo.engine.periodic.status.NodeStatusSynchronizer;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.shared.threadexecutor.NamedThreadFactory;
import eu.jaldato.pelnovo.engine.task.manager.TaskManager;
import eu.jaldato.pelnovo.engine.task.manager.TaskManagerRouter;

import java.io.IOException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

class PeriodicActionStarter {

    private static final NodeRepository nodeRepository = Registry.repo().node();

    public void schedulePeriodicActions() throws IOException {
        final ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(3, new NamedThreadFactory("periodic-actions"));

        long statusUpdateInterval = nodeRepository.getGlobalSettings().getNodeStatusUpdateInterval();
        long serverTasksCheckInterval = nodeRepository.fetchConfig().getThreadsSettings().getTaskQueuePollInterval();

        scheduleStatusManager(scheduler, statusUpdateInterval);
        scheduleTaskManager(scheduler, serverTasksCheckInterval);
    }

    private static void scheduleStatusManager(ScheduledExecutorService scheduler, final long statusUpdateInterval) throws IOException {
        if (TaskManagerRouter.createProd().enabled()) {
            NodeStatusSynchronizer.instance().start();
        } else {
            // The first status update runs synchronously so the staging-space total is known for
            // the check below. A total of 0 aborts startup; after that, repeated runs begin 1 ms
            // later.
            final StatusUpdater statusUpdater = new StatusUpdater();
            statusUpdater.run();

            if (StatusUpdater.getTotalSpace() == 0) {
                throw new IOException("Reported staging space size is 0 - please check 'export path' parameter in the node configuration and if staging space is available");
            }

            scheduler.scheduleAtFixedRate(statusUpdater, 1, statusUpdateInterval, TimeUnit.MILLISECONDS);
        }
    }

    private static void scheduleTaskManager(ScheduledExecutorService scheduler, long serverTasksCheckInterval) {
        if (TaskManagerRouter.createProd().enabled()) {
            final TaskManager newTaskManager = TaskManager.instance();
            newTaskManager.initialize();
        } else {
            // Fully qualified because the imported production TaskManager has the same simple
            // name.
            final eu.jaldato.pelnovo.engine.periodic.task.TaskManager taskManager = eu.jaldato.pelnovo.engine.periodic.task.TaskManager.getInstance();
            taskManager.init();
            // The first poll starts immediately, and later polls start every
            // serverTasksCheckInterval ms measured from start times.
            scheduler.scheduleAtFixedRate(taskManager, 0, serverTasksCheckInterval, TimeUnit.MILLISECONDS);
        }
    }

}
