/*
 * Chooses between the two observability implementations: createDefault logs through the given
 * log4j logger and records state for the task id, while createEmpty returns a no-op whose reader
 * methods return null.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.observability;

import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.TaskId;
import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.api.Observability;

import org.apache.logging.log4j.Logger;

public final class ObservabilityFactory {

    public static Observability createDefault(final Logger logger, final TaskId taskId) {
        return DefaultObservability.create(logger, taskId);
    }

    public static Observability createEmpty() {
        return EmptyObservability.create();
    }
}
