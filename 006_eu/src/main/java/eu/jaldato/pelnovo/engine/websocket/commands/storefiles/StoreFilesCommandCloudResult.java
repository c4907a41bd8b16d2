/*
 * Holds the result of a cloud file store: the task guid and the per-object metadata returned by
 * the store step, sent with the STORE_FILES_CLOUD_RESULT type. The error constructor adds a
 * ResultError code and a message; StoreFilesCommand uses it with ERROR_ABORT and with objects that
 * carry only a pov guid.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.storefiles;

import eu.jaldato.pelnovo.engine.websocket.commands.ResultError;
import eu.jaldato.pelnovo.engine.websocket.commands.WebsocketCommand;
import eu.jaldato.pelnovo.engine.websocket.commands.WebsocketCommandType;

import java.util.List;

public class StoreFilesCommandCloudResult extends WebsocketCommand {
    private final String taskGuid;
    private final List<StoreFilesResultObjectMetadataDTO> storedObjects;

    public StoreFilesCommandCloudResult(String taskGuid, List<StoreFilesResultObjectMetadataDTO> storedObjects) {
        super(WebsocketCommandType.STORE_FILES_CLOUD_RESULT);
        this.taskGuid = taskGuid;
        this.storedObjects = storedObjects;
    }

    public StoreFilesCommandCloudResult(ResultError error, String errorMessage, String taskGuid, List<StoreFilesResultObjectMetadataDTO> storedObjects) {
        // Only the code of the error is passed on, and a null error throws NullPointerException.
        super(WebsocketCommandType.STORE_FILES_CLOUD_RESULT, error.getCode(), errorMessage);
        this.taskGuid = taskGuid;
        this.storedObjects = storedObjects;
    }

    public String getTaskGuid() {
        return taskGuid;
    }

    public List<StoreFilesResultObjectMetadataDTO> getStoredObjects() {
        return storedObjects;
    }
}
