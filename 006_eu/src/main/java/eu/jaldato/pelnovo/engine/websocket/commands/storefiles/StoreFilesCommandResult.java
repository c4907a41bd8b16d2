/*
 * Holds the result of a non-cloud file store, the task guid and the stored objects' metadata,
 * under the STORE_FILES_RESULT type. It has the same fields as the cloud variant; only the command
 * type passed to the superclass differs.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.storefiles;

import eu.jaldato.pelnovo.engine.websocket.commands.ResultError;
import eu.jaldato.pelnovo.engine.websocket.commands.WebsocketCommand;
import eu.jaldato.pelnovo.engine.websocket.commands.WebsocketCommandType;

import java.util.List;

public class StoreFilesCommandResult extends WebsocketCommand {
    private final String taskGuid;
    private final List<StoreFilesResultObjectMetadataDTO> storedObjects;

    public StoreFilesCommandResult(String taskGuid, List<StoreFilesResultObjectMetadataDTO> storedObjects) {
        super(WebsocketCommandType.STORE_FILES_RESULT);
        this.taskGuid = taskGuid;
        this.storedObjects = storedObjects;
    }

    public StoreFilesCommandResult(ResultError error, String errorMessage, String taskGuid, List<StoreFilesResultObjectMetadataDTO> storedObjects) {
        // The ResultError is reduced to its code, and a null error throws NullPointerException.
        super(WebsocketCommandType.STORE_FILES_RESULT, error.getCode(), errorMessage);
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
