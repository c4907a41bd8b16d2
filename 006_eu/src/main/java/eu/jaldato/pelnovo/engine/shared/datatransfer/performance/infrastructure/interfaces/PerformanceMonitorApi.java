/*
 * Contract for supplying the current time and accepting transfer-speed samples paired with bytes
 * written.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.performance.infrastructure.interfaces;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.time.Timeable;

public interface PerformanceMonitorApi {
    Timeable currentTime();

    void updateTransferSpeed(long currentTransferSpeed, long currentBytesWritten);
}
