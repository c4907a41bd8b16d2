package eu.jaldato.pelnovo.engine.shared.datatransfer.performance.core;

import eu.jaldato.pelnovo.engine.shared.datatransfer.performance.core.model.BytesWritten;

import java.util.concurrent.TimeUnit;

final class TransferSpeedCalculator {

    static long calculateTransferSpeed(long currentBytesWritten, long previousBytesWritten, long timeBetweenUpdates){
        var bytesDelta = currentBytesWritten - previousBytesWritten;
        // The interval is kept in milliseconds so that sub-second updates still count.

        if (bytesDelta == 0 || timeBetweenUpdates == 0) {
            return 0;
        }

        // The rate is computed in bytes per second first and only then converted to megabytes.
        var bytesPerSecond = bytesDelta * TimeUnit.SECONDS.toMillis(1) / timeBetweenUpdates;
        var megaBytes = BytesWritten.of(bytesPerSecond).toMegabytes();
        return (long) megaBytes;
    }
}
