/*
 * Abstract base for tape manager websocket commands that holds a tape manager context, which
 * subclasses assign and callers read.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.tapemanager;

import eu.jaldato.pelnovo.engine.websocket.commands.WebsocketCommand;
import eu.jaldato.pelnovo.engine.websocket.commands.util.TapeManagerContext;

public abstract class TapeManagerCommand extends WebsocketCommand{

    protected TapeManagerContext context;

    /**
     * Each subclass builds its own failure response from the given message.
     */
    public abstract TapeManagerCommandResponse prepareErrorResponse(String message);

    public TapeManagerContext getContext(){
        return context;
    }
}
