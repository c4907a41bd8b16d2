/*
 * Builds the execution context for a file-system style backup destination that writes through a
 * staging directory. The static create wraps the given config. create() then reads the task and
 * progress monitor from that config and looks up the node's general export path and the task's
 * backup destination in the registry. It assembles the destination object, the writer, decorator
 * and transfer strategy providers, and the before and after actions into one
 * DestinationExecutionContext. Each call of create() repeats the registry lookups and builds a
 * fresh set of parts.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.rubrik;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.FileSystemBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.policy.RuleBackupDestination;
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
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.DestinationName;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.path.BackupDestinationPath;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.path.StagingPath;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.aftertransfer.postcommand.PostActionFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.aftertransfer.updatebackupfile.core.UpdateBackupFileLocationActionFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.beforetransfer.precommand.PreAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.beforetransferfile.UpdateBackupFileBackupTimeActionFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.decorator.provider.WriterDecoratorProviderFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.filesystem.FileSystemDataDestinationFactoryConfig;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.filesystem.action.aftertransferfile.retention.core.AddRetentionLockToFileActionFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.filesystem.file.FileSystemFilePreparerFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.filesystem.strategy.FileSystemDataTransferStrategyProviderFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.filesystem.writer.provider.FileSystemWriterProviderFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.progress.usecase.ProgressMonitor;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

/**
 * Instances come only from the static create, because the constructor is private; the object keeps
 * just the config and does all its work in create().
 */
public final class RubrikDataDestinationFactory implements DataDestinationAbstractFactory {

    private final FileSystemDataDestinationFactoryConfig config;

    public static DataDestinationAbstractFactory create(FileSystemDataDestinationFactoryConfig config) {
        return new RubrikDataDestinationFactory(config);
    }

    private RubrikDataDestinationFactory(FileSystemDataDestinationFactoryConfig config) {
        this.config = config;
    }

    @Override
    public DestinationExecutionContext create() {
        ProgressMonitor progressMonitor = config.progressMonitor();
        Task task = config.task();
        // The staging base comes from the node-wide general export path, not from the backup
        // destination, so every destination built here stages under the same configured directory.
        String stagingPathRaw = Registry.repo().node().getConfig().getGeneralSettings().getGeneralExportPath();
        // The destination is found by the guid of the task's backup destination reference, and the
        // object returned also gives the retention rule that applies to this task.
        FileSystemBackupDestination backupDestination = Registry.repo().backupDestination().getVStorBackupDestination(task.getBackupDestination().getGuid());
        RuleBackupDestination backupDestinationRule = backupDestination.getBackupDestinationRule(task);
        StagingPath stagingPath = StagingPath.create(stagingPathRaw);
        // Only the first configured path becomes the write target; if the path list is empty,
        // List.get(0) throws IndexOutOfBoundsException before any context is built.
        BackupDestinationPath backupDestinationPath = BackupDestinationPath.create(backupDestination.getPaths().get(0));
        DestinationName destinationName = DestinationName.of(backupDestination.getName());
        FilePreparerApi filePreparerApi = FileSystemFilePreparerFactory.createApi(task);

        WriterProvider writerProvider = FileSystemWriterProviderFactory.createProd();
        // The S3 factory below uses WriterDecoratorProviderFactory.empty(); this destination
        // instead takes the provider from encryptionAndSparsifyIfPossible().
        WriterDecoratorProvider writerDecoratorProvider = WriterDecoratorProviderFactory.encryptionAndSparsifyIfPossible();
        DataTransferStrategyProvider strategyProvider = FileSystemDataTransferStrategyProviderFactory.create();
        // The staging path and progress monitor are held only inside the destination's transfer
        // session, and the guid is kept for its pre/post command validator.
        RubrikTransferDestination dataDestination = RubrikTransferDestination.create(backupDestination.getGuid(), destinationName, backupDestinationPath, stagingPath, progressMonitor, filePreparerApi);

        BeforeTransferFileAction beforeTransferFileAction = UpdateBackupFileBackupTimeActionFactory.create(backupDestination, task);
        AfterTransferAction updateBackupFileLocationAction = UpdateBackupFileLocationActionFactory.create(backupDestination, task);

        // One CommandExecutor is created per call and shared by the pre and post actions, so both
        // work from the same task and destination.
        CommandExecutor commandExecutor = CommandExecutorFactory.create(task, backupDestination);
        AfterTransferAction postAction = PostActionFactory.create(commandExecutor, task);
        PreAction preAction = PreAction.create(commandExecutor);
        // The location update is registered as an after-transfer action before the post command
        // action. The retention-lock file action is always added, with the rule's day count passed
        // as is, zero included; the S3 factory adds its lock action only when the days are above
        // zero.
        return DestinationExecutionContext.builder()
                .addAfterTransferAction(updateBackupFileLocationAction)
                .addBeforeTransferFileAction(beforeTransferFileAction)
                .destination(dataDestination)
                .writerProvider(writerProvider)
                .decoratorProvider(writerDecoratorProvider)
                .transferStrategyProvider(strategyProvider)
                .addAfterTransferFileAction(AddRetentionLockToFileActionFactory.fileSystem(backupDestinationRule.getDaysToKeepRetentionLock()))
                .addAfterTransferAction(postAction)
                .addBeforeTransferAction(preAction)
                .build();
    }
}
