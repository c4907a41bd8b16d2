package eu.jaldato.osserver.websocket.commands.availablebackups;

import eu.jaldato.osserver.service.WebsocketService;
import eu.jaldato.osserver.task.Task;
import eu.jaldato.osserver.websocket.commands.WebsocketCommand;
import eu.jaldato.osserver.websocket.commands.util.EntityContextCommand;

/**
 * Lists the backup times (epoch ms) kept for the entity on the context's destination role.
 */
public class AvailableBackupsCommand extends EntityContextCommand {

    @Override
    protected WebsocketCommand execute(Task task, WebsocketService websocketService) {
        return new AvailableBackupsCommandResponse(commandId, websocketService.listAvailableBackups(task, context.getRoleType()));
    }
}
