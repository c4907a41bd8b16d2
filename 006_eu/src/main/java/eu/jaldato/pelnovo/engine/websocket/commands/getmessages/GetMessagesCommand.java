/*
 * Entity-context command carrying one guid, read through getGuid; it defines no execute of its
 * own.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.getmessages;

import eu.jaldato.pelnovo.engine.websocket.commands.util.EntityContextCommand;

public class GetMessagesCommand extends EntityContextCommand {
    private String guid;

    public String getGuid() {
        return guid;
    }
}
