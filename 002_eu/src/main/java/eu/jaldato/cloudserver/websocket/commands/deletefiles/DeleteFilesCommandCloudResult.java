package eu.jaldato.cloudserver.websocket.commands.deletefiles;

import eu.jaldato.cloudserver.enums.ResultError;
import eu.jaldato.cloudserver.service.WebsocketService;
import eu.jaldato.cloudserver.websocket.commands.WebsocketCommand;

import java.util.List;

import lombok.Getter;

/**
 * The node's report of versions it deleted for a retention or delete task.
 */
@Getter
public class DeleteFilesCommandCloudResult extends WebsocketCommand {

    private String taskGuid;
    private boolean theEnd;
    private List<DeleteFilesObject> objects;

    @Override
    public void execute(WebsocketService websocketService) {
        websocketService.deletedFilesProcess(taskGuid, objects, theEnd, ResultError.fromCode(errorCode));
    }
}
