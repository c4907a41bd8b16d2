package eu.jaldato.cloudserver.websocket.commands.restorefiles;

import eu.jaldato.cloudserver.dto.MetadataDTO;
import eu.jaldato.cloudserver.websocket.commands.WebsocketCommand;
import eu.jaldato.cloudserver.websocket.commands.WebsocketCommandType;

import java.util.List;
import java.util.Map;

import lombok.Getter;

/**
 * Tells the node to restore stored versions into the task's staging area.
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

    public RestoreFilesCommand(String taskGuid, String sbrTaskGuid, List<MetadataDTO> objects,
                               Map<String, Integer> povIdsWithCloudVersion, String asyncJobGuid) {
        super(WebsocketCommandType.RESTORE_FILES);
        this.taskGuid = taskGuid;
        this.sbrTaskGuid = sbrTaskGuid;
        this.objects = objects;
        this.povIdsWithCloudVersion = povIdsWithCloudVersion;
        this.asyncJobGuid = asyncJobGuid;
    }
}
