/*
 * Mutable holder for one progress report: a double progress value, byte counts in and out, and a
 * creation timestamp. The constructor sets all four, and each setter replaces a single one.
 */
package eu.jaldato.pelnovo.engine.api.domain;

import java.sql.Timestamp;

public class ProgressUpdate {
    private double progress;
    /**
     * bytesIn and bytesOut are boxed Long, so either may be null, unlike progress, which as a
     * primitive double is always set.
     */
    private Long bytesIn;
    private Long bytesOut;
    private Timestamp creationTime;

    public double getProgress() {
        return progress;
    }

    public Long getBytesIn() {
        return bytesIn;
    }

    public Long getBytesOut() {
        return bytesOut;
    }

    public Timestamp getCreationTime() {
        return creationTime;
    }

    public void setProgress(double progress) {
        this.progress = progress;
    }

    public void setBytesIn(Long bytesIn) {
        this.bytesIn = bytesIn;
    }

    public void setBytesOut(Long bytesOut) {
        this.bytesOut = bytesOut;
    }

    public void setCreationTime(Timestamp creationTime) {
        this.creationTime = creationTime;
    }

    public ProgressUpdate(double progress, Long bytesIn, Long bytesOut, Timestamp creationTime) {
        this.progress = progress;
        this.bytesIn = bytesIn;
        this.bytesOut = bytesOut;
        this.creationTime = creationTime;
    }
}
