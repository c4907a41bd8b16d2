/*
 * Builds the complete execution context for a transfer to an Avamar destination. create() loads
 * the Avamar destination record from the registry using the task's backup destination guid. It
 * then makes a single writer API from that record's mccli path and account and shares it among the
 * activity monitor, the writer provider and both Avamar update actions. The context it returns
 * also carries a transfer destination, a single-folder execution strategy, before- and
 * after-transfer actions, and an empty writer decorator provider. Each call repeats the lookup and
 * builds a fresh set of objects.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.avamar;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.AvamarBackupDestination;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.action.AfterTransferAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.action.AfterTransferFileAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.factory.DataDestinationAbstractFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.file.FilePreparerApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.writer.provider.WriterProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.engine.TransferExecutionStrategy;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.factory.model.DestinationExecutionContext;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.transfer.DataTransferStrategyProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.command.CommandExecutor;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.command.CommandExecutorFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.DestinationName;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.DefaultBackupApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.DefaultBackupFileApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.aftertransfer.postcommand.PostActionFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.aftertransfer.updatebackupfile.core.UpdateBackupFileLocationActionFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.api.BackupApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.api.BackupFileApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.beforetransfer.precommand.PreAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.decorator.provider.WriterDecoratorProviderFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.avamar.action.aftertransfer.AvamarUpdateBackupActionFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.avamar.action.aftertransfer.AvamarUpdateBackupFileTimeActionFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.avamar.activity.AvamarActivityMonitor;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.avamar.file.api.AvamarFilePreparerApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.avamar.strategy.execution.AvamarSingleFolderTransferExecutionStrategy;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.avamar.strategy.transfer.AvamarDataTransferStrategyProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.avamar.writer.api.AvamarWriterApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.avamar.writer.api.DefaultAvamarWriterApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.avamar.writer.provider.AvamarWriterProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.progress.usecase.ProgressMonitor;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

/**
 * Avamar implementation of the destination factory; its only state is the config it was built
 * with.
 */
public final class AvamarDataDestinationFactory implements DataDestinationAbstractFactory {
    /**
     * Supplies the task and the progress monitor read on each create() call.
     */
    private final AvamarDataDestinationFactoryConfig config;

    /**
     * Static factory used by the facade; it returns the instance through the abstract factory
     * interface.
     */
    public static DataDestinationAbstractFactory create(AvamarDataDestinationFactoryConfig config) {
        return new AvamarDataDestinationFactory(config);
    }

    @Override
    public DestinationExecutionContext create() {
        Task task = config.task();
        ProgressMonitor progressMonitor = config.progressMonitor();
        AvamarBackupDestination backupDestination = Registry.repo().backupDestination().getAvamarBackupDestination(task.getBackupDestination().getGuid());
        DestinationName destinationName = DestinationName.of(backupDestination.getName());

        String account = backupDestination.getAccount();
        String mccliPath = backupDestination.getMccliPath();
        // This one writer API instance is passed to the activity monitor, the writer provider and
        // both Avamar update actions, so all of them work against the same mccli path and account.
        AvamarWriterApi avamarWriterApi = DefaultAvamarWriterApi.create(mccliPath, account);
        AvamarActivityMonitor avamarActivityMonitor = AvamarActivityMonitor.create(avamarWriterApi, progressMonitor, destinationName);
        WriterProvider writerProvider = AvamarWriterProvider.create(avamarWriterApi, avamarActivityMonitor);
        DataTransferStrategyProvider strategyProvider = AvamarDataTransferStrategyProvider.create();
        FilePreparerApi filePreparerApi = AvamarFilePreparerApi.create();

        // The transfer destination gets the record's guid and name, along with the same progress
        // monitor the activity monitor reports to.
        AvamarTransferDestination dataDestination = AvamarTransferDestination.create(backupDestination.getGuid(), destinationName,
                filePreparerApi, progressMonitor);
        TransferExecutionStrategy transferExecutionStrategy = AvamarSingleFolderTransferExecutionStrategy.create();
        AfterTransferAction action = UpdateBackupFileLocationActionFactory.create(backupDestination, task);
        BackupApi backupApi = DefaultBackupApi.create();
        BackupFileApi backupFileApi = DefaultBackupFileApi.create(backupDestination);
        // config.task() is the same task already held in the local variable.
        AfterTransferAction updateBackupAction = AvamarUpdateBackupActionFactory.create(avamarWriterApi, backupApi, config.task());
        AfterTransferFileAction updateBackupFileTimeAction = AvamarUpdateBackupFileTimeActionFactory.create(avamarWriterApi, backupFileApi, backupDestination, task);

        // One command executor is shared by the post action and the pre action, both built for
        // this task and destination record.
        CommandExecutor commandExecutor = CommandExecutorFactory.create(task, backupDestination);
        AfterTransferAction postAction = PostActionFactory.create(commandExecutor, task);
        PreAction preAction = PreAction.create(commandExecutor);

        // The three after-transfer actions are added in this sequence: the Avamar backup update,
        // the file location update and the post command. No writer decorators are added.
        return DestinationExecutionContext.builder()
                .addAfterTransferAction(updateBackupAction)
                .addAfterTransferAction(action)
                .addAfterTransferAction(postAction)
                .addAfterTransferFileAction(updateBackupFileTimeAction)
                .addBeforeTransferAction(preAction)
                .transferStrategyProvider(strategyProvider)
                .destination(dataDestination)
                .writerProvider(writerProvider)
                .decoratorProvider(WriterDecoratorProviderFactory.empty())
                .transferExecutionStrategy(transferExecutionStrategy)
                .build();
    }

    /**
     * Public constructor beside the static create; either one yields a factory bound to the given
     * config.
     */
    public AvamarDataDestinationFactory(AvamarDataDestinationFactoryConfig config) {
        this.config = config;
    }
}
