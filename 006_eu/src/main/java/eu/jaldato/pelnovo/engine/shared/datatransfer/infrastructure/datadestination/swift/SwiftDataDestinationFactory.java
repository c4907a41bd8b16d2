/*
 * Assembles the execution context for transferring a task's data to a Swift object store. It
 * resolves the protected entity's container and creates it when absent, loads the Swift backup
 * destination, and builds one SwiftApi that the writer provider and three after-transfer actions
 * share. Files are prepared under a staging path read from the node's general export setting. The
 * resulting context combines a Swift transfer strategy, the Swift writer provider, an empty
 * decorator provider, one before-transfer pre-command action and five after-transfer actions.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.swift;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.SwiftBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.enums.CompressionType;
import eu.jaldato.pelnovo.engine.backupprovider.swift.connector.ConnectorSettings;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.action.AfterTransferAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.factory.DataDestinationAbstractFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.factory.model.DestinationExecutionContext;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.command.CommandExecutor;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.command.CommandExecutorFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.DestinationName;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.path.StagingPath;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.DefaultBackupFileApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.aftertransfer.postcommand.PostActionFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.aftertransfer.updatebackupfile.core.UpdateBackupFileLocationActionFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.api.BackupFileApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.beforetransfer.precommand.PreAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.decorator.provider.WriterDecoratorProviderFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.swift.action.aftertransfer.SwiftAfterTransferActionFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.swift.file.SwiftFilePreparerFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.swift.transfer.SwiftDataTransferStrategyProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.swift.writer.api.SwiftApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.swift.writer.api.SwiftApiFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.swift.writer.provider.SwiftWriterProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.progress.usecase.ProgressMonitor;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import org.javaswift.joss.model.Container;

public final class SwiftDataDestinationFactory implements DataDestinationAbstractFactory {

    /**
     * Supplies the task, the progress monitor and the Swift account used by create.
     */
    private final SwiftDataDestinationFactoryConfig config;

    public static DataDestinationAbstractFactory create(SwiftDataDestinationFactoryConfig config) {
        return new SwiftDataDestinationFactory(config);
    }

    @Override
    public DestinationExecutionContext create() {
        Task task = config.task();
        ProgressMonitor progressMonitor = config.progressMonitor();

        // The container is resolved first, and getOrCreateContainer may create it remotely before
        // any of the later lookups run.
        ProtectedEntity entity = Registry.repo().protectedEntity().get(task.getProtectedEntity());
        String containerName = entity.getContainerName();
        Container container = getOrCreateContainer(containerName);

        // The destination is fetched again by its guid to get the Swift-specific type with
        // compression, thread count and segment settings.
        SwiftBackupDestination backupDestination = Registry.repo().backupDestination()
                .getSwiftBackupDestination(task.getBackupDestination().getGuid());

        DestinationName destinationName = DestinationName.of(backupDestination.getName());
        CompressionType compressionType = backupDestination.getCompressionType();
        int threadCount = backupDestination.getThreadCount();
        // Segment settings are converted here, so SwiftApi receives the segment size in bytes.
        ConnectorSettings settings = createSettings(backupDestination);

        // This single swiftApi instance is passed to the writer provider and to the
        // wait-for-upload, update-backup-file and delete-on-exception actions.
        SwiftApi swiftApi = SwiftApiFactory.create(compressionType, settings, container, threadCount, config.progressMonitor(), destinationName);

        // Staging files go under the node-wide general export path, not a path that belongs to
        // this destination.
        String stagingPathRaw = Registry.repo().node().getConfig().getGeneralSettings().getGeneralExportPath();
        StagingPath stagingPath = StagingPath.create(stagingPathRaw);

        // The compression type selects the file preparer, and the same compression type also
        // configures swiftApi above.
        SwiftTransferDestination dataDestination = SwiftTransferDestination.create(backupDestination.getGuid(), destinationName, stagingPath, SwiftFilePreparerFactory.create(compressionType), progressMonitor);

        SwiftWriterProvider writerProvider = SwiftWriterProvider.create(swiftApi);
        // Used only by the update-backup-file action below.
        BackupFileApi backupFileApi = DefaultBackupFileApi.create(backupDestination);

        // Built from the backup destination and the task; it is added to the context after the
        // delete-on-exception action.
        AfterTransferAction updateBackupFileLocation = UpdateBackupFileLocationActionFactory.create(backupDestination, task);
        AfterTransferAction updateBackupFile = SwiftAfterTransferActionFactory.updateBackupFileAction(swiftApi, backupDestination.getCompressionType(), backupFileApi, task);

        // One command executor backs both the pre-action and the post-action, so both run commands
        // for the same task and backup destination.
        CommandExecutor commandExecutor = CommandExecutorFactory.create(task, backupDestination);
        AfterTransferAction postAction = PostActionFactory.create(commandExecutor, task);

        PreAction preAction = PreAction.create(commandExecutor);

        // After-transfer actions are registered in this order: wait for uploads, update the backup
        // file, delete the object if an exception occurred, update the backup file location, then
        // run the post command. The pre-command is the only before-transfer action.
        return DestinationExecutionContext.builder()
                .transferStrategyProvider(SwiftDataTransferStrategyProvider.create())
                .destination(dataDestination)
                .writerProvider(writerProvider)
                .decoratorProvider(WriterDecoratorProviderFactory.empty())
                .addAfterTransferAction(SwiftAfterTransferActionFactory.waitForUploadAction(swiftApi))
                .addAfterTransferAction(updateBackupFile)
                .addAfterTransferAction(SwiftAfterTransferActionFactory.deleteObjectIfExceptionOccurredAction(swiftApi))
                .addAfterTransferAction(updateBackupFileLocation)
                .addAfterTransferAction(postAction)
                .addBeforeTransferAction(preAction)
                .build();
    }


    /**
     * Copies the segment number length unchanged and converts the segment size from mebibytes to
     * bytes. For example, 100 becomes 100 * 1024 * 1024 = 104857600. Because segmentSize is a
     * long, the product is computed in long arithmetic and does not overflow int.
     */
    private static ConnectorSettings createSettings(SwiftBackupDestination backupDestination) {
        int segmentNoLength = backupDestination.getSegmentNoLength();
        long segmentSize = backupDestination.getSegmentSize();

        ConnectorSettings settings = new ConnectorSettings();
        settings.setSegmentNoLength(segmentNoLength);
        settings.setSegmentSize(segmentSize * 1024 * 1024);

        return settings;
    }

    /**
     * Returns the container handle whether or not it existed before. The container is created only
     * when exists() reports false.
     */
    private Container getOrCreateContainer(String containerName) {
        Container container = config.account().getContainer(containerName);
        if( ! container.exists()) {
            container.create();
        }
        return container;
    }

    private SwiftDataDestinationFactory(SwiftDataDestinationFactoryConfig config) {
        this.config = config;
    }
}
