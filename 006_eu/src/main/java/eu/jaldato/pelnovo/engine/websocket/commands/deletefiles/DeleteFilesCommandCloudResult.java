/*
 * Reply sent to the cloud endpoint after a delete-files command, carrying the task GUID, the
 * processed objects and the end flag. One constructor builds a success reply and the other also
 * passes an error code and message to WebsocketCommand.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.deletefiles;

import eu.jaldato.pelnovo.engine.websocket.commands.WebsocketCommand;
import eu.jaldato.pelnovo.engine.websocket.commands.WebsocketCommandType;

import java.util.List;

public class DeleteFilesCommandCloudResult extends WebsocketCommand {

    private final String taskGuid;
    private final boolean theEnd;
    /**
     * Null when the reply answers an end marker, because DeleteFilesCommand passes null whenever
     * theEnd is set.
     */
    private final List<DeleteFilesObject> objects;

    public DeleteFilesCommandCloudResult(String taskGuid, List<DeleteFilesObject> objects, boolean theEnd) {
        // Only the command type reaches the superclass, so the reply carries no error code or
        // message.
        super(WebsocketCommandType.DELETE_FILES_CLOUD_RESULT);
        this.taskGuid = taskGuid;
        this.objects = objects;
        this.theEnd = theEnd;
    }

    public DeleteFilesCommandCloudResult(int errorCode, String errorMessage, String taskGuid, List<DeleteFilesObject> objects, boolean theEnd) {
        // The error code and message go to the superclass next to the same type;
        // DeleteFilesCommand passes code 1.
        super(WebsocketCommandType.DELETE_FILES_CLOUD_RESULT, errorCode, errorMessage);
        this.taskGuid = taskGuid;
        this.objects = objects;
        this.theEnd = theEnd;
    }

    public String getTaskGuid() {
        return taskGuid;
    }

    public boolean isTheEnd() {
        return theEnd;
    }

    public List<DeleteFilesObject> getObjects() {
        return objects;
    }
}
