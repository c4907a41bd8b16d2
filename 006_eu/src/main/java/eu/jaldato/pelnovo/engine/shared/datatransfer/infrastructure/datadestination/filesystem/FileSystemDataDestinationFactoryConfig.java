/*
 * Config for the file-system destination factory; both shorthand creators always pass false for
 * staging and synthetic.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.filesystem;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.DataDestinationFactoryConfig;

public final class FileSystemDataDestinationFactoryConfig extends DataDestinationFactoryConfig {

    public FileSystemDataDestinationFactoryConfig(Task task, boolean isStaging, boolean isSynthetic, BackupDestinationType destinationType) {
        super(task, isStaging, isSynthetic, destinationType);
    }

    public static FileSystemDataDestinationFactoryConfig create(Task task) {
        // Defaults the destination type to FILESYSTEM.
        return new FileSystemDataDestinationFactoryConfig(task, false, false, BackupDestinationType.FILESYSTEM);
    }

    /**
     * Same as the other create, but the caller picks the destination type, so other
     * BackupDestinationType values can reuse this config.
     */
    public static FileSystemDataDestinationFactoryConfig create(Task task, BackupDestinationType destinationType) {
        return new FileSystemDataDestinationFactoryConfig(task, false, false, destinationType);
    }
}
