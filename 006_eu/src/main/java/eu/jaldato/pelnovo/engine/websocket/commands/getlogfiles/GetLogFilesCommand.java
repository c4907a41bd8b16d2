/*
 * Answers a get-log-files websocket request by passing its command id and a fixed log directory to
 * a new log-file provider; execute returns nothing itself.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.getlogfiles;

import eu.jaldato.pelnovo.engine.log.provider.LogFilesProvider;
import eu.jaldato.pelnovo.engine.websocket.commands.WebsocketCommand;

public class GetLogFilesCommand extends WebsocketCommand {
    private String LOGS_DIRECTORY = "/opt/pelnovo/logs/";

    @Override
    public void execute() {
        LogFilesProvider logFilesProvider = new LogFilesProvider();
        logFilesProvider.get(this.commandId, LOGS_DIRECTORY);
    }
}
