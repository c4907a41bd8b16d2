package eu.jaldato.pelnovo.api.websocket.commands;

import eu.jaldato.pelnovo.api.service.WebsocketService;

import java.util.UUID;

import lombok.Getter;

/**
 * Base of every message on the command channel, in the node's wire format: commandId,
 * commandType, errorCode (0 = no error) and errorMessage, plus the fields of the subclass that the
 * commandType names.
 */
@Getter
public abstract class WebsocketCommand {

    protected String commandId;
    protected WebsocketCommandType commandType;
    protected int errorCode;
    protected String errorMessage;

    protected WebsocketCommand() {
    }

    protected WebsocketCommand(WebsocketCommandType commandType) {
        this.commandType = commandType;
        this.commandId = UUID.randomUUID().toString();
    }

    /**
     * Runs a message the node sent on its own (not a reply to a pending request). Nothing to do by
     * default.
     */
    public void execute(WebsocketService websocketService, String nodeGuid) {
    }
}
