package eu.jaldato.osserver.websocket.commands.restorefiles;

import eu.jaldato.osserver.dto.MetadataDTO;
import eu.jaldato.osserver.service.WebsocketService;
import eu.jaldato.osserver.websocket.commands.WebsocketCommand;

import java.util.List;

import lombok.Getter;

@Getter
public class RestoreFilesCommandResult extends WebsocketCommand {

    private String taskGuid;
    private List<MetadataDTO> objects;

    @Override
    public void execute(WebsocketService websocketService) {
        if (errorCode != NO_ERROR) {
            websocketService.failTask(taskGuid, errorCode, errorMessage);
            websocketService.restoreFilesFailed(taskGuid, objects);
        } else {
            websocketService.restoreFilesResult(taskGuid, objects);
        }
    }
}
