package eu.jaldato.cloudserver.websocket.commands;

import eu.jaldato.cloudserver.enums.ResultError;
import eu.jaldato.cloudserver.service.WebsocketService;
import eu.jaldato.cloudserver.task.Task;

import java.util.UUID;

import lombok.Getter;
import lombok.Setter;

/**
 * Base of every message on the node channel, in the node's wire shape: commandId, commandType,
 * errorCode, errorMessage. The codec picks the subclass from commandType.
 */
@Getter
@Setter
public abstract class WebsocketCommand {

    protected String commandId;
    protected WebsocketCommandType commandType;
    protected int errorCode = ResultError.NO_ERROR.getCode();
    protected String errorMessage;

    protected WebsocketCommand() {
    }

    protected WebsocketCommand(WebsocketCommandType commandType) {
        this.commandType = commandType;
        this.commandId = UUID.randomUUID().toString();
    }

    /**
     * Runs a command that the node sent and that answers no pending request.
     */
    public void execute(WebsocketService websocketService) {
    }

    /**
     * Runs a command that carries an entity context, with the preview task opened for it.
     */
    protected void execute(Task task, WebsocketService websocketService) {
    }
}
