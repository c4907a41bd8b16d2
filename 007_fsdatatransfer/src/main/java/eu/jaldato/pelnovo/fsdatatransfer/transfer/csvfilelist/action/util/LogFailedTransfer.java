/*
 * Writes a debug log line for a file that was left out of the transfer. The line holds the reason
 * given when the object was built, the file's source path and backup GUID, and, if one was
 * supplied, the exception behind it.
 */
package eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.action.util;

import eu.jaldato.pelnovo.fsdatatransfer.AgentLogger;
import eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.FileToTransfer;
import eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.action.FileAction;

import java.io.IOException;

import org.apache.logging.log4j.Logger;

public class LogFailedTransfer implements FileAction {
    private static final Logger LOG = AgentLogger.getLogger();

    private String ignoreReasonMessage;
    /**
     * Stays null when the one-argument constructor is used, and the exception part of the message
     * is then left out.
     */
    private Exception causedException;

    public LogFailedTransfer(String ignoreReasonMessage, Exception causedException) {
        this.ignoreReasonMessage = ignoreReasonMessage;
        this.causedException = causedException;
    }

    public LogFailedTransfer(String ignoreReasonMessage) {
        this.ignoreReasonMessage = ignoreReasonMessage;
    }

    @Override
    public void run(FileToTransfer fileToTransfer) throws IOException {
        // This needs getIndexedFileInCSV() to be non-null, since its backup GUID goes into the
        // message.
        String message = String.format("Ignored file | reason: %s | source path: %s | backup: %s",
                ignoreReasonMessage,
                fileToTransfer.getSourcePath(),
                fileToTransfer.getIndexedFileInCSV().getBackupGuid()
                );

        if(causedException != null) {
            // Formatting the exception with %s appends its toString(), which is the class name and
            // message, not the stack trace.
            message += String.format(" | exception: %s", causedException);
        }

        LOG.debug(message);
    }
}
