package eu.jaldato.osserver.websocket.commands.storefiles;

import eu.jaldato.osserver.service.WebsocketService;
import eu.jaldato.osserver.websocket.commands.WebsocketCommand;

import java.util.List;

import lombok.Getter;

/**
 * The node's answer to STORE_FILES. With an error code every listed object counts as failed.
 */
@Getter
public class StoreFilesCommandResult extends WebsocketCommand {

    private String taskGuid;
    private List<StoreFilesResultObjectMetadataDTO> storedObjects;

    @Override
    public void execute(WebsocketService websocketService) {
        if (errorCode != NO_ERROR) {
            websocketService.clearFailedStoreFilesResult(taskGuid, storedObjects);
            websocketService.failTask(taskGuid, errorCode, errorMessage);
        } else {
            websocketService.storeFilesResult(taskGuid, storedObjects);
        }
    }
}
