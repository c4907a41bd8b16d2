package eu.jaldato.osserver.websocket.commands.storefiles;

import eu.jaldato.osserver.websocket.commands.WebsocketCommand;
import eu.jaldato.osserver.websocket.commands.WebsocketCommandType;

import java.util.List;

import lombok.Getter;

/**
 * Asks the node to store staged objects of a backup on the backup destination.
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
