package eu.jaldato.cloudserver.websocket.commands.getfile;

import eu.jaldato.cloudserver.service.WebsocketService;
import eu.jaldato.cloudserver.task.Task;
import eu.jaldato.cloudserver.websocket.EntityContextCommand;
import eu.jaldato.cloudserver.websocket.WebsocketServerEndpoint;

import lombok.Getter;

/**
 * The node asks for the details of one object.
 */
@Getter
public class GetFileCommand extends EntityContextCommand {

    private String guid;

    @Override
    protected void execute(Task task, WebsocketService websocketService) {
        WebsocketServerEndpoint.sendCommand(new GetFileCommandResponse(this, websocketService.getFile(task, guid)));
    }
}
