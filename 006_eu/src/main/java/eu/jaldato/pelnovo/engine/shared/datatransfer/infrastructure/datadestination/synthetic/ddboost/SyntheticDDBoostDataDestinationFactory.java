/*
 * Assembles everything a synthetic backup needs to write into a DDBoost destination and returns it
 * as a DestinationExecutionContext. Inputs come from the config: task, task id, progress monitor
 * and flavour. Repository lookups add the protected entity, the DDBoost destination and the node's
 * export path. One DDBoost session, opened from the task's GUID, is shared by the file preparer,
 * the writer provider and, when direct write is off, the after-transfer permissions action. The
 * direct-write decision is made once and steers three things: file preparation, which writer
 * provider is built, and whether that action is added.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.synthetic.ddboost;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.DDBoostBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.SyntheticBackupFlavour;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.SyntheticBackupUtils;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.decorator.WriterDecoratorProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.factory.DataDestinationAbstractFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.file.FilePreparerApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.writer.provider.WriterProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.factory.model.DestinationExecutionContext;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.transfer.DataTransferStrategyProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.TaskId;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.DestinationName;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.path.BackupDestinationPath;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.path.StagingPath;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.decorator.provider.WriterDecoratorProviderFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.synthetic.SyntheticDataDestinationFactoryConfig;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.synthetic.ddboost.action.aftertransferfile.AdjustPermissionsAfterTransferFileAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.synthetic.ddboost.file.api.SyntheticDDBoostFilePreparerApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.synthetic.ddboost.writer.provider.SyntheticDDBoostWriterProviderFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.synthetic.synthetic.strategy.SyntheticDataTransferStrategyProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.progress.usecase.ProgressMonitor;
import eu.jaldato.pelnovo.engine.shared.ddboost.core.DDBoostSessionFactory;
import eu.jaldato.pelnovo.engine.shared.ddboost.core.model.DDBoostSession;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

/**
 * Holds only the config; each create() call performs fresh lookups and opens a new session.
 */
public final class SyntheticDDBoostDataDestinationFactory implements DataDestinationAbstractFactory {

    private final SyntheticDataDestinationFactoryConfig config;

    public static DataDestinationAbstractFactory create(SyntheticDataDestinationFactoryConfig config) {
        return new SyntheticDDBoostDataDestinationFactory(config);
    }

    @Override
    public DestinationExecutionContext create() {
        TaskId taskId = config.taskId();
        Task task = config.task();
        ProgressMonitor progressMonitor = config.progressMonitor();
        SyntheticBackupFlavour flavour = config.flavour();

        // This one decision is passed to the file preparer and the writer provider, and it also
        // gates the permissions action at the end. All three therefore agree for a given task.
        boolean directWrite = SyntheticBackupUtils.shouldUseDirectWrite(task);
        String containerPath = flavour.getSettings().getContainerPath();
        ProtectedEntity protectedEntity = flavour.getSettings().getProtectedEntity();
        // The flavour settings may carry the entity already. If they do not, it is loaded from the
        // repository by the task's protected-entity reference, which avoids a lookup when the
        // settings supply it.
        if (protectedEntity == null) {
            protectedEntity = Registry.repo().protectedEntity().get(task.getProtectedEntity());
        }
        // The container name and the container path from the settings are both handed to the file
        // preparer.
        String containerName = protectedEntity.getContainerName();

        // Backup destination
        DDBoostBackupDestination backupDestination = Registry.repo().backupDestination().getDDBoostBackupDestination(task.getBackupDestination().getGuid());

        // The raw string goes to the file preparer, while the same value wrapped as
        // BackupDestinationPath goes to the transfer destination.
        String backupDestinationPathRaw = backupDestination.getDDBoostBackupDestinationPath();
        BackupDestinationPath backupDestinationPath = BackupDestinationPath.create(backupDestination.getDDBoostBackupDestinationPath());

        // The mounted path is used only by the file preparer here.
        String mountedPath = backupDestination.getMountedPath();

        // DD Session
        DDBoostSession session = DDBoostSessionFactory.createProd().createSession(TaskId.create(task.getGuid()));

        // Staging
        String stagingPathRaw = Registry.repo().node().getConfig().getGeneralSettings().getGeneralExportPath();
        // The staging path comes from the node's general export path setting, not from the backup
        // destination.
        StagingPath stagingPath = StagingPath.create(stagingPathRaw);

        // Specific parts for DDBoost
        FilePreparerApi filePreparerApi = SyntheticDDBoostFilePreparerApi.create(backupDestinationPathRaw, session, directWrite, mountedPath, containerPath, containerName);
        // One DestinationName instance is given to both the writer provider and the transfer
        // destination, so progress and destination use the same label.
        DestinationName destinationName = DestinationName.of(backupDestination.getName());
        // With direct write on, this yields the provider that opens native SDK writers directly.
        // Otherwise it yields the provider that copies files marked for move.
        WriterProvider writerProvider = SyntheticDDBoostWriterProviderFactory.createWriterProvider(directWrite, session, progressMonitor, destinationName);
        // No writer decorators are applied on this destination.
        WriterDecoratorProvider writerDecoratorProvider = WriterDecoratorProviderFactory.empty();
        SyntheticDDBoostTransferDestination dataDestination = SyntheticDDBoostTransferDestination.create(backupDestination.getGuid(), destinationName, backupDestinationPath, stagingPath, taskId, progressMonitor, filePreparerApi);
        DataTransferStrategyProvider strategyProvider = SyntheticDataTransferStrategyProvider.create();

        // Destination, writer provider, decorator provider and strategy provider are set first.
        // The optional after-transfer action is appended below before build().
        DestinationExecutionContext.Builder builder = DestinationExecutionContext.builder()
                                                                                 .destination(dataDestination)
                                                                                 .writerProvider(writerProvider)
                                                                                 .decoratorProvider(writerDecoratorProvider)
                                                                                 .transferStrategyProvider(strategyProvider);

        // The permissions adjustment runs after each transferred file only when direct write is
        // off. It reuses the same session as the writers.
        if (!directWrite) {
            AdjustPermissionsAfterTransferFileAction action = AdjustPermissionsAfterTransferFileAction.create(session);
            builder.addAfterTransferFileAction(action);
        }

        return builder.build();
    }

    private SyntheticDDBoostDataDestinationFactory(SyntheticDataDestinationFactoryConfig config) {
        this.config = config;
    }
}
