/*
 * Assembles the execution context for sending a task's data to an Azure backup destination. From
 * the config it takes the task, progress monitor and mode. It looks up the protected entity and
 * the Azure destination through the registry repositories and derives the container name from the
 * mode and entity. It then builds the destination, writer, strategy, decorator provider and the
 * before-transfer, after-file and after-transfer actions. One writer API instance is shared by the
 * writer provider and the after-file action, and one command executor is shared by the pre- and
 * post-command actions. Each call to create() repeats the lookups and builds new objects.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.azure;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.AzureBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.backupprovider.azure.connector.mode.Mode;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.action.AfterTransferAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.action.AfterTransferFileAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.decorator.WriterDecoratorProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.factory.DataDestinationAbstractFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.file.FilePreparerApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.factory.model.DestinationExecutionContext;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.transfer.DataTransferStrategyProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.command.CommandExecutor;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.command.CommandExecutorFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.DestinationName;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.DefaultBackupFileApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.aftertransfer.postcommand.PostActionFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.aftertransfer.updatebackupfile.core.UpdateBackupFileLocationActionFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.api.BackupFileApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.beforetransfer.precommand.PreAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.decorator.provider.WriterDecoratorProviderFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.azure.action.aftertransferfile.AzureAfterTransferFileActionFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.azure.file.api.AzureFilePreparerApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.azure.strategy.AzureDataTransferStrategyProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.azure.writer.api.DefaultAzureWriterApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.azure.writer.provider.AzureWriterProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.progress.usecase.ProgressMonitor;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

public final class AzureDataDestinationFactory implements DataDestinationAbstractFactory {

    private final AzureDataDestinationFactoryConfig config;

    /**
     * Static entry point. The instance holds only the config, so every lookup waits until create()
     * is called.
     */
    public static AzureDataDestinationFactory create(AzureDataDestinationFactoryConfig config) {
        return new AzureDataDestinationFactory(config);
    }

    @Override
    public DestinationExecutionContext create() {
        Task task = config.task();
        ProgressMonitor progressMonitor = config.progressMonitor();
        // The task holds only a reference to its protected entity, and it is resolved here through
        // the registry repository. The entity is used only to derive the container name below.
        ProtectedEntity entity = Registry.repo().protectedEntity().get(task.getProtectedEntity());
        Mode mode = config.getMode();
        // The container name is computed once per create() from the mode and the entity, and is
        // passed with the mode to the writer API below.
        String containerName = mode.prepareContainerName(entity);
        // Resolves the full Azure destination by the GUID of the task's destination reference. Its
        // GUID, its name and the object itself feed the transfer destination, the backup file API
        // and the actions.
        AzureBackupDestination backupDestination = Registry.repo()
                .backupDestination().getAzureBackupDestination(task.getBackupDestination().getGuid());
        DestinationName destinationName = DestinationName.of(backupDestination.getName());

        FilePreparerApi filePreparerApi = AzureFilePreparerApi.create();
        WriterDecoratorProvider writerDecoratorProvider = WriterDecoratorProviderFactory.encryptionIfPossible();
        AzureTransferDestination dataDestination = AzureTransferDestination.create(backupDestination.getGuid(), destinationName, filePreparerApi, progressMonitor);
        // This one writer API instance is passed both to the writer provider and to the
        // after-transfer-file action. That action calls getCreationDate() on it after each file,
        // so the two share the same object.
        DefaultAzureWriterApi writerApi = DefaultAzureWriterApi.create(containerName, mode);
        AzureWriterProvider writerProvider = AzureWriterProvider.create(writerApi);
        DataTransferStrategyProvider strategyProvider = AzureDataTransferStrategyProvider.create();
        BackupFileApi backupFileApi = DefaultBackupFileApi.create(backupDestination);
        // Two after-transfer actions are registered: this location update and, later in the
        // builder chain, the post-command action.
        AfterTransferAction action = UpdateBackupFileLocationActionFactory.create(backupDestination, task);
        AfterTransferFileAction afterTransferFileAction = AzureAfterTransferFileActionFactory.create(writerApi, backupFileApi, backupDestination, task);
        // One command executor, built from the task and destination, serves both the pre-command
        // and post-command actions.
        CommandExecutor commandExecutor = CommandExecutorFactory.create(task, backupDestination);
        AfterTransferAction postAction = PostActionFactory.create(commandExecutor, task);
        PreAction preAction = PreAction.create(commandExecutor);


        // The builder calls mix kinds. The location-update after-transfer action is added before
        // the post-command one, and preAction is the only before-transfer action added.
        return DestinationExecutionContext.builder()
                .addAfterTransferAction(action)
                .addAfterTransferFileAction(afterTransferFileAction)
                .transferStrategyProvider(strategyProvider)
                .destination(dataDestination)
                .writerProvider(writerProvider)
                .decoratorProvider(writerDecoratorProvider)
                .addAfterTransferAction(postAction)
                .addBeforeTransferAction(preAction)
                .build();
    }

    private AzureDataDestinationFactory(AzureDataDestinationFactoryConfig config) {
        this.config = config;
    }

}
