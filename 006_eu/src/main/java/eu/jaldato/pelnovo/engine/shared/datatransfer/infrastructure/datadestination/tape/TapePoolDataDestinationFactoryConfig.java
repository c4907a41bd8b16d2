/*
 * Config for tape pool destinations, built only through create(task), which fixes staging and
 * synthetic to false and the type to TAPEPOOL, so the task is the only input that varies.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.tape;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.DataDestinationFactoryConfig;

public final class TapePoolDataDestinationFactoryConfig extends DataDestinationFactoryConfig {

    private TapePoolDataDestinationFactoryConfig(Task task, boolean isStaging, boolean isSynthetic, BackupDestinationType type) {
        super(task, isStaging, isSynthetic, type);
    }

    public static TapePoolDataDestinationFactoryConfig create(Task task) {
        return new TapePoolDataDestinationFactoryConfig(task, false, false, BackupDestinationType.TAPEPOOL);
    }
}
