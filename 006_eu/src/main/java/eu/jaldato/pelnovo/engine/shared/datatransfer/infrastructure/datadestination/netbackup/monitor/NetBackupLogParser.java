/*
 * Matches log lines in two states. It waits for a start line, then for a success line, and on
 * success notifies the log monitor and returns true so the caller can stop reading.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.netbackup.monitor;

import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;

class NetBackupLogParser {

    private final LogMonitor logMonitor;

    private boolean started;

    public static NetBackupLogParser create(LogMonitor logMonitor) {
        return new NetBackupLogParser(logMonitor);
    }

    public boolean processLine(String line) {
        // A start line seen while already started is ignored, and so is a success line seen before
        // any start. Example: "starting restore", "x", "the requested operation was successfully
        // completed" return false, false, true.
        if (!started && isStartLine(line)) {
            started = true;
            return false;
        }
        if (started && isSuccessLine(line)) {
            logMonitor.onTransferSuccess();
            // Because of this reset, a further success line counts only after a new start line.
            started = false;
            return true;
        }
        return false;
    }

    public void currentFile(DestinationFile destinationFile) {
        logMonitor.currentFile(destinationFile);
    }

    private boolean isStartLine(String line) {
        // Matching is a plain, case-sensitive substring search.
        return line.contains("INF - Beginning") || line.contains("starting restore");
    }

    private boolean isSuccessLine(String line) {
        return line.contains("the requested operation was successfully completed") || (line.contains("RESTORED") && line.contains("FILES SUCCESSFULLY"));
    }

    private NetBackupLogParser(LogMonitor logMonitor) {
        this.logMonitor = logMonitor;
    }

    public boolean isStarted() {
        return started;
    }
}
