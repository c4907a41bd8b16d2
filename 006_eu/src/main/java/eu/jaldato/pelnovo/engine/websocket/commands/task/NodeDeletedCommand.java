/*
 * On execution, pauses the task manager and then the node status synchronizer, both reached as
 * singletons; NodeRegisteredCommand resumes them in the same order.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.task;

import eu.jaldato.pelnovo.engine.periodic.status.NodeStatusSynchronizer;
import eu.jaldato.pelnovo.engine.task.manager.TaskManager;
import eu.jaldato.pelnovo.engine.websocket.commands.WebsocketCommand;

public class NodeDeletedCommand extends WebsocketCommand {

    @Override
    public void execute() {
        TaskManager.instance().pause();
        NodeStatusSynchronizer.instance().pause();
    }
}
