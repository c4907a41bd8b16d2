package eu.jaldato.cloudserver.websocket.commands.storefiles;

import eu.jaldato.cloudserver.websocket.commands.WebsocketCommand;
import eu.jaldato.cloudserver.websocket.commands.WebsocketCommandType;

import java.util.List;

import lombok.Getter;

/**
 * Tells the node to store a batch of versions of a backup task.
 */
@Getter
public class StoreFilesCommand extends WebsocketCommand {

    private String taskGuid;
    private String sbrTaskGuid;
    private List<StoreFilesObjectMetadataDTO> objects;

    public StoreFilesCommand() {
    }

    public StoreFilesCommand(String taskGuid, String sbrTaskGuid, List<StoreFilesObjectMetadataDTO> objects) {
        super(WebsocketCommandType.STORE_FILES);
        this.taskGuid = taskGuid;
        this.sbrTaskGuid = sbrTaskGuid;
        this.objects = objects;
    }
}
