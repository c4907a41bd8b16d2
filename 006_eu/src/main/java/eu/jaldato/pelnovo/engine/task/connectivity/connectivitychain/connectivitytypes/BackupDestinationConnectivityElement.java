/*
 * Chain element that claims any task carrying a backup destination.
 */
package eu.jaldato.pelnovo.engine.task.connectivity.connectivitychain.connectivitytypes;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.task.connectivity.connectivitychain.ConnectivityChain;
import eu.jaldato.pelnovo.engine.task.connectivity.connectivityteststrategy.BackupDestinationConnectivityStrategy;
import eu.jaldato.pelnovo.engine.task.connectivity.connectivityteststrategy.ConnectivityTestStrategy;

public class BackupDestinationConnectivityElement extends ConnectivityChain {
    @Override
    public ConnectivityTestStrategy handleRequest(final Task task) {
        // A match returns a fresh strategy each time; otherwise the task moves to the next
        // element.
        if (isSupported(task)) {
            return BackupDestinationConnectivityStrategy.create();
        }
        return handleToNext(task);
    }

    @Override
    protected boolean isSupported(final Task task) {
        // Presence of the destination is the only test; its type or settings are not checked.
        return task.getBackupDestination() != null;
    }
}
