/*
 * Where a command is sent, as each WebsocketCommandType entry assigns.
 */
package eu.jaldato.pelnovo.engine.websocket.commands;

public enum WebsocketCommandDestination {
    NODE, SERVER, CLOUD_SERVER, OS_SERVER, TAPE_MANAGER
}
