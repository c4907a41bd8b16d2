/*
 * Polls a file until reading from its start returns at least one byte, and gives up after a set
 * time. isNbdDeviceReady gets a readable File from the FileFetcher, opens an accessor on it and
 * reads up to one 64 KiB block. When the read returns zero or less, it rewinds and calls
 * isTimeout, which either sleeps for the polling interval or throws TimeoutException. The
 * no-argument factory uses five minutes for the timeout and three seconds for the interval.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.citrix.nbdvalidator.core;

import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.infrastructure.interfaces.FileAccessor;
import eu.jaldato.pelnovo.engine.util.byteunit.BinaryByteUnitCalculator;
import eu.jaldato.pelnovo.engine.virtualprovider.citrix.nbdvalidator.infrastructure.DefaultFileFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.citrix.nbdvalidator.infrastructure.FileFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.citrix.nbdvalidator.usecase.NbdDeviceValidator;

import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class DefaultNbdDeviceValidator implements NbdDeviceValidator {
    private FileFetcher fileFetcher;
    private long timeout;
    private long pooling;

    /**
     * 64 KiB; a single positive read is enough, so the block size only limits how much one attempt
     * may read.
     */
    private static final int BLOCK_SIZE = (int) BinaryByteUnitCalculator.KIBIBYTE.toBytes(64);
    private static final long TIMEOUT = TimeUnit.MINUTES.toMillis(5);
    private static final long POLLING_INTERVAL = TimeUnit.SECONDS.toMillis(3);

    public DefaultNbdDeviceValidator(FileFetcher fileFetcher, long timeout, long pooling) {
        this.fileFetcher = fileFetcher;
        this.timeout = timeout;
        this.pooling = pooling;
    }

    @Override
    public boolean isNbdDeviceReady(String filePath) throws Exception {
        // An unreadable path fails here with an IOException before any polling starts.
        File file = fileFetcher.fetchReadableFileOrThrow(filePath);

        byte[] buffer = new byte[BLOCK_SIZE];
        long startTime = System.currentTimeMillis();

        // try-with-resources closes the accessor both on the early return and when isTimeout
        // throws.
        try (FileAccessor raf = fileFetcher.createFileAccessor(file)) {
            int read;
            do {
                read = raf.read(buffer);
                if (read > 0) {
                    return true;
                } else {
                    // Rewinds so that every attempt reads again from offset 0, not from wherever
                    // the last read stopped.
                    raf.seek(0);
                    isTimeout(startTime);
                }
            } while (true);
        }    
    }
    private void isTimeout(long startTime) throws InterruptedException, TimeoutException {
        // Elapsed time is checked after a failed read, so the wait can run past timeout by up to
        // one interval. With timeout 300000, an elapsed 299000 sleeps once more and 300000 throws.
        if(System.currentTimeMillis() - startTime < timeout) {
            Thread.sleep(pooling);
        }
        else throw new TimeoutException("Timeout waiting for device to be ready");
    }

    public static DefaultNbdDeviceValidator of() {
        return new DefaultNbdDeviceValidator(new DefaultFileFetcher(), TIMEOUT, POLLING_INTERVAL);
    }
    public static DefaultNbdDeviceValidator of(FileFetcher fileFetcher, long timeout, long pooling) {
        return new DefaultNbdDeviceValidator(fileFetcher, timeout, pooling);
    }
}
