package eu.jaldato.pelnovo.engine.log.download.single;

import eu.jaldato.pelnovo.engine.exception.WebsocketException;
import eu.jaldato.pelnovo.engine.log.shared.dto.LogDirectory;
import eu.jaldato.pelnovo.engine.log.shared.filetransfer.FileTransferClientProvider;
import eu.jaldato.pelnovo.engine.log.shared.filetransfer.WebsocketFileTransferClientProvider;
import eu.jaldato.pelnovo.engine.log.shared.infrastructure.SessionPropertyFetcher;
import eu.jaldato.pelnovo.engine.log.shared.infrastructure.SessionPropertySource;
import eu.jaldato.pelnovo.engine.websocket.WebsocketFileTransfer;

import java.io.File;
import java.security.GeneralSecurityException;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import lombok.NonNull;

import org.apache.commons.configuration2.ex.ConfigurationException;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Downloads a single log file via websocket file transfer.
 */
@AllArgsConstructor
@NoArgsConstructor
public class SingleLogFileDownloader {
    private static final Logger log = LogManager.getLogger(SingleLogFileDownloader.class);

    /**
     * Defaults used by the no-args constructor. The all-args constructor lets callers supply both
     * collaborators, for example stubs.
     */
    private SessionPropertySource sessionProperty = new SessionPropertyFetcher();
    private FileTransferClientProvider fileTransferClientProvider = new WebsocketFileTransferClientProvider();

    /**
     * Transfer file with given name (fileName) in segments of size segmentSizeMB
     * @param commandId id of the command
     * @param segmentSizeMB size of file segment
     * @param fileName name of file to be transferred
     * @param logDirectoryPath path to main directory in which the log files are stored
     */
    public void download(String commandId, long segmentSizeMB, @NonNull String fileName, @NonNull String logDirectoryPath) {
        try {
            LogDirectory logDirectory = new LogDirectory(logDirectoryPath);
            String nodeName = sessionProperty.getNodeName();
            // The node directory is tried first, then a service prefix in the name. A name that
            // resolves outside its directory raises IllegalArgumentException, which is not caught
            // here.
            File logFile = logDirectory.getLogFile(nodeName, fileName);
            WebsocketFileTransfer fileTransfer = new WebsocketFileTransfer(commandId, logFile, segmentSizeMB, fileTransferClientProvider);
            fileTransfer.transfer();
        } catch (ConfigurationException | GeneralSecurityException e) {
            throw new WebsocketException(e);
        }
    }
}
