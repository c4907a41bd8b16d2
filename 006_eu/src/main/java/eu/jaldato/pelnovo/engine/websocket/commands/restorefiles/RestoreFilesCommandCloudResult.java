/*
 * Holds the result of a cloud file restore: the task guid, the restored objects and the async job
 * guid, sent with the RESTORE_FILES_CLOUD_RESULT type. One constructor builds a success result,
 * and the other adds an error code taken from a ResultError plus a message.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.restorefiles;

import eu.jaldato.pelnovo.engine.api.dto.MetadataDTO;
import eu.jaldato.pelnovo.engine.websocket.commands.ResultError;
import eu.jaldato.pelnovo.engine.websocket.commands.WebsocketCommand;
import eu.jaldato.pelnovo.engine.websocket.commands.WebsocketCommandType;

import java.util.List;

public class RestoreFilesCommandCloudResult extends WebsocketCommand {
    private final String taskGuid;
    private final List<MetadataDTO> objects;
    private final String asyncJobGuid;

    public RestoreFilesCommandCloudResult(String taskGuid, List<MetadataDTO> objects, String asyncJobGuid) {
        super(WebsocketCommandType.RESTORE_FILES_CLOUD_RESULT);
        this.taskGuid = taskGuid;
        this.objects = objects;
        this.asyncJobGuid = asyncJobGuid;
    }

    public RestoreFilesCommandCloudResult(ResultError errorCode, String errorMessage, String taskGuid, List<MetadataDTO> objects, String asyncJobGuid) {
        // The ResultError is reduced to its code, so the enum constant itself is not kept; a null
        // errorCode throws NullPointerException on getCode.
        super(WebsocketCommandType.RESTORE_FILES_CLOUD_RESULT, errorCode.getCode(), errorMessage);
        this.taskGuid =  taskGuid;
        this.objects = objects;
        this.asyncJobGuid = asyncJobGuid;
    }

    public String getTaskGuid() {
        return taskGuid;
    }

    public List<MetadataDTO> getObjects() {
        return objects;
    }

    public String getAsyncJobGuid() {
        return asyncJobGuid;
    }
}
