package eu.jaldato.osserver.websocket.commands.deletefiles;

import eu.jaldato.osserver.websocket.commands.WebsocketCommand;
import eu.jaldato.osserver.websocket.commands.WebsocketCommandType;

import java.util.List;

import lombok.Getter;

/**
 * Asks the node to delete stored objects; the last command of a task has theEnd set and no objects.
 */
@Getter
public class DeleteFilesCommand extends WebsocketCommand {

    private String taskGuid;
    private String sbrTaskGuid;
    private List<DeleteFilesObject> objects;
    private boolean theEnd;

    public DeleteFilesCommand() {
    }

    public DeleteFilesCommand(String taskGuid, String sbrTaskGuid, List<DeleteFilesObject> objects, boolean theEnd) {
        super(WebsocketCommandType.DELETE_FILES);
        this.taskGuid = taskGuid;
        this.sbrTaskGuid = sbrTaskGuid;
        this.objects = objects;
        this.theEnd = theEnd;
    }
}
