package eu.jaldato.cloudserver.websocket.commands.getmessages;

import eu.jaldato.cloudserver.service.WebsocketService;
import eu.jaldato.cloudserver.task.Task;
import eu.jaldato.cloudserver.websocket.EntityContextCommand;
import eu.jaldato.cloudserver.websocket.WebsocketServerEndpoint;

import lombok.Getter;

/**
 * The node asks for the stored preview of a message.
 */
@Getter
public class GetMessagesCommand extends EntityContextCommand {

    private String guid;

    @Override
    protected void execute(Task task, WebsocketService websocketService) {
        WebsocketServerEndpoint.sendCommand(new GetMessagesCommandResponse(this, websocketService.getPreview(task, guid)));
    }
}
