/*
 * Assembles everything a transfer to a DD Boost backup destination needs into one
 * DestinationExecutionContext. The destination, staging path, mount path, task id, writer
 * provider, transfer strategy and the before and after actions are all built from one Task and its
 * registered DD Boost destination. Whether the destination's path is already a mounted BoostFS
 * filesystem is checked once. That flag then selects both the writer provider and the transfer
 * strategy, so the two always agree. No writer decorators are configured, so data reaches DD Boost
 * without the common decorators.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.ddboost;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.DDBoostBackupDestination;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.action.AfterTransferAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.action.BeforeTransferFileAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.decorator.WriterDecoratorProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.factory.DataDestinationAbstractFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.file.FilePreparerApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.writer.provider.WriterProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.factory.model.DestinationExecutionContext;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.transfer.DataTransferStrategyProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.command.CommandExecutor;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.command.CommandExecutorFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.TaskId;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.DestinationName;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.path.BackupDestinationPath;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.path.StagingPath;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.aftertransfer.postcommand.PostActionFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.aftertransfer.updatebackupfile.core.UpdateBackupFileLocationActionFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.beforetransfer.precommand.PreAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.beforetransferfile.UpdateBackupFileBackupTimeActionFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.decorator.provider.WriterDecoratorProviderFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.ddboost.action.aftertransfer.adjust.core.AdjustFileOwnershipAndPermissionsActionFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.ddboost.file.DDBoostFilePreparerFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.ddboost.strategy.DDBoostDataTransferStrategyProviderFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.ddboost.writer.provider.DDBoostWriterProviderFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.ddboost.writer.provider.api.DefaultDDBoostWriterProviderApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.progress.usecase.ProgressMonitor;
import eu.jaldato.pelnovo.engine.shared.ddboost.core.DDBoostSessionFactory;
import eu.jaldato.pelnovo.engine.shared.ddboost.core.model.DDBoostSession;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.storage.filesystem.commands.mount.MountGrepCommand;

public final class DDBoostDataDestinationFactory implements DataDestinationAbstractFactory {

    /**
     * Holds the task and progress monitor read by create(), and it is set once at construction.
     */
    private final DDBoostDataDestinationFactoryConfig config;

    /**
     * Returns the abstract factory type, so callers never refer to the DD Boost class directly.
     */
    public static DataDestinationAbstractFactory create(DDBoostDataDestinationFactoryConfig config) {
        return new DDBoostDataDestinationFactory(config);
    }

    @Override
    public DestinationExecutionContext create() {
        // Every later lookup is keyed on this task, so the config must supply a non-null task.
        Task task = config.task();
        ProgressMonitor progressMonitor = config.progressMonitor();

        // The destination is loaded from the repository by the GUID of the task's backup
        // destination. This looks up the stored DD Boost settings, not the copy carried on the
        // task.
        DDBoostBackupDestination backupDestination =
                Registry.repo().backupDestination().getDDBoostBackupDestination(task.getBackupDestination().getGuid());

        // The staging location comes from the node's general export path setting, not from the
        // destination.
        String stagingPathRaw = Registry.repo().node().getConfig().getGeneralSettings().getGeneralExportPath();
        StagingPath stagingPath = StagingPath.create(stagingPathRaw);

        DestinationName destinationName = DestinationName.of(backupDestination.getName());
        // A single mount check on the mounted path or path drives both the writer provider and the
        // strategy provider below.
        boolean isBoostFsMounted = new MountGrepCommand().isBoostFsMounted(backupDestination.getMountedPathOrPath());

        // The file preparer receives the full path list, and this happens before the one-path
        // check that follows.
        FilePreparerApi filePreparerApi = DDBoostFilePreparerFactory.createApi(task, backupDestination.getPaths());

        BackupDestinationPath backupDestinationMountPath =
                BackupDestinationPath.create(backupDestination.getMountedPathOrPath());
        TaskId taskId = TaskId.create(task.getGuid());

        // Exactly one path is accepted, so an empty list or a list of two paths throws
        // IllegalArgumentException. The preparer and the mount check above have already run by
        // then, but no destination object or DD Boost session has been created yet.
        if (backupDestination.getPaths().size() != 1) {
            throw new IllegalArgumentException("DDBoostDataDestinationFactory: Only one path for backup destination is supported.");
        }

        // The destination is identified by the stored destination's GUID, and it carries the
        // progress monitor so it can report against destinationName.
        DDBoostTransferDestination dataDestination = new DDBoostTransferDestination(
                backupDestination.getGuid(),
                destinationName,
                backupDestinationMountPath,
                stagingPath,
                taskId,
                progressMonitor,
                filePreparerApi);

        // The DD Boost session is opened in production mode and is tied to this task id. It is
        // then handed to the writer provider API.
        DDBoostSession ddBoostSession = DDBoostSessionFactory.createProd().createSession(taskId);

        // The empty provider means the DD Boost path applies no sparsify, encryption, split or
        // compression decorators.
        WriterDecoratorProvider writerDecoratorProvider = WriterDecoratorProviderFactory.empty();

        // The writer provider uses the same monitor and destination name as the destination. When
        // neither is null, the native writer can be wrapped to report progress.
        WriterProvider writerProvider = DDBoostWriterProviderFactory
                .ddBoost(DefaultDDBoostWriterProviderApi.create(ddBoostSession), isBoostFsMounted, progressMonitor, destinationName);

        // The strategy is chosen from the same BoostFS flag used for the writers, so the choice of
        // transfer mode matches the writers that were built.
        DataTransferStrategyProvider strategyProvider = DDBoostDataTransferStrategyProviderFactory.create(isBoostFsMounted);

        // This adjusts ownership and permissions of the transferred files for DD Boost, based on
        // the task.
        AfterTransferAction action = AdjustFileOwnershipAndPermissionsActionFactory.ddBoost(task);

        AfterTransferAction updateBackupFileLocationAction =
                UpdateBackupFileLocationActionFactory.create(backupDestination, task);

        // This runs before each file and updates the backup file's backup time for this
        // destination and task.
        BeforeTransferFileAction beforeTransferFileAction = UpdateBackupFileBackupTimeActionFactory.create(backupDestination, task);

        // One command executor is shared by the pre action and the post action, so both run
        // commands built from the same task and destination.
        CommandExecutor commandExecutor = CommandExecutorFactory.create(task, backupDestination);

        AfterTransferAction postAction = PostActionFactory.create(commandExecutor, task);
        PreAction preAction = PreAction.create(commandExecutor);
        // The after-transfer actions are added in this order: update location, then adjust
        // ownership, then the post command. The before-transfer pre action is added separately
        // from the per-file action.
        return DestinationExecutionContext.builder()
                .addBeforeTransferFileAction(beforeTransferFileAction)
                .addAfterTransferAction(updateBackupFileLocationAction)
                .addAfterTransferAction(action)
                .destination(dataDestination)
                .writerProvider(writerProvider)
                .decoratorProvider(writerDecoratorProvider)
                .transferStrategyProvider(strategyProvider)
                .addAfterTransferAction(postAction)
                .addBeforeTransferAction(preAction)
                .build();
    }

    /**
     * The constructor is private, so instances come only from create(config).
     */
    private DDBoostDataDestinationFactory(DDBoostDataDestinationFactoryConfig config) {
        this.config = config;
    }
}
