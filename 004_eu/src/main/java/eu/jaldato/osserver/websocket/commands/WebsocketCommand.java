package eu.jaldato.osserver.websocket.commands;

import eu.jaldato.osserver.service.WebsocketService;

import java.util.UUID;

import lombok.Getter;
import lombok.extern.jbosslog.JBossLog;

/**
 * Base of every message on the node's websocket, in the node's wire format: the codec writes the
 * fields as JSON and picks the class to read by "commandType". A result keeps the commandId of the
 * command it answers.
 */
@Getter
@JBossLog
public abstract class WebsocketCommand {

    public static final int NO_ERROR = 0;
    public static final int ERROR_ABORT = 1;

    protected String commandId;
    protected WebsocketCommandType commandType;
    protected int errorCode = NO_ERROR;
    protected String errorMessage;

    protected WebsocketCommand() {
    }

    protected WebsocketCommand(WebsocketCommandType commandType) {
        this.commandType = commandType;
        this.commandId = UUID.randomUUID().toString();
    }

    protected WebsocketCommand(String commandId, WebsocketCommandType commandType) {
        this.commandId = commandId;
        this.commandType = commandType;
    }

    /**
     * Runs a command that the node sent and that answers no pending command of this server. Types
     * that only answer a command do nothing here.
     */
    public void execute(WebsocketService websocketService) {
        log.debugv("Command {0} ({1}) has nothing to execute", commandType, commandId);
    }
}
