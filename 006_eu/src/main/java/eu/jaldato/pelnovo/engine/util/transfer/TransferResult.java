/*
 * Holds the outcome of one transfer: the totalRead count, the durationMilis value and the
 * TransferJob it belongs to. The constructor sets all three, and the class has no setters.
 */
package eu.jaldato.pelnovo.engine.util.transfer;

import eu.jaldato.pelnovo.engine.util.transfer.job.TransferJob;

public class TransferResult {
    private long totalRead;
    private long durationMilis;
    private TransferJob job;


    public long getTotalRead() {
        return totalRead;
    }

    public long getDurationMilis() {
        return durationMilis;
    }

    public TransferJob getJob() {
        return job;
    }

    public TransferResult(long totalRead, long durationMilis, TransferJob job) {
        this.totalRead = totalRead;
        this.durationMilis = durationMilis;
        this.job = job;
    }

}
