package eu.jaldato.osserver.websocket.commands.util;

import eu.jaldato.osserver.service.WebsocketService;
import eu.jaldato.osserver.task.Task;
import eu.jaldato.osserver.websocket.commands.WebsocketCommand;

import lombok.Getter;

/**
 * A node query about one protected entity. It runs on a PREVIEW task made from the context, whose
 * database connection DBPreviewConnectionHolder closes a few minutes after the last query.
 */
@Getter
public abstract class EntityContextCommand extends WebsocketCommand {

    protected EntityContext context;

    @Override
    public void execute(WebsocketService websocketService) {
        Task task = websocketService.generatePreviewTaskFromContext(context);
        websocketService.getTaskService().addSyntheticTask(task);
        try {
            websocketService.getDbPreviewConnectionHolder().registerOpening(task);
            websocketService.getDbObjects().open(task);
            WebsocketCommand response = execute(task, websocketService);
            websocketService.getWebsocketServerEndpoint().sendCommand(response);
        } finally {
            websocketService.getTaskService().removeSyntheticTask(task);
        }
    }

    /**
     * Answers the query; the answer keeps this command's id.
     */
    protected abstract WebsocketCommand execute(Task task, WebsocketService websocketService);
}
