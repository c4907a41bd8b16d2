/*
 * Default SenderProvider: each call builds a new DefaultSender from the connector, the
 * synchronizer shared with the fetch job, the task type and one task id. The manager then runs
 * that sender on its own thread.
 */
package eu.jaldato.pelnovo.engine.inventory.byscope.gateway.core;

import eu.jaldato.pelnovo.engine.api.enums.TaskType;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.sender.DefaultSender;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.sender.InventorySender;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.sender.ServerConnector;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.synchronizer.Synchronizer;

class SenderFactory implements SenderProvider {
    @Override
    public InventorySender get(ServerConnector connector, Synchronizer synchronizer,
                               TaskType taskType, String taskId) {
        return new DefaultSender(connector, synchronizer, taskType, taskId);
    }
}
