/*
 * Reports whether the tasks in taskGuids are found in this node's log files. The log directory is
 * resolved from the node name, and LogUtil scans it only if it exists. Every outcome, including a
 * failure, sends a CheckIfTasksInLogFilesCommandResponse with the same commandId over
 * ServerWsClientEndpoint.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.checkiftasksinlogfiles;

import eu.jaldato.pelnovo.engine.exception.WebsocketException;
import eu.jaldato.pelnovo.engine.util.NodeUtil;
import eu.jaldato.pelnovo.engine.util.logs.LogUtil;
import eu.jaldato.pelnovo.engine.websocket.commands.WebsocketCommand;
import eu.jaldato.pelnovo.engine.websocket.endpoints.ServerWsClientEndpoint;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.List;

import org.apache.commons.configuration2.ex.ConfigurationException;

public class CheckIfTasksInLogFilesCommand extends WebsocketCommand {
    private List<String> taskGuids;

    @Override
    public void execute() {
        try {
            String nodeName = NodeUtil.getNodeName();

            File logDirectory = LogUtil.getLogDirectory(nodeName);

            CheckIfTasksInLogFilesCommandResponse response;

            // A missing directory means no scan is done and false is reported instead of an error.
            if (logDirectory.exists()) {
                boolean tasksInLogs = LogUtil.checkIfTasksInLogFiles(logDirectory, taskGuids);

                response = new CheckIfTasksInLogFilesCommandResponse(commandId, tasksInLogs);
            }
            else {
                response = new CheckIfTasksInLogFilesCommandResponse(commandId, false);
            }

            ServerWsClientEndpoint.getInstance().sendCommand(response);
        }
        catch (ConfigurationException | GeneralSecurityException | IOException e) {
            CheckIfTasksInLogFilesCommandResponse response = new CheckIfTasksInLogFilesCommandResponse(commandId, e.getMessage());
            ServerWsClientEndpoint.getInstance().sendCommand(response);
            throw new WebsocketException(e);
        }
    }

    public List<String> getTaskGuids() {
        return taskGuids;
    }
}
