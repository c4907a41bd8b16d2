/*
 * Holds one process-wide transfer speed in bytes per second, shared through a singleton whose
 * AtomicLong lets threads read and replace it without locking.
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.progressmonitor;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Class which holds the latest calculated NetBackup transfer speed.
 */
public final class TransferSpeedCache {

    // 50 MB/s = 50 * 1024 * 1024 bytes/sec
    private static final long DEFAULT_SPEED_BPS = 50L * 1024 * 1024;

    private static final TransferSpeedCache INSTANCE = new TransferSpeedCache();

    private final AtomicLong lastTransferSpeedBytesPerSec = new AtomicLong(DEFAULT_SPEED_BPS);

    private TransferSpeedCache() {}

    public static TransferSpeedCache getInstance() {
        return INSTANCE;
    }

    public long getLastTransferSpeedBytesPerSec() {
        return lastTransferSpeedBytesPerSec.get();
    }

    public void update(long value) {
        // Zero and negative values are ignored, so the getter never returns a non-positive speed.
        if (value > 0) {
            lastTransferSpeedBytesPerSec.set(value);
        }
    }
}
