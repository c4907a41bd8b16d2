/*
 * Websocket command that carries an EntityContext, set by subclasses and read through getContext.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.util;

import eu.jaldato.pelnovo.engine.websocket.commands.WebsocketCommand;

public class EntityContextCommand extends WebsocketCommand {

    protected EntityContext context;

    public EntityContext getContext() {
        return context;
    }

}
