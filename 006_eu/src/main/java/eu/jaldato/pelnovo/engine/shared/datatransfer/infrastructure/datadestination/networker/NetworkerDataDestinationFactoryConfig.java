/*
 * Configuration for the NetWorker destination factory, always carrying the NETWORKER type with
 * staging and synthetic mode both off.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.networker;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.DataDestinationFactoryConfig;

public final class NetworkerDataDestinationFactoryConfig extends DataDestinationFactoryConfig {

    private NetworkerDataDestinationFactoryConfig(Task task, boolean isStaging, boolean isSynthetic, BackupDestinationType type) {
        super(task, isStaging, isSynthetic, type);
    }

    /**
     * The constructor is private, so this is the only way to build one; only the task varies.
     */
    public static NetworkerDataDestinationFactoryConfig create(Task task) {
        return new NetworkerDataDestinationFactoryConfig(task, false, false, BackupDestinationType.NETWORKER);
    }

}
