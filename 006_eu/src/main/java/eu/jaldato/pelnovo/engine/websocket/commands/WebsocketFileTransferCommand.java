/*
 * Base for websocket commands carrying a segment size that subclasses set and callers read.
 */
package eu.jaldato.pelnovo.engine.websocket.commands;

public abstract class WebsocketFileTransferCommand extends WebsocketCommand {
    protected long segmentSizeMB;

    public long getSegmentSizeMB() {
        return segmentSizeMB;
    }
}
