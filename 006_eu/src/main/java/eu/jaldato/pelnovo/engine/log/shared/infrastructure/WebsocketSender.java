/*
 * Abstracts sending a WebsocketCommand, so callers need not know the transport.
 */
package eu.jaldato.pelnovo.engine.log.shared.infrastructure;

import eu.jaldato.pelnovo.engine.websocket.commands.WebsocketCommand;

public interface WebsocketSender {
    public void sendCommand(WebsocketCommand value);
}
