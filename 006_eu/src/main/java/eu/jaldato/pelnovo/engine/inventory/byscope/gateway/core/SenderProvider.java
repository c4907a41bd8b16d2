/*
 * Supplies the InventorySender for one run, built with the same synchronizer the manager gives the
 * fetch job, so both sides share it.
 */
package eu.jaldato.pelnovo.engine.inventory.byscope.gateway.core;

import eu.jaldato.pelnovo.engine.api.enums.TaskType;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.sender.InventorySender;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.sender.ServerConnector;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.synchronizer.Synchronizer;

interface SenderProvider {
    InventorySender get(ServerConnector connector, Synchronizer synchronizer, TaskType taskType, String taskId);
}
