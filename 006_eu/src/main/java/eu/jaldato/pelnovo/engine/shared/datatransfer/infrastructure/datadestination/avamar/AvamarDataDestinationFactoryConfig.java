/*
 * Config for the Avamar destination factory, fixed to type AVAMAR with the staging and synthetic
 * flags false, so the facade always routes it through its type switch to
 * AvamarDataDestinationFactory.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.avamar;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.DataDestinationFactoryConfig;

public final class AvamarDataDestinationFactoryConfig extends DataDestinationFactoryConfig {
    /**
     * Private, so instances come only from create; it uses the base constructor that builds a
     * progress monitor from the task.
     */
    private AvamarDataDestinationFactoryConfig(Task task, boolean isStaging, boolean isSynthetic, BackupDestinationType type) {
        super(task, isStaging, isSynthetic, type);
    }

    public static AvamarDataDestinationFactoryConfig create(Task task) {
        return new AvamarDataDestinationFactoryConfig(task, false, false, BackupDestinationType.AVAMAR);
    }
}
