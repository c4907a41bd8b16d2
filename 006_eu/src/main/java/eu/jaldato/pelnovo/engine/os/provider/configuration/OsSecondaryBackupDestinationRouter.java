/*
 * Chooses between new and legacy OS-agent implementations of providers, metadata restore,
 * retention, compression and backup-destination sync, based on the
 * OS_AGENT_SECONDARY_BACKUP_DESTINATION feature toggle. Each public method reads the toggle afresh
 * on every call, so a toggle change affects the next object built, not ones already handed out.
 * Both branches return the same interface type, so callers never check the toggle themselves.
 */
package eu.jaldato.pelnovo.engine.os.provider.configuration;

import static featuretoggle.FeatureToggleDefinitions.OS_AGENT_SECONDARY_BACKUP_DESTINATION;
import static org.mapstruct.factory.Mappers.getMapper;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.OSAgent;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.mapper.policy.OSBackupPolicyMapper;
import eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.configuration.NewBackupProviderFactoryRouter;
import eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.usecase.BackupProviderFactory;
import eu.jaldato.pelnovo.engine.os.backupdestination.usecase.OsBackupDestinationSyncTask;
import eu.jaldato.pelnovo.engine.os.backupdestination.usecase.OsBackupDestinationSyncTaskUseCase;
import eu.jaldato.pelnovo.engine.os.backupdestination.usecase.OsDummyBackupDestinationSyncTask;
import eu.jaldato.pelnovo.engine.os.compress.infrastructure.OsCompressor;
import eu.jaldato.pelnovo.engine.os.compress.infrastructure.OsCompressorFiles;
import eu.jaldato.pelnovo.engine.os.compress.legacy.OsLegacyCompressorFiles;
import eu.jaldato.pelnovo.engine.os.metadatadatabase.usecase.OsMetadataDatabaseManager;
import eu.jaldato.pelnovo.engine.os.progress.legacy.OsLegacyProgressUpdater;
import eu.jaldato.pelnovo.engine.os.provider.legacy.OsLegacyProvider;
import eu.jaldato.pelnovo.engine.os.provider.usecase.OsNewProvider;
import eu.jaldato.pelnovo.engine.os.provider.usecase.OsProviderUseCase;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.ExportTask;
import eu.jaldato.pelnovo.engine.task.ITask;
import eu.jaldato.pelnovo.engine.task.StoreTask;
import eu.jaldato.pelnovo.featuretoggle.client.core.EnableDisableFeatureToggleResult;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import io.swagger.client.model.BackupLocation;

import java.nio.file.Path;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class OsSecondaryBackupDestinationRouter {
    private final ToggleClient toggleClient;

    // The logger argument is accepted but not kept.
    public OsSecondaryBackupDestinationRouter(Logger logger, ToggleClient toggleClient) {
        this.toggleClient = toggleClient;
    }

    /**
     * Production wiring with the registry's feature-toggle client.
     */
    public static OsSecondaryBackupDestinationRouter create() {
        ToggleClient toggleManager = Registry.featureToggleClient();
        return new OsSecondaryBackupDestinationRouter(LogManager.getLogger(), toggleManager);

    }

    /**
     * With the toggle on, the new provider is built by its own factory method; with it off, the
     * legacy provider is assembled here from a legacy progress updater, a legacy compressor, a
     * MapStruct policy mapper and the backup provider factory.
     */
    public OsProviderUseCase createByToggle(Task task, Path outputPath, Path previewPath, boolean isFileSystemScanAllowed) {
        EnableDisableFeatureToggleResult featureToggle = toggleClient.get(OS_AGENT_SECONDARY_BACKUP_DESTINATION);
        // Built whatever the toggle state; only the legacy branch below uses it.
        BackupProviderFactory backupProviderFactory = NewBackupProviderFactoryRouter.create().createByToggle();
        if (featureToggle.isEnabled()) {
            return OsNewProvider.createProd(task, outputPath, previewPath, isFileSystemScanAllowed);
        }
        return new OsLegacyProvider(task, LogManager.getLogger(), outputPath, task.getOSAgent(), getMapper(OSBackupPolicyMapper.class),
                previewPath, new OsLegacyProgressUpdater(LogManager.getLogger(), task, Registry.repo().systemNotification()), new OsLegacyCompressorFiles(), isFileSystemScanAllowed, backupProviderFactory);
    }

    public void restoreMetadataByToggle(ProtectedEntity protectedEntity, BackupLocation.RoleTypeEnum roleType) {
        try {
            EnableDisableFeatureToggleResult featureToggle = toggleClient.get(OS_AGENT_SECONDARY_BACKUP_DESTINATION);
            // Null is passed as the agent when the protected entity is not an OSAgent.
            OSAgent osAgentProtectedEntity = protectedEntity instanceof OSAgent ? (OSAgent) protectedEntity : null;
            if (featureToggle.isEnabled()) {
                OsCompressorFiles osCompressorFiles = OsCompressorFiles.createProd();
                // Only the new path receives the backup location role; the legacy restore takes no
                // such argument.
                OsMetadataDatabaseManager.createProd(osCompressorFiles).restoreDatabase(protectedEntity, roleType, osAgentProtectedEntity, true);
            } else {
                OsLegacyProvider.createProd().restoreDatabase(protectedEntity, osAgentProtectedEntity, true);
            }
        } catch (Exception e) {
            // Any failure, checked or unchecked, is wrapped in a RuntimeException, so callers need
            // not declare checked exceptions.
            throw new RuntimeException(e);
        }
    }

    public OsProviderUseCase createByToggle() {
        EnableDisableFeatureToggleResult featureToggle = toggleClient.get(OS_AGENT_SECONDARY_BACKUP_DESTINATION);
        if (featureToggle.isEnabled()) {
            return OsNewProvider.createProd();
        }
        return OsLegacyProvider.createProd();
    }

    public <T extends ITask> boolean shouldRunOsRetentionByToggle(Class<T> taskClass) {
        EnableDisableFeatureToggleResult featureToggle = toggleClient.get(OS_AGENT_SECONDARY_BACKUP_DESTINATION);
        // isAssignableFrom is true when taskClass is the named class or one of its supertypes, so
        // with the toggle on ExportTask or a supertype of it matches, and with it off StoreTask or
        // a supertype of it.
        return (featureToggle.isEnabled() && taskClass.isAssignableFrom(ExportTask.class)) || (!featureToggle.isEnabled() && taskClass.isAssignableFrom(StoreTask.class));
    }

    public OsCompressor compressorByToggle() {
        EnableDisableFeatureToggleResult featureToggle = toggleClient.get(OS_AGENT_SECONDARY_BACKUP_DESTINATION);
        if (featureToggle.isEnabled()) {
            return OsCompressorFiles.createProd();
        }
        return new OsLegacyCompressorFiles();
    }

    public OsCompressor decompressorByToggle() {
        EnableDisableFeatureToggleResult featureToggle = toggleClient.get(OS_AGENT_SECONDARY_BACKUP_DESTINATION);
        if (featureToggle.isEnabled()) {
            // Unlike compressorByToggle, the new-path object here comes from the no-argument
            // constructor rather than createProd.
            return new OsCompressorFiles();
        }
        return new OsLegacyCompressorFiles();
    }

    public OsBackupDestinationSyncTaskUseCase createSyncTaskByToggle(Task task) {
        EnableDisableFeatureToggleResult featureToggle = toggleClient.get(OS_AGENT_SECONDARY_BACKUP_DESTINATION);
        if (featureToggle.isEnabled()) {
            return OsBackupDestinationSyncTask.create(task);
        }
        // With the toggle off, a dummy sync task is returned, so callers get a sync task use case
        // in both states.
        return OsDummyBackupDestinationSyncTask.create();
    }

}
