/*
 * Three fixed destination constants; ordinal values follow declaration order, starting at zero.
 */
package eu.jaldato.pelnovo.engine.websocket.commands;

public enum CommandDestination {
    NODE,
    CLOUD_SERVER,
    TAPE_MANAGER
}
