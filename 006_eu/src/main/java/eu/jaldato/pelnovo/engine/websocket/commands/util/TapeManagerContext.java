/*
 * Host and guid read by tape manager commands; nothing here assigns either field.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.util;

public class TapeManagerContext {
    private String host;
    private String guid;

    public String getHost() {
        return host;
    }

    public String getGuid() {
        return guid;
    }
}
