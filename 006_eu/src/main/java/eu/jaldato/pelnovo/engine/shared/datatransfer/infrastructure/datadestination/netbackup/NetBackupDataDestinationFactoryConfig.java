/*
 * Fixes the factory configuration for NetBackup. The only way to build one is create(task), which
 * turns the staging and synthetic flags off and sets the destination type to NETBACKUP. How these
 * values are stored and used is left to DataDestinationFactoryConfig.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.netbackup;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.DataDestinationFactoryConfig;

public final class NetBackupDataDestinationFactoryConfig extends DataDestinationFactoryConfig {
    private NetBackupDataDestinationFactoryConfig(Task task,
                                                  boolean isStaging,
                                                  boolean isSynthetic,
                                                  BackupDestinationType backupDestinationType) {
        super(task, isStaging, isSynthetic, backupDestinationType);
    }

    public static NetBackupDataDestinationFactoryConfig create(Task task) {
        return new NetBackupDataDestinationFactoryConfig(
                task,
                false,
                false,
                BackupDestinationType.NETBACKUP
        );
    }
}
