package eu.jaldato.pelnovo.api.websocket.commands.downloadalllogfiles;

import eu.jaldato.pelnovo.api.websocket.commands.WebsocketCommandType;
import eu.jaldato.pelnovo.api.websocket.commands.WebsocketFileTransferCommand;

/**
 * Asks a node for all its log files as one archive over the files channel.
 */
public class DownloadAllLogFilesCommand extends WebsocketFileTransferCommand {

    /**
     * Segments of 1 MB when no other size is asked for; a node's answer overwrites every field.
     */
    static final long DEFAULT_SEGMENT_SIZE_MB = 1;

    public DownloadAllLogFilesCommand() {
        this(DEFAULT_SEGMENT_SIZE_MB);
    }

    public DownloadAllLogFilesCommand(long segmentSizeMB) {
        super(WebsocketCommandType.DOWNLOAD_ALL_LOG_FILES, segmentSizeMB);
    }
}
