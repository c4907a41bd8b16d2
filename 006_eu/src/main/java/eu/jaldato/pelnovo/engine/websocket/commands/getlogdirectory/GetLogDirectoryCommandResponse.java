/*
 * The reply to a log-directory request. Each of its three constructors sets the command id and the
 * type GET_LOG_DIRECTORY_RESPONSE. They differ only in whether directory metadata or an error is
 * carried.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.getlogdirectory;

import eu.jaldato.pelnovo.engine.websocket.commands.WebsocketCommand;
import eu.jaldato.pelnovo.engine.websocket.commands.WebsocketCommandType;
import eu.jaldato.pelnovo.engine.websocket.commands.util.LogFileMetadata;

public class GetLogDirectoryCommandResponse extends WebsocketCommand {
    /**
     * final, so every constructor must assign it, even if only to null.
     */
    private final LogFileMetadata directory;

    public GetLogDirectoryCommandResponse(String commandId) {
        this.commandId = commandId;
        commandType = WebsocketCommandType.GET_LOG_DIRECTORY_RESPONSE;
        directory = null;
    }

    public GetLogDirectoryCommandResponse(String commandId, LogFileMetadata directory) {
        this.commandId = commandId;
        commandType = WebsocketCommandType.GET_LOG_DIRECTORY_RESPONSE;
        this.directory = directory;
    }

    /**
     * Only this constructor sets errorCode and errorMessage. The other two leave both fields as
     * the base class initializes them.
     */
    public GetLogDirectoryCommandResponse(String commandId, String errorMessage) {
        this.commandId = commandId;
        commandType = WebsocketCommandType.GET_LOG_DIRECTORY_RESPONSE;
        errorCode = 1;
        this.errorMessage = errorMessage;
        directory = null;
    }

    public LogFileMetadata getDirectory() {
        return directory;
    }
}
