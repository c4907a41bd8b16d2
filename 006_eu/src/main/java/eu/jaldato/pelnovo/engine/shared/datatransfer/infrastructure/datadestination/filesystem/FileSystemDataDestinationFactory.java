/*
 * Assembles everything a file-system backup destination needs for one transfer. It looks up the
 * task's destination in the Registry repository by GUID, gets the rule that applies to the task,
 * and builds the destination, writer provider, strategy provider and the before and after actions
 * from them. One CommandExecutor is shared by the pre-action and the post-action, so both run
 * commands for the same task and destination. The result is packed into a
 * DestinationExecutionContext through its builder.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.filesystem;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.FileSystemBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.policy.RuleBackupDestination;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.action.AfterTransferAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.action.BeforeTransferFileAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.factory.DataDestinationAbstractFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.writer.provider.WriterProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.factory.model.DestinationExecutionContext;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.transfer.DataTransferStrategyProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.command.CommandExecutor;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.command.CommandExecutorFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.aftertransfer.postcommand.PostActionFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.aftertransfer.updatebackupfile.core.UpdateBackupFileLocationActionFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.beforetransfer.precommand.PreAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.beforetransferfile.UpdateBackupFileBackupTimeActionFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.decorator.provider.WriterDecoratorProviderFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.filesystem.action.aftertransferfile.retention.core.AddRetentionLockToFileActionFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.filesystem.strategy.FileSystemDataTransferStrategyProviderFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.filesystem.writer.provider.FileSystemWriterProviderFactory;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

public final class FileSystemDataDestinationFactory implements DataDestinationAbstractFactory {

    /**
     * Supplies the task here and the remaining settings, such as the progress monitor, read by
     * FileSystemTransferDestination.create.
     */
    private final FileSystemDataDestinationFactoryConfig config;

    public static DataDestinationAbstractFactory create(FileSystemDataDestinationFactoryConfig config) {
        return new FileSystemDataDestinationFactory(config);
    }

    @Override
    public DestinationExecutionContext create() {

        Task task = config.task();
        // Looks up the full destination by the GUID on the task; a null result would fail with
        // NullPointerException on the next statement.
        FileSystemBackupDestination backupDestination = Registry.repo().backupDestination().
                getFileSystemBackupDestination(task.getBackupDestination().getGuid());
        // The rule chosen for this task supplies the retention-lock day count used further down.
        RuleBackupDestination backupDestinationRule = backupDestination.getBackupDestinationRule(task);

        // createProd takes no task or destination input, so the writer provider does not depend on
        // this destination.
        WriterProvider writerProvider = FileSystemWriterProviderFactory.createProd();
        FileSystemTransferDestination dataDestination = FileSystemTransferDestination.create(backupDestination, config);
        DataTransferStrategyProvider strategyProvider = FileSystemDataTransferStrategyProviderFactory.create();
        AfterTransferAction updateBackupFileLocationAction = UpdateBackupFileLocationActionFactory.create(backupDestination, task);
        BeforeTransferFileAction beforeTransferFileAction = UpdateBackupFileBackupTimeActionFactory.create(backupDestination, task);

        // Built once and handed to both PostActionFactory and PreAction.
        CommandExecutor commandExecutor = CommandExecutorFactory.create(task, backupDestination);
        AfterTransferAction postAction = PostActionFactory.create(commandExecutor, task);
        PreAction preAction = PreAction.create(commandExecutor);

        // updateBackupFileLocationAction and postAction are both registered through
        // addAfterTransferAction, the location update first; preAction is the only before-transfer
        // action.
        return DestinationExecutionContext.builder()
            .addBeforeTransferAction(preAction)
                .addAfterTransferAction(updateBackupFileLocationAction)
                .addBeforeTransferFileAction(beforeTransferFileAction)
                .destination(dataDestination)
                .writerProvider(writerProvider)
                .decoratorProvider(WriterDecoratorProviderFactory.encryptionAndSparsifyIfPossible())
                .transferStrategyProvider(strategyProvider)
                .addAfterTransferFileAction(AddRetentionLockToFileActionFactory.fileSystem(backupDestinationRule.getDaysToKeepRetentionLock()))
                .addAfterTransferAction(postAction)
                .build();
    }

    /**
     * Private; callers go through the static create, which returns the abstract factory type.
     */
    private FileSystemDataDestinationFactory(FileSystemDataDestinationFactoryConfig config) {
        this.config = config;
    }
}
