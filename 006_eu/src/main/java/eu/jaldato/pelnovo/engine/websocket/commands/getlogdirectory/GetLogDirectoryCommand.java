/*
 * Looks up this node's log directory and replies with its metadata through the singleton server
 * endpoint. A reply is sent on every path. When the directory exists, its metadata is included.
 * When it is missing, the reply carries no directory and no error. A configuration or security
 * failure sends an error reply and then rethrows.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.getlogdirectory;

import eu.jaldato.pelnovo.engine.exception.WebsocketException;
import eu.jaldato.pelnovo.engine.util.NodeUtil;
import eu.jaldato.pelnovo.engine.util.logs.LogUtil;
import eu.jaldato.pelnovo.engine.websocket.commands.WebsocketCommand;
import eu.jaldato.pelnovo.engine.websocket.commands.util.LogFileMetadata;
import eu.jaldato.pelnovo.engine.websocket.endpoints.ServerWsClientEndpoint;

import java.io.File;
import java.security.GeneralSecurityException;

import org.apache.commons.configuration2.ex.ConfigurationException;

public class GetLogDirectoryCommand extends WebsocketCommand {
    @Override
    public void execute() {
        try {
            String nodeName = NodeUtil.getNodeName();
            File logDirectory = LogUtil.getLogDirectory(nodeName);
            GetLogDirectoryCommandResponse response;
            // A missing directory is not treated as an error: the single-argument constructor
            // leaves directory null and sets no error fields.
            if (logDirectory.exists()) {
                LogFileMetadata directory = LogUtil.mapToLogFileMetadata(logDirectory, null);
                response = new GetLogDirectoryCommandResponse(commandId, directory);
            } else {
                response = new GetLogDirectoryCommandResponse(commandId);
            }
            ServerWsClientEndpoint.getInstance().sendCommand(response);
        } catch (ConfigurationException | GeneralSecurityException e) {
            // The error reply is sent before the exception is rethrown, so the requester still
            // gets an answer on failure.
            GetLogDirectoryCommandResponse response = new GetLogDirectoryCommandResponse(commandId, e.getMessage());
            ServerWsClientEndpoint.getInstance().sendCommand(response);
            throw new WebsocketException(e);
        }
    }
}
