package eu.jaldato.osserver.websocket.commands.deletefiles;

import eu.jaldato.osserver.service.WebsocketService;
import eu.jaldato.osserver.websocket.commands.WebsocketCommand;

import java.util.List;

import lombok.Getter;

@Getter
public class DeleteFilesCommandOSResult extends WebsocketCommand {

    private String taskGuid;
    private boolean theEnd;
    private List<DeleteFilesObject> objects;

    @Override
    public void execute(WebsocketService websocketService) {
        if (errorCode != NO_ERROR) {
            websocketService.failTask(taskGuid, errorCode, errorMessage);
        }
        websocketService.deletedFilesProcess(taskGuid, errorCode == NO_ERROR ? objects : null, theEnd);
    }
}
