package eu.jaldato.osserver.websocket.commands.findallversionosfile;

import eu.jaldato.osserver.service.WebsocketService;
import eu.jaldato.osserver.task.Task;
import eu.jaldato.osserver.websocket.commands.WebsocketCommand;
import eu.jaldato.osserver.websocket.commands.util.EntityContextCommand;

import lombok.Getter;

/**
 * Lists all backed-up versions of one protected object.
 */
@Getter
public class FindAllVersionsOsFileCommand extends EntityContextCommand {

    private String poGuid;

    @Override
    protected WebsocketCommand execute(Task task, WebsocketService websocketService) {
        return new FindAllVersionsOsFileCommandResponse(commandId,
                websocketService.findAllPOVersions(task, poGuid, context.getRoleType()));
    }
}
