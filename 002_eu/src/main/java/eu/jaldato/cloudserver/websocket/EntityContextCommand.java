/*
 * Base for commands that carry an EntityContext. When the context names a feature, execute builds
 * a preview task, registers it as synthetic, opens its preview connection and database objects,
 * and then runs the two-argument execute with it; otherwise that execute gets null.
 */
package eu.jaldato.cloudserver.websocket;

import eu.jaldato.cloudserver.service.WebsocketService;
import eu.jaldato.cloudserver.task.Task;
import eu.jaldato.cloudserver.websocket.commands.WebsocketCommand;
import eu.jaldato.cloudserver.websocket.commands.util.EntityContext;

import lombok.Getter;

@Getter
public class EntityContextCommand extends WebsocketCommand {

    private EntityContext context;

    @Override public void execute(WebsocketService websocketService) {

        Task task = null;
        if (this.context.getFeature() != null) {
            task = websocketService.generatePreviewTaskFromContext(this.context);
            websocketService.getTaskService().addSyntheticTask(task);
        }

        try {
            if (task != null) {
                websocketService.getDbPreviewConnectionHolder().registerOpening(task);
                websocketService.getDbObjects().open(task);
            }
            execute(task, websocketService);
        } finally {
            // The finally block removes the synthetic task even when opening it or running the
            // command throws.
            if (task != null) {
                websocketService.getTaskService().removeSyntheticTask(task);
            }
        }
    }
}
