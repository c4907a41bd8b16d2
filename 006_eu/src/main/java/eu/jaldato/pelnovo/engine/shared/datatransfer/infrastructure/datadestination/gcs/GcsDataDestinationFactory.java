/*
 * Assembles everything a transfer to a GCS backup destination needs into one
 * DestinationExecutionContext. It reads the task and progress monitor from the config, then looks
 * up the protected entity and the GCS backup destination through the Registry repositories. From
 * these it builds the destination, the writer and strategy providers, and the before- and
 * after-transfer actions. The per-file after-transfer action reuses the same GcsWriterApi given to
 * the writer provider, and the pre and post command actions share one CommandExecutor. Each call
 * to create() repeats the lookups and builds fresh objects.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.gcs;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.GcsBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.action.AfterTransferAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.action.AfterTransferFileAction;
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
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.api.BackupFileApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.beforetransfer.precommand.PreAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.decorator.provider.WriterDecoratorProviderFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.gcs.action.aftertransferfile.GcsAfterTransferFileActionFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.gcs.file.api.GcsFilePreparerApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.gcs.strategy.GcsDataTransferStrategyProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.gcs.writer.api.DefaultGcsWriterApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.gcs.writer.api.GcsWriterApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.gcs.writer.provider.GcsWriterProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.progress.usecase.ProgressMonitor;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

public final class GcsDataDestinationFactory implements DataDestinationAbstractFactory {

    private final GcsDataDestinationFactoryConfig config;

    public static DataDestinationAbstractFactory create(GcsDataDestinationFactoryConfig config) {
        return new GcsDataDestinationFactory(config);
    }

    @Override
    public DestinationExecutionContext create() {
        Task task = config.task();
        ProgressMonitor progressMonitor = config.progressMonitor();

        // The entity is resolved by the task's protected-entity reference. Only its container name
        // is used, and it is passed to GcsFilePreparerApi below.
        ProtectedEntity entity = Registry.repo().protectedEntity().get(task.getProtectedEntity());
        String containerName = entity.getContainerName();

        // The lookup uses the GUID of the task's backup destination. The returned object then
        // feeds the destination name, writer api, backup file api, both after-transfer factories
        // and the command executor.
        GcsBackupDestination backupDestination = Registry.repo().backupDestination().getGcsBackupDestination(task.getBackupDestination().getGuid());
        DestinationName destinationName = DestinationName.of(backupDestination.getName());

        FilePreparerApi filePreparerApi = GcsFilePreparerApi.create(containerName);
        // No writer decorators are applied for this destination, so an empty decorator provider is
        // supplied.
        WriterDecoratorProvider writerDecoratorProvider = WriterDecoratorProviderFactory.empty();
        GcsTransferDestination dataDestination = GcsTransferDestination.create(backupDestination.getGuid(), destinationName, filePreparerApi, progressMonitor);

        // This writerApi instance is also handed to the per-file after-transfer action below, so
        // both work against the same GCS writer api.
        GcsWriterApi writerApi = DefaultGcsWriterApi.create(backupDestination);
        WriterProvider writerProvider = GcsWriterProvider.create(writerApi);

        DataTransferStrategyProvider strategyProvider = GcsDataTransferStrategyProvider.create();

        BackupFileApi backupFileApi = DefaultBackupFileApi.create(backupDestination);
        AfterTransferAction action = UpdateBackupFileLocationActionFactory.create(backupDestination, task);
        AfterTransferFileAction afterTransferFileAction = GcsAfterTransferFileActionFactory.create(writerApi, backupFileApi, backupDestination, task);

        // A single executor, built from the task and destination, backs both the pre-command
        // action and the post-command action.
        CommandExecutor commandExecutor = CommandExecutorFactory.create(task, backupDestination);
        AfterTransferAction postAction = PostActionFactory.create(commandExecutor, task);

        PreAction preAction = PreAction.create(commandExecutor);

        // Two after-transfer actions are registered, the backup file location update first and the
        // post command second. The pre-command action is the only before-transfer action.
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

    private GcsDataDestinationFactory(GcsDataDestinationFactoryConfig config) {
        this.config = config;
    }
}
