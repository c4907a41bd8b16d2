package eu.jaldato.pelnovo.api.websocket.commands.connection;

import eu.jaldato.pelnovo.api.websocket.commands.WebsocketCommand;
import eu.jaldato.pelnovo.api.websocket.commands.WebsocketCommandType;

import lombok.Getter;

/**
 * Tells a node its command channel is open.
 */
@Getter
public class ConnectionCommand extends WebsocketCommand {

    private String message;

    public ConnectionCommand() {
    }

    public ConnectionCommand(String message) {
        super(WebsocketCommandType.CONNECTION);
        this.message = message;
    }
}
