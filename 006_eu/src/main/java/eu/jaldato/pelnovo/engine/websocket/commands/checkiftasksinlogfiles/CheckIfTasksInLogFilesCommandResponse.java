/*
 * Answer to the log-file task check, typed CHECK_IF_TASKS_IN_LOG_FILES_RESPONSE. One constructor
 * carries the Boolean result. The other marks failure with errorCode 1 and the error message.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.checkiftasksinlogfiles;

import eu.jaldato.pelnovo.engine.websocket.commands.WebsocketCommand;
import eu.jaldato.pelnovo.engine.websocket.commands.WebsocketCommandType;

public class CheckIfTasksInLogFilesCommandResponse extends WebsocketCommand {
    private final Boolean areTasksInLogFiles;

    public CheckIfTasksInLogFilesCommandResponse(String commandId, Boolean areTasksInLogFiles) {
        this.commandId = commandId;
        this.commandType = WebsocketCommandType.CHECK_IF_TASKS_IN_LOG_FILES_RESPONSE;
        this.areTasksInLogFiles = areTasksInLogFiles;
    }

    public CheckIfTasksInLogFilesCommandResponse(String commandId, String errorMessage) {
        this.commandId = commandId;
        this.commandType = WebsocketCommandType.CHECK_IF_TASKS_IN_LOG_FILES_RESPONSE;
        this.errorCode = 1;
        this.errorMessage = errorMessage;
        // Null rather than false lets a receiver tell a failed check from a negative answer.
        this.areTasksInLogFiles = null;
    }

    public Boolean getAreTasksInLogFiles() {
        return areTasksInLogFiles;
    }
}
