/*
 * Assembles a DestinationExecutionContext for one task, using the task, progress monitor and
 * session manager from the config. create() looks up the destination record in the registry by the
 * GUID of the task's backup destination. From that record it builds the transfer destination,
 * writer, transfer and execution strategies, and the before- and after-transfer actions. One
 * writer API instance is shared by the writer provider and the execution strategy. One command
 * executor is shared by the pre-action and the post-action.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.dataprotector;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.DataProtectorBackupDestination;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.action.AfterTransferAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.decorator.WriterDecoratorProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.factory.DataDestinationAbstractFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.file.FilePreparerApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.writer.provider.WriterProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.factory.model.DestinationExecutionContext;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.transfer.DataTransferStrategyProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.command.CommandExecutor;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.command.CommandExecutorFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.DestinationName;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.DefaultBackupFileApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.aftertransfer.postcommand.PostActionFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.aftertransfer.updatebackupfile.core.UpdateBackupFileLocationActionFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.beforetransfer.precommand.PreAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.decorator.provider.WriterDecoratorProviderFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.dataprotector.file.api.DataProtectorFilePreparerApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.dataprotector.strategy.execution.DataProtectorTransferExecutionStrategy;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.dataprotector.strategy.execution.api.DataProtectorTransferExecutionStrategyApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.dataprotector.strategy.execution.api.DefaultDataProtectorTransferExecutionStrategyApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.dataprotector.strategy.transfer.DataProtectorDataTransferStrategyProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.dataprotector.writer.api.DataProtectorWriterApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.dataprotector.writer.api.DataProtectorWriterApiFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.dataprotector.writer.provider.DataProtectorWriterProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.progress.usecase.ProgressMonitor;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

public class DataProtectorDataDestinationFactory implements DataDestinationAbstractFactory {

    /**
     * Read again on every create() call, so each call builds a new set of collaborators around the
     * same task and session manager.
     */
    private final DataProtectorDataDestinationFactoryConfig config;

    /**
     * Static route to the same public constructor; it adds no checks.
     */
    public static DataProtectorDataDestinationFactory create(DataProtectorDataDestinationFactoryConfig config) {
        return new DataProtectorDataDestinationFactory(config);
    }

    /**
     * Builds a fresh object graph on each call; nothing is cached between calls.
     */
    @Override
    public DestinationExecutionContext create() {

        Task task = config.task();
        ProgressMonitor progressMonitor = config.progressMonitor();

        // Only the GUID is taken from the task's destination. The name, device name and GUID used
        // below all come from the registry record, so the registry must hold a record for that
        // GUID.
        DataProtectorBackupDestination backupDestination = Registry.repo().backupDestination().getDataProtectorBackupDestination(task.getBackupDestination().getGuid());
        DestinationName destinationName = DestinationName.of(backupDestination.getName());

        FilePreparerApi filePreparerApi = DataProtectorFilePreparerApi.create();
        // The destination keeps the record's GUID for its pre/post command validator and the
        // progress monitor for its session.
        DataProtectorTransferDestination dataDestination = new DataProtectorTransferDestination(backupDestination.getGuid(), destinationName, filePreparerApi, progressMonitor);

        // No writer decorators are applied for this destination type.
        WriterDecoratorProvider writerDecoratorProvider = WriterDecoratorProviderFactory.empty();

        // This writer API is built from the task, the record's device name and a backup-file API
        // over the record. It is reused by the execution strategy below, so both sides act on the
        // same instance.
        DataProtectorWriterApi writerApi = DataProtectorWriterApiFactory.create(task, backupDestination.getDeviceName(), DefaultBackupFileApi.create(backupDestination));
        WriterProvider writerProvider = DataProtectorWriterProvider.create(writerApi);
        DataTransferStrategyProvider strategyProvider = DataProtectorDataTransferStrategyProvider.create();
        DataProtectorTransferExecutionStrategyApi executionStrategyApi = DefaultDataProtectorTransferExecutionStrategyApi.create(task, config.getSessionManager());
        // The execution strategy gets the session manager through its API and the same writer API
        // the writer provider uses.
        DataProtectorTransferExecutionStrategy executionStrategy = DataProtectorTransferExecutionStrategy.create(executionStrategyApi, writerApi);

        AfterTransferAction action = UpdateBackupFileLocationActionFactory.create(backupDestination, task);

        // One executor, built from the task and record, backs both the pre-action and the
        // post-action.
        CommandExecutor commandExecutor = CommandExecutorFactory.create(task, backupDestination);
        AfterTransferAction postAction = PostActionFactory.create(commandExecutor, task);
        PreAction preAction = PreAction.create(commandExecutor);

        // Two after-transfer actions are registered. The backup-file location update is added
        // before the post-command action, and a single before-transfer action runs the
        // pre-command.
        return DestinationExecutionContext.builder()
                .destination(dataDestination)
                .addAfterTransferAction(action)
                .transferExecutionStrategy(executionStrategy)
                .writerProvider(writerProvider)
                .decoratorProvider(writerDecoratorProvider)
                .transferStrategyProvider(strategyProvider)
                .addAfterTransferAction(postAction)
                .addBeforeTransferAction(preAction)
                .build();
    }

    public DataProtectorDataDestinationFactory(DataProtectorDataDestinationFactoryConfig config) {
        this.config = config;
    }
}
