/*
 * Turns the cumulative progress snapshots of an AWS SDK transfer into per-callback byte increments
 * for a ProgressMonitor. It keeps the last total it saw as state.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.client;

import eu.jaldato.pelnovo.engine.remote.ssh.transfer.ProgressMonitor;

import software.amazon.awssdk.transfer.s3.progress.TransferListener;

public class S3TransferListener implements TransferListener {
    private final ProgressMonitor progressMonitor;
    private long transferredBytes;

    @Override
    public void bytesTransferred(Context.BytesTransferred context) {
        // Snapshots report a running total, so the increment is the new total minus the last one
        // seen. For example, totals of 100 then 250 yield updates of 100 and 150.
        var count = context.progressSnapshot().transferredBytes() - transferredBytes;
        transferredBytes = context.progressSnapshot().transferredBytes();
        progressMonitor.updateByteCount(count);
    }

    public static S3TransferListener of(ProgressMonitor progressMonitor) {
        // Starts from zero, so the first callback reports its whole snapshot total.
        return new S3TransferListener(progressMonitor, 0);
    }

    private S3TransferListener(
            ProgressMonitor progressMonitor,
            long transferredBytes
    ) {
        this.progressMonitor = progressMonitor;
        this.transferredBytes = transferredBytes;
    }

}
