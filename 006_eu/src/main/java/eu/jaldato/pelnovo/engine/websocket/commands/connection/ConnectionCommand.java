/*
 * Command whose execution only writes its message text to the log at info level.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.connection;

import eu.jaldato.pelnovo.engine.websocket.commands.WebsocketCommand;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ConnectionCommand extends WebsocketCommand {

    /**
     * LogManager.getLogger() with no argument names the logger after the calling class.
     */
    private static final Logger logger = LogManager.getLogger();

    private String message;

    @Override
    public void execute() {
        logger.info(message);
    }

    public String getMessage() {
        return message;
    }

}
