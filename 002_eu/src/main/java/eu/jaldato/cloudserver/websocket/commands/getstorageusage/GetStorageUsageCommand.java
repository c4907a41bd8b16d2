package eu.jaldato.cloudserver.websocket.commands.getstorageusage;

import eu.jaldato.cloudserver.service.WebsocketService;
import eu.jaldato.cloudserver.task.Task;
import eu.jaldato.cloudserver.websocket.EntityContextCommand;
import eu.jaldato.cloudserver.websocket.WebsocketServerEndpoint;

/**
 * The node asks how much an entity's backups take.
 */
public class GetStorageUsageCommand extends EntityContextCommand {

    @Override
    protected void execute(Task task, WebsocketService websocketService) {
        WebsocketServerEndpoint.sendCommand(new GetStorageUsageCommandResponse(this, websocketService.getStorageUsage(getContext())));
    }
}
