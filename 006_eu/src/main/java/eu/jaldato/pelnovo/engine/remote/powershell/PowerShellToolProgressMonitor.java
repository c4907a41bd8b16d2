/*
 * Reads command output line by line and handles only lines that start with SBR_PROGRESS. For each
 * such line it logs the quoted message, and it turns the bytes value into increments for an
 * SshProgressMonitor. The reported bytes are treated as a running total, and lastBytes keeps the
 * last total that was counted, so the instance carries state from one line to the next.
 */
package eu.jaldato.pelnovo.engine.remote.powershell;

import eu.jaldato.pelnovo.engine.cmdexecutor.ICommandOutputProgressMonitor;
import eu.jaldato.pelnovo.engine.remote.ssh.CountFilesProgressMonitor;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.SshProgressMonitor;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

class PowerShellToolProgressMonitor implements ICommandOutputProgressMonitor {

    private static final Logger log = LogManager.getLogger(PowerShellToolProgressMonitor.class);
    private static final String PREFIX = "SBR_PROGRESS";
    private static final Pattern BYTES = Pattern.compile("\\bbytes=(\\d+)\\b");
    /**
     * Captures the text between the double quotes after message=, so the message itself cannot
     * contain a double quote.
     */
    private static final Pattern MESSAGE = Pattern.compile("\\bmessage=\"([^\"]*)\"");

    private final SshProgressMonitor progressMonitor;
    private long lastBytes = 0L;

    PowerShellToolProgressMonitor(SshProgressMonitor progressMonitor) {
        this.progressMonitor = progressMonitor;
    }

    @Override
    public void processLine(String line) {
        if (!StringUtils.startsWith(line, PREFIX)) {
            return;
        }

        String message = parseMessage(line);
        if (StringUtils.isNotBlank(message)) {
            log.info("PowerShell transfer helper: {}", message);
        } else {
            log.debug("PowerShell transfer helper: {}", line);
        }

        Long bytes = parseBytes(line);
        // Nothing is counted when the line has no bytes= field, when no monitor was given, or when
        // the monitor is a CountFilesProgressMonitor.
        if (bytes == null || progressMonitor == null || progressMonitor instanceof CountFilesProgressMonitor) {
            return;
        }

        // Example: totals of 100 and then 250 count 100 and then 150. A later total of 200 gives a
        // negative delta, is ignored, and leaves lastBytes at 250.
        long delta = bytes - lastBytes;
        if (delta > 0) {
            progressMonitor.count(delta);
            lastBytes = bytes;
        }
    }

    private Long parseBytes(String line) {
        Matcher matcher = BYTES.matcher(line);
        if (!matcher.find()) {
            return null;
        }
        return Long.parseLong(matcher.group(1));
    }

    private String parseMessage(String line) {
        Matcher matcher = MESSAGE.matcher(line);
        if (!matcher.find()) {
            return null;
        }
        return matcher.group(1);
    }
}
