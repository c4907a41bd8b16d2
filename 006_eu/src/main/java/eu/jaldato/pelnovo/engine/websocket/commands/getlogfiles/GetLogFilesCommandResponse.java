/*
 * Response carrying log-file metadata for a get-log-files request, tagged with the request's
 * command id and the GET_LOG_FILES_RESPONSE type; one constructor carries the list, the other
 * marks a failure.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.getlogfiles;

import eu.jaldato.pelnovo.engine.websocket.commands.WebsocketCommand;
import eu.jaldato.pelnovo.engine.websocket.commands.WebsocketCommandType;
import eu.jaldato.pelnovo.engine.websocket.commands.util.LogFileMetadata;

import java.util.Collections;
import java.util.List;

public class GetLogFilesCommandResponse extends WebsocketCommand {

    private final List<LogFileMetadata> logFiles;

    /**
     * The list is stored by reference as given, so a null list stays null here.
     */
    public GetLogFilesCommandResponse(String commandId, List<LogFileMetadata> logFiles) {
        this.commandId = commandId;
        this.commandType = WebsocketCommandType.GET_LOG_FILES_RESPONSE;
        this.logFiles = logFiles;
    }

    /**
     * Error form: sets error code 1 and the message, and puts in an empty list so getLogFiles
     * never returns null on this path.
     */
    public GetLogFilesCommandResponse(String commandId, String errorMessage) {
        this.commandId = commandId;
        this.commandType = WebsocketCommandType.GET_LOG_FILES_RESPONSE;
        this.errorCode = 1;
        this.errorMessage = errorMessage;
        this.logFiles = Collections.emptyList();
    }

    public List<LogFileMetadata> getLogFiles() {
        return logFiles;
    }
}
