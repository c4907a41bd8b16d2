/*
 * Handles the websocket request to send back all log files. execute passes the command id and
 * segment size to AllLogFilesDownloader, together with a fixed log folder and a scratch folder
 * under the node's temporary path. failure builds the error reply for this command type.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.downloadalllogfiles;

import eu.jaldato.pelnovo.engine.log.download.all.AllLogFilesDownloader;
import eu.jaldato.pelnovo.engine.shared.newnodepathfeature.NewNodePathRouter;
import eu.jaldato.pelnovo.engine.websocket.commands.ResultError;
import eu.jaldato.pelnovo.engine.websocket.commands.WebsocketCommandType;
import eu.jaldato.pelnovo.engine.websocket.commands.WebsocketFileTransferCommand;

public class DownloadAllLogFilesCommand extends WebsocketFileTransferCommand {


    public static DownloadAllLogFilesCommand failure(String commandId, Exception error) {
        DownloadAllLogFilesCommand response = new DownloadAllLogFilesCommand();
        response.commandId = commandId;
        response.commandType = WebsocketCommandType.DOWNLOAD_ALL_LOG_FILES;
        response.errorCode = ResultError.ERROR_ABORT.getCode();
        // Combines the exception's simple class name and its message, e.g. "IOException: disk
        // full"; a null message appears as "null".
        response.errorMessage = error.getClass().getSimpleName() + ": " + error.getMessage();
        return response;
    }

    @Override
    public void execute() {
        // The production path router supplies the temporary base folder, and "/pelnovo/logs/" is
        // appended to it to form the working folder for the download.
        var logsTempDirectory = NewNodePathRouter.createProd().createTmpFolderPath() + "/pelnovo/logs/";
        var logsDirectory = "/opt/pelnovo/logs/";
        var downloadAll = new AllLogFilesDownloader();
        downloadAll.download(commandId, segmentSizeMB, logsDirectory, logsTempDirectory);

    }

}
