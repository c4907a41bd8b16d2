/*
 * Carries the Azure connector mode alongside the task, flags and type held by the shared data
 * destination config, for use by AzureDataDestinationFactory.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.azure;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.backupprovider.azure.connector.mode.Mode;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.DataDestinationFactoryConfig;

public final class AzureDataDestinationFactoryConfig extends DataDestinationFactoryConfig {

    private final Mode mode;

    private AzureDataDestinationFactoryConfig(Task task, boolean isStaging, boolean isSynthetic, BackupDestinationType type, Mode mode) {
        super(task, isStaging, isSynthetic, type);
        this.mode = mode;
    }

    public static AzureDataDestinationFactoryConfig create(Task task, Mode mode) {
        // Always builds a non-staging, non-synthetic config of type AZURE, so callers cannot set
        // either flag.
        return new AzureDataDestinationFactoryConfig(task, false, false, BackupDestinationType.AZURE, mode);
    }


    public Mode getMode() {
        return mode;
    }
}
