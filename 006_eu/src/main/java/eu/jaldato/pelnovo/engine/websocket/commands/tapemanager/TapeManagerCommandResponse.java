/*
 * Abstract base for tape manager responses: a websocket command that keeps a tape manager context
 * next to the id, command type and error message it passes to WebsocketCommand.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.tapemanager;

import eu.jaldato.pelnovo.engine.websocket.commands.WebsocketCommand;
import eu.jaldato.pelnovo.engine.websocket.commands.WebsocketCommandType;
import eu.jaldato.pelnovo.engine.websocket.commands.util.TapeManagerContext;

public abstract class TapeManagerCommandResponse extends WebsocketCommand {
    private TapeManagerContext context;

    protected TapeManagerCommandResponse(String command_id, WebsocketCommandType command, String errorMessage, TapeManagerContext context) {
        // Every subclass response passes the same fixed value 1 as the third WebsocketCommand
        // argument; only the id, type and message vary.
        super(command_id, command, 1, errorMessage);
        this.context = context;
    }

    public TapeManagerContext getContext() {
        return context;
    }

    public void setContext(TapeManagerContext context) {
        this.context = context;
    }
}
