package eu.jaldato.pelnovo.api.websocket.commands.downloadalllogfiles;

import eu.jaldato.pelnovo.api.websocket.commands.WebsocketCommandType;
import eu.jaldato.pelnovo.api.websocket.commands.WebsocketFileTransferCommand;

/**
 * Asks a node for all its log files as one archive over the files channel.
 */
public class DownloadAllLogFilesCommand extends WebsocketFileTransferCommand {

    public DownloadAllLogFilesCommand() {
    }

    public DownloadAllLogFilesCommand(long segmentSizeMB) {
        super(WebsocketCommandType.DOWNLOAD_ALL_LOG_FILES, segmentSizeMB);
    }
}
