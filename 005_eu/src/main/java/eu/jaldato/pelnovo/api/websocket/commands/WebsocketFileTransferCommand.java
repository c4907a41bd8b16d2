package eu.jaldato.pelnovo.api.websocket.commands;

import lombok.Getter;

/**
 * A command whose answer is a file streamed over the files channel, in segments of segmentSizeMB.
 */
@Getter
public abstract class WebsocketFileTransferCommand extends WebsocketCommand {

    protected long segmentSizeMB;

    protected WebsocketFileTransferCommand() {
    }

    protected WebsocketFileTransferCommand(WebsocketCommandType commandType, long segmentSizeMB) {
        super(commandType);
        this.segmentSizeMB = segmentSizeMB;
    }
}
