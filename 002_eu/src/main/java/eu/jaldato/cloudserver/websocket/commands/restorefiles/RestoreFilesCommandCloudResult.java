package eu.jaldato.cloudserver.websocket.commands.restorefiles;

import eu.jaldato.cloudserver.asyncjob.AsyncJob;
import eu.jaldato.cloudserver.dto.MetadataDTO;
import eu.jaldato.cloudserver.enums.ResultError;
import eu.jaldato.cloudserver.service.WebsocketService;
import eu.jaldato.cloudserver.websocket.commands.WebsocketCommand;

import java.util.List;

import lombok.Getter;

/**
 * The node's answer to RestoreFilesCommand; it ends the restore's async job, if there is one.
 */
@Getter
public class RestoreFilesCommandCloudResult extends WebsocketCommand {

    private String taskGuid;
    private List<MetadataDTO> objects;
    private String asyncJobGuid;

    @Override
    public void execute(WebsocketService websocketService) {
        ResultError error = ResultError.fromCode(errorCode);
        websocketService.restoreFilesResult(taskGuid, objects, error);
        if (asyncJobGuid != null) {
            AsyncJob.finished(asyncJobGuid, error == ResultError.NO_ERROR);
        }
    }
}
