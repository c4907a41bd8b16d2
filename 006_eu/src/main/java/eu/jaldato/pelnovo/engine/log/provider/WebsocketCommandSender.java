/*
 * Default WebsocketSender, which forwards each command to the shared ServerWsClientEndpoint
 * instance, looked up on every call rather than held in a field.
 */
package eu.jaldato.pelnovo.engine.log.provider;

import eu.jaldato.pelnovo.engine.log.shared.infrastructure.WebsocketSender;
import eu.jaldato.pelnovo.engine.websocket.commands.WebsocketCommand;
import eu.jaldato.pelnovo.engine.websocket.endpoints.ServerWsClientEndpoint;

public class WebsocketCommandSender implements WebsocketSender {
    @Override
    public void sendCommand(WebsocketCommand response) {
        ServerWsClientEndpoint.getInstance().sendCommand(response);
    }
}
