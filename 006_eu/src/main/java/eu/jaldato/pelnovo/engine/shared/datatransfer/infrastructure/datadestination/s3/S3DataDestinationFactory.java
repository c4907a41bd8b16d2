/*
 * Assembles the execution context for transfers into an S3 bucket. create() resolves the task's
 * protected entity to a container name and loads the S3 backup destination with its retention
 * days. It then opens a connector whose mode turns the container into a bucket name. The writer
 * provider and the after-file action share one S3WriterProviderApi, and one BackupFileApi serves
 * both file actions. When the retention days are above zero, an extra after-transfer action locks
 * the backup's files; the pre and post command actions are added last.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.s3;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.AmazonS3BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.enums.AmazonS3BackupMode;
import eu.jaldato.pelnovo.engine.backupprovider.s3.client.S3ClientFactory;
import eu.jaldato.pelnovo.engine.backupprovider.s3.client.S3TransferManagerFactory;
import eu.jaldato.pelnovo.engine.backupprovider.s3.client.mode.ModeFactory;
import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.S3ConnectorFactory;
import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.amazon.S3Connector;
import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.amazon.mode.Mode;
import eu.jaldato.pelnovo.engine.backupprovider.s3.save.core.S3LockService;
import eu.jaldato.pelnovo.engine.backupprovider.s3.save.usecase.S3LockCommand;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.action.AfterTransferAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.action.AfterTransferFileAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.action.BeforeTransferFileAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.decorator.WriterDecoratorProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.factory.DataDestinationAbstractFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.file.FilePreparerApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.writer.provider.WriterProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.factory.model.DestinationExecutionContext;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.command.CommandExecutor;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.command.CommandExecutorFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.DestinationName;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.DefaultBackupFileApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.aftertransfer.postcommand.PostActionFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.aftertransfer.updatebackupfile.core.UpdateBackupFileLocationActionFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.api.BackupFileApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.beforetransfer.precommand.PreAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.decorator.provider.WriterDecoratorProviderFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.s3.action.aftertransfer.retentionlock.core.ApplyRetentionLockAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.s3.action.aftertransferfile.S3AfterTransferFileActionFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.s3.action.beforetransferfile.S3BeforeTransferFileActionFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.s3.container.S3ContainerNameFetcher;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.s3.file.api.S3FilePreparerApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.s3.strategy.S3DataTransferStrategyProviderFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.s3.writer.provider.S3WriterProviderFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.s3.writer.provider.api.DefaultS3WriterProviderApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.s3.writer.provider.api.S3WriterProviderApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.progress.usecase.ProgressMonitor;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.util.List;

public final class S3DataDestinationFactory implements DataDestinationAbstractFactory {
    private final S3DataDestinationFactoryConfig config;

    public static DataDestinationAbstractFactory create(S3DataDestinationFactoryConfig config) {
        return new S3DataDestinationFactory(config);
    }

    private S3DataDestinationFactory(S3DataDestinationFactoryConfig config) {
        this.config = config;
    }

    @Override
    public DestinationExecutionContext create() {
        Task task = config.task();
        ProgressMonitor progressMonitor = config.progressMonitor();

        ProtectedEntity entity = Registry.repo().protectedEntity().get(task.getProtectedEntity());
        // The container name is used in three places: to choose the bucket through the mode,
        // inside the writer API, and in the retention lock command.
        String containerName = S3ContainerNameFetcher.fetchContainerName(entity);

        AmazonS3BackupDestination backupDestination = Registry.repo().backupDestination().getAmazonS3BackupDestination(task.getBackupDestination().getGuid());
        // The retention days come from the rule that applies to this task. They decide both the
        // isEncodedForLock flag and whether the lock action is added.
        int daysToKeepRetentionLock = backupDestination.getBackupDestinationRule(task).getDaysToKeepRetentionLock();
        // The flag is computed once and passed into the writer API, so every object written in
        // this context gets the same setting.
        boolean isEncodedForLock = isEncodedForLock(daysToKeepRetentionLock, backupDestination);
        boolean objectTaggingEnabled = backupDestination.isObjectTaggingEnabled();

        S3TransferManagerFactory s3ClientTransferManager = S3TransferManagerFactory.of(backupDestination);
        // The cast requires the connector factory to return an S3Connector for this destination;
        // any other type throws ClassCastException here.
        S3Connector connector = (S3Connector) new S3ConnectorFactory(backupDestination).create();
        Mode mode = connector.getMode();
        // The connector's mode maps the container name to the bucket the writer actually targets.
        String bucketName = mode.getBucketName(containerName);
        DestinationName destinationName = DestinationName.of(backupDestination.getName());
        FilePreparerApi filePreparerApi = S3FilePreparerApi.create();
        // Uses the empty decorator provider, whereas the file-system factory passes
        // encryptionAndSparsifyIfPossible().
        WriterDecoratorProvider writerDecoratorProvider = WriterDecoratorProviderFactory.empty();
        S3TransferDestination dataDestination = S3TransferDestination.create(backupDestination.getGuid(), destinationName, filePreparerApi, progressMonitor);

        // The writer provider and the after-file action both receive this one writer API, so they
        // share the same bucket, container, mode, transfer manager, and lock and tagging flags.
        S3WriterProviderApi s3WriterProviderApi = DefaultS3WriterProviderApi.create(bucketName, containerName, mode, s3ClientTransferManager, isEncodedForLock, objectTaggingEnabled);
        WriterProvider writerProvider = S3WriterProviderFactory.create(s3WriterProviderApi, progressMonitor);

        // The after-file and before-file actions below share this instance.
        BackupFileApi backupFileApi = DefaultBackupFileApi.create(backupDestination);
        AfterTransferFileAction afterTransferFileAction = S3AfterTransferFileActionFactory.create(backupDestination, backupFileApi, s3WriterProviderApi, task);
        AfterTransferAction afterTransferAction = UpdateBackupFileLocationActionFactory.create(backupDestination, task);
        BeforeTransferFileAction beforeTransferFileAction = S3BeforeTransferFileActionFactory.create(backupDestination, backupFileApi, task);
        DestinationExecutionContext.Builder builder = DestinationExecutionContext.builder()
                .transferStrategyProvider(S3DataTransferStrategyProviderFactory.create())
                .destination(dataDestination)
                .writerProvider(writerProvider)
                .decoratorProvider(writerDecoratorProvider);
        // After-transfer actions are registered in this order: the location update, then the
        // retention lock when the days are above zero, then the post command action added further
        // down.
        builder.addAfterTransferFileAction(afterTransferFileAction);
        builder.addAfterTransferAction(afterTransferAction);
        builder.addBeforeTransferFileAction(beforeTransferFileAction);
        setupRetentionLockActionIfNeeded(daysToKeepRetentionLock, builder, containerName, backupDestination);
        // The executor is created on each call and shared by the pre and post actions.
        CommandExecutor commandExecutor = CommandExecutorFactory.create(task, backupDestination);
        AfterTransferAction postAction = PostActionFactory.create(commandExecutor, task);
        PreAction preAction = PreAction.create(commandExecutor);
        builder.addBeforeTransferAction(preAction);
        builder.addAfterTransferAction(postAction);
        return builder.build();
    }

    /**
     * Adds ApplyRetentionLockAction only when the lock days are positive; for zero or negative
     * days the builder is left unchanged. The backup files are listed from the registry for the
     * task's backup while create() runs, and the list returned at that moment goes into the
     * command.
     */
    private void setupRetentionLockActionIfNeeded(int daysToKeepRetentionLock, DestinationExecutionContext.Builder builder, String containerName, AmazonS3BackupDestination backupDestination) {
        if (lockShouldBeApply(daysToKeepRetentionLock)) {
            Task task = config.task();
            List<BackupFile> files = Registry.repo().backupFile().listBackupFiles(task.getBackup().getGuid());
            S3LockCommand command = S3LockCommand.of(containerName, files, task);
            // The lock service gets its own client and mode, built from the destination and
            // separate from the connector and transfer manager used for writing.
            S3LockService s3LockApplyUseCase = S3LockService.of(S3ClientFactory.of(backupDestination), ModeFactory.create(backupDestination));
            builder.addAfterTransferAction(ApplyRetentionLockAction.create(s3LockApplyUseCase, command));
        }
    }

    /**
     * Both conditions must hold. For example, 30 days on a SINGLE_BUCKET destination gives true,
     * while 30 days in any other backup mode, or 0 days in any mode, gives false.
     */
    private boolean isEncodedForLock(int daysToKeepRetentionLock, AmazonS3BackupDestination backupDestination) {
        return daysToKeepRetentionLock > 0 && backupDestination.getBackupMode() == AmazonS3BackupMode.SINGLE_BUCKET;
    }

    /**
     * Uses the same day threshold as isEncodedForLock but skips the mode check, so the lock action
     * is added in any backup mode once the days exceed zero, even when isEncodedForLock is false.
     */
    private boolean lockShouldBeApply(int daysToKeepRetentionLock) {
        return daysToKeepRetentionLock > 0;
    }
}
