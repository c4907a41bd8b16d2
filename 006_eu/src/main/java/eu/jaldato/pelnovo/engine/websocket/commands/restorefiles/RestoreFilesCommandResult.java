/*
 * Holds the result of a non-cloud file restore, the task guid and the objects, sent with the
 * RESTORE_FILES_RESULT type; it matches the cloud result minus the async job guid. The second
 * constructor marks the result as failed with a ResultError code and a message.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.restorefiles;

import eu.jaldato.pelnovo.engine.api.dto.MetadataDTO;
import eu.jaldato.pelnovo.engine.websocket.commands.ResultError;
import eu.jaldato.pelnovo.engine.websocket.commands.WebsocketCommand;
import eu.jaldato.pelnovo.engine.websocket.commands.WebsocketCommandType;

import java.util.List;

public class RestoreFilesCommandResult extends WebsocketCommand {
    private final String taskGuid;
    private final List<MetadataDTO> objects;

    public RestoreFilesCommandResult(String taskGuid, List<MetadataDTO> objects) {
        super(WebsocketCommandType.RESTORE_FILES_RESULT);
        this.taskGuid = taskGuid;
        this.objects = objects;
    }

    public RestoreFilesCommandResult(ResultError errorCode, String errorMessage,  String taskGuid, List<MetadataDTO> objects) {
        // A null errorCode throws NullPointerException here, since only its code is passed on.
        super(WebsocketCommandType.RESTORE_FILES_RESULT, errorCode.getCode(), errorMessage);
        this.taskGuid =  taskGuid;
        this.objects = objects;
    }

    public String getTaskGuid() {
        return taskGuid;
    }

    public List<MetadataDTO> getObjects() {
        return objects;
    }
}
