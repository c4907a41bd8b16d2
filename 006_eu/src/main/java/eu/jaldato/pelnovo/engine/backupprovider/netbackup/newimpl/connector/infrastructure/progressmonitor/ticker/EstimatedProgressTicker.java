package eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.progressmonitor.ticker;

import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.progressmonitor.NetBackupProgressMonitor;
import lombok.AllArgsConstructor;

/**
 * An implementation of {@link ProgressTicker} that estimates transfer progress
 * based on elapsed time, expected transfer speed.
 *
 * To prevent overshooting the size, the estimate is capped at 98% of the total size
 * until the backup finishes and then the remaining bytes get reported.
 */
@AllArgsConstructor
public final class EstimatedProgressTicker implements ProgressTicker {

    private static final long NS_IN_SEC = 1_000_000_000L;

    private final NetBackupProgressMonitor progressMonitor;

    private final long totalSize;
    private final long speedBps;

    private long estimatedDone;
    private long lastTickNs;


    public static EstimatedProgressTicker of(NetBackupProgressMonitor progressMonitor, long totalSize, long speedBps){
        return new EstimatedProgressTicker(progressMonitor, totalSize, speedBps, 0, Long.MIN_VALUE);
    }

    @Override
    public void tick(long nowNs, boolean finished) {
        // A finished tick reports nothing; the remaining bytes go out only through finish().
        if (finished) {
            return;
        }

        // The first tick only records the clock origin; estimation starts from there.
        if (lastTickNs == Long.MIN_VALUE) {
            lastTickNs = nowNs;
            return;
        }

        long deltaNs = nowNs - lastTickNs;

        if (deltaNs <= 0) {
            return;
        }

        long deltaBytes = estimateBytes(deltaNs);

        // lastTickNs still advances, so elapsed time that produced no whole byte is not carried
        // into the next tick.
        if (deltaBytes <= 0) {
            lastTickNs = nowNs;
            return;
        }

        // Example: totalSize 1000 gives a cap of 980; later ticks report nothing once 980 is
        // reached.
        long cap = (long) (totalSize * 0.98);
        long remaining = cap - estimatedDone;

        if (remaining > 0) {
            long toReport = Math.min(deltaBytes, remaining);

            if (toReport > 0) {
                progressMonitor.updateByteCount(toReport);
                estimatedDone += toReport;
            }
        }

        lastTickNs = nowNs;
    }

    /**
     *  Called once at the end of the backup; reports the remaining bytes up to the total size.
     */
    @Override
    public void finish() {
        // Fills up to totalSize, e.g. 1000 - 980 = 20. A second call reports nothing because
        // estimatedDone already equals totalSize.
        long remaining = totalSize - estimatedDone;

        if (remaining > 0) {
            progressMonitor.updateByteCount(remaining);
            estimatedDone += remaining;
        }
    }

    private long estimateBytes(long deltaNs) {
        // A negative speed reaches here from the factory and yields no estimated bytes, only the
        // final finish() amount.
        if (speedBps <= 0) {
            return 0;
        }

        // Whole seconds only: 2.7 s at 100 B/s gives 200 bytes, and the 0.7 s remainder is dropped
        // because lastTickNs advances.
        long seconds = deltaNs / NS_IN_SEC;

        if (seconds > 0) {
            return multiplySaturating(speedBps, seconds);
        }

        // Sub-second gaps are scaled directly: 0.5 s at 100 B/s gives 50 bytes.
        return (speedBps * deltaNs) / NS_IN_SEC;
    }

    private long multiplySaturating(long a, long b) {
        try {
            return Math.multiplyExact(a, b);
        } catch (ArithmeticException e) {
            // Saturates instead of wrapping to a negative value; tick() then limits it to the
            // remaining bytes below the cap.
            return Long.MAX_VALUE;
        }
    }
}
