/*
 * A strategy that turns a selected protected entity and its task into an ExportTaskSource.
 * asLegacy returns the only implementation here, which passes both arguments straight to
 * ExportTaskSource.legacy.
 */
package eu.jaldato.pelnovo.engine.task;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.shared.task.ExportTaskSource;

public interface ExportTaskSourceResolver {
    ExportTaskSource resolve(ProtectedEntity selectedPe, Task task);

    /**
     * Builds a new LegacyResolver on each call; the resolver holds no state.
     */
    static ExportTaskSourceResolver asLegacy() {
        return new LegacyResolver();
    }

    class LegacyResolver implements ExportTaskSourceResolver {
        @Override
        public ExportTaskSource resolve(ProtectedEntity selectedPe, Task task) {
            return ExportTaskSource.legacy(selectedPe, task);
        }
    }
}
