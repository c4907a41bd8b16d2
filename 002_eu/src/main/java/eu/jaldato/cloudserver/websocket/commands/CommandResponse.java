package eu.jaldato.cloudserver.websocket.commands;

/**
 * Base of the server's answers to the node's requests: the answer carries the request's command id.
 */
public abstract class CommandResponse extends WebsocketCommand {

    protected CommandResponse() {
    }

    protected CommandResponse(WebsocketCommand request, WebsocketCommandType commandType) {
        super(commandType);
        this.commandId = request.getCommandId();
    }
}
