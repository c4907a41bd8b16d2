package eu.jaldato.pelnovo.api.websocket;

import eu.jaldato.pelnovo.api.websocket.commands.WebsocketCommand;

import java.util.concurrent.Future;

/**
 * Sends commands to a connected node over its command channel.
 */
public interface SendWebsocketCommand {

    void sendCommand(String nodeGuid, WebsocketCommand command);

    Future<Void> sendAsyncCommand(String nodeGuid, WebsocketCommand command);
}
