/*
 * Sets up the factory configuration for a DDBoost data destination by passing fixed flags and a
 * destination type to the shared DataDestinationFactoryConfig base.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.ddboost;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.DataDestinationFactoryConfig;

public final class DDBoostDataDestinationFactoryConfig extends DataDestinationFactoryConfig {

    DDBoostDataDestinationFactoryConfig(Task task, boolean isStaging, boolean isSynthetic, BackupDestinationType type) {
        super(task, isStaging, isSynthetic, type);
    }

    /**
     * The staging flag and the synthetic flag are both passed as false, and the type is always
     * BackupDestinationType.SYNTHETICDDBOOST. Only the task changes between configurations.
     */
    public static DDBoostDataDestinationFactoryConfig create(Task task) {
        return new DDBoostDataDestinationFactoryConfig(task, false, false, BackupDestinationType.SYNTHETICDDBOOST);
    }

}
