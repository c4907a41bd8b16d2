/*
 * Holds the remote service clients one feature may call, built through the Lombok builder and read
 * through the generated getters. Any field not set on the builder stays null.
 */
package eu.jaldato.pelnovo.engine.os.api.configuration;

import eu.jaldato.pelnovo.engine.api.repository.SystemNotificationRepository;
import eu.jaldato.pelnovo.engine.os.api.infrastructure.BackupManager;
import eu.jaldato.pelnovo.engine.os.api.infrastructure.GeneralSettingsProvider;
import eu.jaldato.pelnovo.engine.os.api.infrastructure.OsAgentSettingsProvider;
import eu.jaldato.pelnovo.engine.os.api.infrastructure.OsServerManager;
import eu.jaldato.pelnovo.engine.os.api.infrastructure.ProtectedEntityService;
import eu.jaldato.pelnovo.engine.os.api.infrastructure.RestoreJobUpdater;
import eu.jaldato.pelnovo.engine.os.metadatadatabase.infrastructure.FileCollectorService;
import eu.jaldato.pelnovo.engine.task.observer.TaskObserver;

import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
public class RemoteServiceClientProvider {

    /**
     * Fields are package-private and non-final, so outside this package they are reachable only
     * through the getters.
     */
    OsServerManager osServerManagerClient;

    OsAgentSettingsProvider osAgentSettingsClient;

    GeneralSettingsProvider generalSettingsProviderClient;

    BackupManager backupManagerClient;

    FileCollectorService fileCollectorServiceClient;

    ProtectedEntityService protectedEntityServiceClient;

    RestoreJobUpdater restoreJobUpdaterClient;

    SystemNotificationRepository systemNotificationClient;

    TaskObserver taskObserver;

}
