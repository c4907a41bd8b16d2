/*
 * Extracts the NetBackup client name from a progress log by reading every line through the
 * injected FileService and returning the token after the first "of client" or "on client". Both a
 * failed read and a log without that phrase end in a NetBackupException, each with its own error
 * code.
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.log;

import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.core.exception.NetBackupErrorCode;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.core.exception.NetBackupException;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.fileservice.FileService;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.fileservice.FilesystemFileService;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ProgressLogReader {

    private final static Logger log = LogManager.getLogger(ProgressLogReader.class);

    private final FileService fileService;

    /**
     * Matching is case-insensitive, and the captured name stops at whitespace or a comma, so
     * "Backup of client host1, policy x" yields "host1".
     */
    private static final Pattern CLIENT_PATTERN =
            Pattern.compile("(?i)\\b(?:of client|on client)\\s+([^\\s,]+)");

    public static ProgressLogReader of(){
        return new ProgressLogReader(new FilesystemFileService());
    }

    public static ProgressLogReader of(FileService fileService){
        return new ProgressLogReader(fileService);
    }

    public ProgressLogReader(FileService fileService) {
        this.fileService = fileService;
    }

    /**
     * Reads the logs and returns the client name.
     * @param logFile English progress log file of type {@link Path}.
     * @return Name of the client read from the NetBackup progress log lines.
     */
    public String readClientName(Path logFile) {
        try {
            // The whole file is loaded at once, and the loop returns the first matching line.
            List<String> lines = fileService.getAllLines(logFile);
            for (String line : lines) {
                Matcher matcher = CLIENT_PATTERN.matcher(line);
                if (matcher.find()) {
                    return matcher.group(1);
                }
            }
        } catch (IOException e) {
            // The IOException is logged here with its cause, because the exception thrown next
            // carries only an error code.
            log.error("Failed to read NetBackup progress log: {}", logFile, e);
            throw new NetBackupException(NetBackupErrorCode.COULD_NOT_READ_LOG_FILE);

        }
        // Reached when the read succeeded but no line matched, which includes an empty file.
        throw new NetBackupException(NetBackupErrorCode.COULD_NOT_FIND_CLIENT_NAME);
    }
}
