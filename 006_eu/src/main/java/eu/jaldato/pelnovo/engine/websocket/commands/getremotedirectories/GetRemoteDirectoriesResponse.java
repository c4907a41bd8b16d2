/*
 * Reply to a remote-directory request, holding the directory tree under the request's command id.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.getremotedirectories;

import eu.jaldato.pelnovo.engine.websocket.commands.ResultError;
import eu.jaldato.pelnovo.engine.websocket.commands.WebsocketCommand;
import eu.jaldato.pelnovo.engine.websocket.commands.WebsocketCommandType;

public class GetRemoteDirectoriesResponse extends WebsocketCommand {

    private final DirTreeNode directories;

    public static GetRemoteDirectoriesResponse failure(String commandId, Exception exception) {
        // Failure replies carry a null tree, and their error text comes from
        // RemoteDirectoryErrorMessageFactory instead of the raw exception.
        GetRemoteDirectoriesResponse response = new GetRemoteDirectoriesResponse(commandId, null);
        response.errorCode = ResultError.ERROR_ABORT.getCode();
        response.errorMessage = RemoteDirectoryErrorMessageFactory.from(exception);
        return response;
    }

    public GetRemoteDirectoriesResponse(String commandId, DirTreeNode directories) {
        super(commandId, WebsocketCommandType.GET_REMOTE_DIRECTORIES_RESPONSE);
        this.directories = directories;
    }

    public DirTreeNode getDirectories() {
        return directories;
    }
}
