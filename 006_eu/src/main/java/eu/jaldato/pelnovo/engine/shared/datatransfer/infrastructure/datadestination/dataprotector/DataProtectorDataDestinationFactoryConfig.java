/*
 * Carries the factory's inputs: the base config's task, staging and synthetic flags and
 * destination type, plus the session manager that the factory passes to the execution strategy
 * API.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.dataprotector;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.backupprovider.dataprotector.DataProtectorSessionManager;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.DataDestinationFactoryConfig;

public class DataProtectorDataDestinationFactoryConfig extends DataDestinationFactoryConfig {

    public static final String PATH_DELIMITER = ",";

    private final DataProtectorSessionManager sessionManager;

    private DataProtectorDataDestinationFactoryConfig(final Task task,
                                                      final boolean isStaging,
                                                      final boolean isSynthetic,
                                                      final BackupDestinationType type,
                                                      DataProtectorSessionManager sessionManager) {

        super(task, isStaging, isSynthetic, type);
        this.sessionManager = sessionManager;
    }

    /**
     * The only way to build this config, since the constructor is private. Staging and synthetic
     * are always false and the type is always DATAPROTECTOR; only the task and session manager
     * vary.
     */
    public static DataProtectorDataDestinationFactoryConfig create(Task task, DataProtectorSessionManager sessionManager) {
        return new DataProtectorDataDestinationFactoryConfig(task, false, false, BackupDestinationType.DATAPROTECTOR, sessionManager);
    }

    public DataProtectorSessionManager getSessionManager() {
        return sessionManager;
    }
}
