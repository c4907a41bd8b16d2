package eu.jaldato.osserver.websocket.commands.restorefiles;

import eu.jaldato.osserver.dto.MetadataDTO;
import eu.jaldato.osserver.websocket.commands.WebsocketCommand;
import eu.jaldato.osserver.websocket.commands.WebsocketCommandType;

import java.util.List;
import java.util.Map;

import lombok.Getter;

/**
 * Asks the node to bring stored objects of a restore back to staging.
 */
@Getter
public class RestoreFilesCommand extends WebsocketCommand {

    private String taskGuid;
    private String sbrTaskGuid;
    private List<MetadataDTO> objects;
    private Map<String, Integer> povIdsWithCloudVersion;
    private String asyncJobGuid;

    public RestoreFilesCommand() {
    }

    public RestoreFilesCommand(String taskGuid, String sbrTaskGuid, List<MetadataDTO> objects) {
        super(WebsocketCommandType.RESTORE_FILES);
        this.taskGuid = taskGuid;
        this.sbrTaskGuid = sbrTaskGuid;
        this.objects = objects;
    }
}
