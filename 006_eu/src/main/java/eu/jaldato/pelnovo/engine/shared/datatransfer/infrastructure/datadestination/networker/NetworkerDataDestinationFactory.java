/*
 * Builds the execution context for a transfer to a NetWorker backup destination. It looks up the
 * destination record by the GUID of the task's backup destination, then wires the transfer
 * destination, the writer API, the writer provider, and the before- and after-transfer actions
 * around that record. One command executor is shared by the pre- and post-command actions. The
 * only state is the config, so each create() call performs a fresh lookup and builds new objects.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.networker;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.NetWorkerBackupDestination;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.action.AfterTransferAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.action.BeforeTransferFileAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.decorator.WriterDecoratorProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.factory.DataDestinationAbstractFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.file.FilePreparerApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.factory.model.DestinationExecutionContext;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.command.CommandExecutor;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.command.CommandExecutorFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.DestinationName;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.aftertransfer.postcommand.PostActionFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.aftertransfer.updatebackupfile.core.UpdateBackupFileLocationActionFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.beforetransfer.precommand.PreAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.beforetransferfile.UpdateBackupFileBackupTimeActionFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.decorator.provider.WriterDecoratorProviderFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.networker.file.api.NetworkerFilePreparerApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.networker.strategy.NetworkerDataTransferStrategyProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.networker.writer.api.DefaultNetworkerWriterApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.networker.writer.api.NetworkerWriterApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.networker.writer.provider.NetworkerWriterProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.progress.usecase.ProgressMonitor;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

public final class NetworkerDataDestinationFactory implements DataDestinationAbstractFactory {

    private final NetworkerDataDestinationFactoryConfig config;

    public static NetworkerDataDestinationFactory create(NetworkerDataDestinationFactoryConfig config) {
        return new NetworkerDataDestinationFactory(config);
    }

    @Override
    public DestinationExecutionContext create() {
        // The task and progress monitor come from the config; the task drives the lookup below and
        // the actions.
        Task task = config.task();
        ProgressMonitor progressMonitor = config.progressMonitor();

        // The record returned here supplies the name, GUID, pool, server and client, and it is
        // also passed whole to the backup-file actions and the command executor.
        NetWorkerBackupDestination backupDestination = Registry.repo()
                .backupDestination()
                .getNetWorkerBackupDestination(task.getBackupDestination().getGuid());

        DestinationName destinationName = DestinationName.of(backupDestination.getName());

        FilePreparerApi filePreparerApi = NetworkerFilePreparerApi.create();
        // No decorators wrap the writer for this destination type.
        WriterDecoratorProvider writerDecoratorProvider = WriterDecoratorProviderFactory.empty();

        // The transfer destination and the writer provider get the same destinationName and
        // progressMonitor, so session and writer progress report under one name.
        NetworkerTransferDestination dataDestination = NetworkerTransferDestination.create(
                backupDestination.getGuid(),
                destinationName,
                filePreparerApi,
                progressMonitor
        );

        // Arguments follow the factory's order: pool name, server address, client name.
        NetworkerWriterApi networkerWriterApi = DefaultNetworkerWriterApi.create(
                backupDestination.getPoolName(),
                backupDestination.getServerAddress(),
                backupDestination.getClientName()
        );
        NetworkerWriterProvider writerProvider = NetworkerWriterProvider.create(networkerWriterApi, destinationName, progressMonitor);

        // One action updates backup-file location after the transfer, and another updates backup
        // time before each file; both are tied to this destination and task.
        AfterTransferAction action = UpdateBackupFileLocationActionFactory.create(backupDestination, task);
        BeforeTransferFileAction beforeTransferFileAction = UpdateBackupFileBackupTimeActionFactory.create(backupDestination, task);

        // A single executor built from the task and destination serves both the post action and
        // the pre action.
        CommandExecutor commandExecutor = CommandExecutorFactory.create(task, backupDestination);
        AfterTransferAction postAction = PostActionFactory.create(commandExecutor, task);
        PreAction preAction = PreAction.create(commandExecutor);

        // Two after-transfer actions are added, the location update and then the post-command
        // action; the pre action is the only before-transfer action.
        return DestinationExecutionContext.builder()
                .transferStrategyProvider(NetworkerDataTransferStrategyProvider.create())
                .destination(dataDestination)
                .writerProvider(writerProvider)
                .decoratorProvider(writerDecoratorProvider)
                .addAfterTransferAction(action)
                .addBeforeTransferFileAction(beforeTransferFileAction)
                .addAfterTransferAction(postAction)
                .addBeforeTransferAction(preAction)
                .build();
    }

    private NetworkerDataDestinationFactory(NetworkerDataDestinationFactoryConfig config) {
        this.config = config;
    }

}
