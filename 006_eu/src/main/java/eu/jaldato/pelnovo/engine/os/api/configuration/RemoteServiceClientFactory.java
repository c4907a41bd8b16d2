/*
 * Builds RemoteServiceClientProvider instances, either holding the remote clients a given feature
 * needs or assembled from clients passed in by the caller. Each feature-based call creates new
 * client objects, except the system-notification repository, which is taken from Registry.repo().
 * Any client a case does not set is left null in the built provider, so reading a getter outside a
 * feature's set returns null.
 */
package eu.jaldato.pelnovo.engine.os.api.configuration;

import eu.jaldato.pelnovo.engine.os.api.infrastructure.BackupManager;
import eu.jaldato.pelnovo.engine.os.api.infrastructure.BackupManagerClient;
import eu.jaldato.pelnovo.engine.os.api.infrastructure.GeneralSettingsProvider;
import eu.jaldato.pelnovo.engine.os.api.infrastructure.GeneralSettingsProviderClient;
import eu.jaldato.pelnovo.engine.os.api.infrastructure.OsAgentSettingsProviderClient;
import eu.jaldato.pelnovo.engine.os.api.infrastructure.OsServerManager;
import eu.jaldato.pelnovo.engine.os.api.infrastructure.OsServerManagerClient;
import eu.jaldato.pelnovo.engine.os.api.infrastructure.ProtectedEntityService;
import eu.jaldato.pelnovo.engine.os.api.infrastructure.ProtectedEntityServiceClient;
import eu.jaldato.pelnovo.engine.os.api.infrastructure.RestoreJobUpdater;
import eu.jaldato.pelnovo.engine.os.api.infrastructure.RestoreJobUpdaterClient;
import eu.jaldato.pelnovo.engine.os.metadatadatabase.infrastructure.FileCollectorService;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.observer.TaskCancellationObserver;

public class RemoteServiceClientFactory {

    /**
     * Each case sets only its feature's clients; for example RESTORE yields a provider with just
     * the restore-job updater and general settings, and every other getter returns null. IMPORT
     * and PROGRESS fall through to the same set. A type with no case throws IllegalStateException,
     * so a new feature type needs its own case here.
     */
    public static RemoteServiceClientProvider createClientProviderByFeature(OsFeatureClientType featureClientType) {

        RemoteServiceClientProvider.RemoteServiceClientProviderBuilder apiClientProvider = RemoteServiceClientProvider.builder();

        switch (featureClientType) {
            case TASK:
                return apiClientProvider
                        .osServerManagerClient(new OsServerManagerClient())
                        .generalSettingsProviderClient(new GeneralSettingsProviderClient())
                        .backupManagerClient(new BackupManagerClient())
                        .systemNotificationClient(Registry.repo().systemNotification())
                        .build();
            case RESTORE:
                return apiClientProvider
                        .restoreJobUpdaterClient(new RestoreJobUpdaterClient())
                        .generalSettingsProviderClient(new GeneralSettingsProviderClient())
                        .build();
            case DOWNLOAD:
                return apiClientProvider
                        .osServerManagerClient(new OsServerManagerClient())
                        .generalSettingsProviderClient(new GeneralSettingsProviderClient())
                        .protectedEntityServiceClient(new ProtectedEntityServiceClient())
                        .restoreJobUpdaterClient(new RestoreJobUpdaterClient())
                        .build();
            case IMPORT:
            case PROGRESS:
                // The notification repository comes from the registry at call time instead of
                // being constructed here; the cancellation observer is new for each provider.
                return apiClientProvider
                        .backupManagerClient(new BackupManagerClient())
                        .systemNotificationClient(Registry.repo().systemNotification())
                        .taskObserver(new TaskCancellationObserver())
                        .build();
            case SYNC_REQUEST:
                return apiClientProvider
                        .backupManagerClient(new BackupManagerClient())
                        .osServerManagerClient(new OsServerManagerClient())
                        .build();
            case CREATE_REQUEST:
                return apiClientProvider
                        .osAgentSettingsClient(new OsAgentSettingsProviderClient())
                        .build();

            // Only the general-settings client is set; the file-collector client stays null on
            // this path.
            case METADATA_DATABASE:
                return apiClientProvider
                        .generalSettingsProviderClient(new GeneralSettingsProviderClient())
                        .build();
            default:
                throw new IllegalStateException("Unexpected value: " + featureClientType);
        }
    }

    /**
     * Wires the caller's clients without null checks; osAgentSettingsClient,
     * systemNotificationClient and taskObserver are never set here and stay null.
     */
    public static RemoteServiceClientProvider createDefaultApiClientConfiguration(RestoreJobUpdater restoreJobUpdaterClient,
                                                                                  OsServerManager osServerManagerClient,
                                                                                  GeneralSettingsProvider generalSettingsProviderClient,
                                                                                  BackupManager backupManagerClient,
                                                                                  FileCollectorService fileCollectorServiceClient,
                                                                                  ProtectedEntityService protectedEntityClient) {
        return RemoteServiceClientProvider.builder()
                .restoreJobUpdaterClient(restoreJobUpdaterClient)
                .osServerManagerClient(osServerManagerClient)
                .generalSettingsProviderClient(generalSettingsProviderClient)
                .backupManagerClient(backupManagerClient)
                .fileCollectorServiceClient(fileCollectorServiceClient)
                .protectedEntityServiceClient(protectedEntityClient).build();
    }
}
