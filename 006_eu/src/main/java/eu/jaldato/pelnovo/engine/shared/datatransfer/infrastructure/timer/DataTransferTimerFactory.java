/*
 * Public entry for building the package-private cancellation-aware timer, returned as a
 * DataTransferTimer so callers depend only on the interface; each call makes a new timer.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.timer;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.common.DataTransferTimer;

public final class DataTransferTimerFactory {

    public static DataTransferTimer createCancellationAwareTimer(final Task task, final long periodMillis) {
        return new CancellationAwareDataTransferTimer(
                task,
                periodMillis
        );
    }
}
