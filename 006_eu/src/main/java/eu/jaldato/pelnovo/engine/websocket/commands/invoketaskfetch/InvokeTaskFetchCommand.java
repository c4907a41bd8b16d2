/*
 * Synchronizes tasks when this websocket command executes, picking one of two task managers by
 * whether the production router reports itself enabled; checked exceptions escape unchecked
 * through SneakyThrows.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.invoketaskfetch;

import eu.jaldato.pelnovo.engine.task.manager.TaskManager;
import eu.jaldato.pelnovo.engine.task.manager.TaskManagerRouter;
import eu.jaldato.pelnovo.engine.websocket.commands.WebsocketCommand;
import lombok.SneakyThrows;

public class InvokeTaskFetchCommand extends WebsocketCommand {

    @Override
    @SneakyThrows
    public void execute() {
        if (TaskManagerRouter.createProd().enabled()) {
            TaskManager.instance().synchronize();
        } else {
            eu.jaldato.pelnovo.engine.periodic.task.TaskManager taskManager = eu.jaldato.pelnovo.engine.periodic.task.TaskManager.getInstance();
            taskManager.synchronizeTasks();
        }
    }
}
