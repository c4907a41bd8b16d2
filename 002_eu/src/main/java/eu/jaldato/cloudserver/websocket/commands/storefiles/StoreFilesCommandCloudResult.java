package eu.jaldato.cloudserver.websocket.commands.storefiles;

import eu.jaldato.cloudserver.enums.ResultError;
import eu.jaldato.cloudserver.service.WebsocketService;
import eu.jaldato.cloudserver.websocket.commands.WebsocketCommand;

import java.util.List;

import lombok.Getter;

/**
 * The node's answer to StoreFilesCommand.
 */
@Getter
public class StoreFilesCommandCloudResult extends WebsocketCommand {

    private String taskGuid;
    private List<StoreFilesResultObjectMetadataDTO> storedObjects;

    @Override
    public void execute(WebsocketService websocketService) {
        websocketService.storeFilesResult(taskGuid, storedObjects, ResultError.fromCode(errorCode));
    }
}
