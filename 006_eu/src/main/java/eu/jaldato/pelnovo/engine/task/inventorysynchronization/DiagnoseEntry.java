/*
 * Holds one timed step of inventory synchronization, built through a Lombok builder on the
 * package-private constructor, with toString giving a one-line summary of phase, item count, type
 * and whole seconds.
 */
package eu.jaldato.pelnovo.engine.task.inventorysynchronization;

import java.util.concurrent.TimeUnit;

import lombok.Builder;

class DiagnoseEntry {
    /**
     * Not part of the toString summary.
     */
    private String message;
    private String timestamp;
    private String type;
    private int size;
    private long duration;
    private Phase serverProcess;

    @Override
    public String toString() {
        String phase = serverProcess != null ? serverProcess.name() : "-";
        String t = type != null ? type : "-";
        // Seconds are truncated, so a duration of 1999 ms prints as 1 s.
        long seconds = TimeUnit.MILLISECONDS.toSeconds(duration);
        return String.format("%s for %d %s took %d s", phase, size, t, seconds);
    }

    /**
     * Lombok generates DiagnoseEntry.builder() from this constructor's parameters, so any field
     * left unset keeps its default: null, 0 or 0L.
     */
    @Builder
    DiagnoseEntry(String message, String timestamp, String type, int size, long duration, Phase serverProcess) {
        this.message = message;
        this.timestamp = timestamp;
        this.type = type;
        this.size = size;
        this.duration = duration;
        this.serverProcess = serverProcess;
    }

    public String getMessage() {
        return message;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getType() {
        return type;
    }

    public int getSize() {
        return size;
    }

    public long getDuration() {
        return duration;
    }

    public Phase getServerProcess() {
        return serverProcess;
    }
}
