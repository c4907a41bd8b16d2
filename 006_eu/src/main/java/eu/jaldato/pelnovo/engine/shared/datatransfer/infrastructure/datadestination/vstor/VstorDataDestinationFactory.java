/*
 * Assembles the execution context for a transfer to a vStor backup destination, reusing the
 * file-system parts for file preparation, writing, decoration and transfer strategy. create()
 * reads the task and progress monitor from the config, looks up the destination and the node's
 * general export path through the Registry, and wires a VstorTransferDestination together with
 * before and after actions into a DestinationExecutionContext. The pre and post command actions
 * are built on one shared CommandExecutor.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.vstor;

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

public final class VstorDataDestinationFactory implements DataDestinationAbstractFactory {

    /**
     * Supplies the task and progress monitor; it is read again on every create() call, so each
     * call can yield a different context.
     */
    private final FileSystemDataDestinationFactoryConfig config;

    /**
     * Static entry point typed as the abstract factory; it does the same as the public
     * constructor.
     */
    public static DataDestinationAbstractFactory create(FileSystemDataDestinationFactoryConfig config) {
        return new VstorDataDestinationFactory(config);
    }

    @Override
    public DestinationExecutionContext create() {
        Task task = config.task();
        ProgressMonitor progressMonitor = config.progressMonitor();

        // Resolves the vStor destination by the GUID of the task's own backup destination, so the
        // task must already reference one. The result supplies the rule, name, paths and GUID used
        // below.
        FileSystemBackupDestination backupDestination = Registry.repo().backupDestination().getVStorBackupDestination(task.getBackupDestination().getGuid());
        // The node-wide general export path becomes the staging path for this destination's
        // transfer session.
        String stagingPathRaw = Registry.repo().node().getConfig().getGeneralSettings().getGeneralExportPath();
        StagingPath stagingPath = StagingPath.create(stagingPathRaw);

        // The rule chosen for this task supplies the days-to-keep value for the retention lock
        // added after each file.
        RuleBackupDestination backupDestinationRule = backupDestination.getBackupDestinationRule(task);

        DestinationName destinationName = DestinationName.of(backupDestination.getName());
        // Only the first configured path is the write target. An empty path list makes List.get
        // throw before any part is built.
        BackupDestinationPath backupDestinationPath = BackupDestinationPath.create(backupDestination.getPaths().get(0));

        // Preparer, writer, decorator provider and strategy all come from the file-system
        // factories. Only the preparer depends on the task.
        FilePreparerApi filePreparerApi = FileSystemFilePreparerFactory.createApi(task);
        WriterProvider writerProvider = FileSystemWriterProviderFactory.createProd();
        WriterDecoratorProvider writerDecoratorProvider = WriterDecoratorProviderFactory.encryptionAndSparsifyIfPossible();
        DataTransferStrategyProvider strategyProvider = FileSystemDataTransferStrategyProviderFactory.create();

        // The GUID is passed along with the name so that the destination can build its pre/post
        // command validator later.
        VstorTransferDestination dataDestination = VstorTransferDestination.create(backupDestination.getGuid(),destinationName, backupDestinationPath,
                stagingPath, progressMonitor, filePreparerApi);
        // Both actions are bound to the same destination and task. One runs after the whole
        // transfer and the other before each file.
        AfterTransferAction updateBackupFileLocationAction = UpdateBackupFileLocationActionFactory.create(backupDestination, task);
        BeforeTransferFileAction beforeTransferFileAction = UpdateBackupFileBackupTimeActionFactory.create(backupDestination, task);

        // This single executor is shared by the post action and the pre action below.
        CommandExecutor commandExecutor = CommandExecutorFactory.create(task, backupDestination);
        AfterTransferAction postAction = PostActionFactory.create(commandExecutor, task);
        PreAction preAction = PreAction.create(commandExecutor);

        // The builder takes actions by phase. Here there are two after-transfer actions, the
        // location update and then the post action, in that order. The retention lock is attached
        // after each file, and the pre action is registered last even though it belongs to the
        // earliest phase.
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

    /**
     * Public as well, so callers can skip create(). The config is stored without checks.
     */
    public VstorDataDestinationFactory(FileSystemDataDestinationFactoryConfig config) {
        this.config = config;
    }
}
