/*
 * On execution, resumes the task manager and then the node status synchronizer, undoing the pauses
 * that NodeDeletedCommand applies.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.task;

import eu.jaldato.pelnovo.engine.periodic.status.NodeStatusSynchronizer;
import eu.jaldato.pelnovo.engine.task.manager.TaskManager;
import eu.jaldato.pelnovo.engine.websocket.commands.WebsocketCommand;

public class NodeRegisteredCommand extends WebsocketCommand {

    @Override
    public void execute() {
        TaskManager.instance().resume();
        NodeStatusSynchronizer.instance().resume();
    }
}
