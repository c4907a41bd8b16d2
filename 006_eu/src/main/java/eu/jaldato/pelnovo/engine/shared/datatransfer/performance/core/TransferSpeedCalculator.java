package eu.jaldato.pelnovo.engine.shared.datatransfer.performance.core;

import eu.jaldato.pelnovo.engine.shared.datatransfer.performance.core.model.BytesWritten;

import java.util.concurrent.TimeUnit;

final class TransferSpeedCalculator {

    static long calculateTransferSpeed(long currentBytesWritten, long previousBytesWritten, long timeBetweenUpdates){
        var bytesWritten = BytesWritten.of(currentBytesWritten - previousBytesWritten);
        var megaBytes = bytesWritten.toMegabytes();
        // The interval is truncated to whole seconds. For example, 1999 ms becomes 1 s and
        // anything under 1000 ms gives 0.
        var seconds = TimeUnit.MILLISECONDS.toSeconds(timeBetweenUpdates);

        if (megaBytes == 0 || seconds == 0) {
            return 0;
        }

        // For example, 10 MB over 2500 ms is 10 / 2, which gives 5.
        return (long) (megaBytes / seconds);
    }
}
