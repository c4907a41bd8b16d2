/*
 * Assembles everything one task needs to transfer data to a NetBackup destination. create looks up
 * the destination record named by the task and reads its name and log path. From these it builds
 * the transfer destination, a writer provider backed by a log-based job status monitor, before and
 * after actions, and pre/post command hooks that share one command executor. All parts are
 * collected into a DestinationExecutionContext. The factory holds only its config, so each create
 * call builds a fresh set of objects.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.netbackup;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.NetBackupBackupDestination;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.action.AfterTransferAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.action.BeforeTransferFileAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.decorator.WriterDecoratorProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.factory.DataDestinationAbstractFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.file.FilePreparerApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.writer.provider.WriterProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.factory.model.DestinationExecutionContext;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.command.CommandExecutor;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.command.CommandExecutorFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.DestinationName;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.aftertransfer.postcommand.PostActionFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.aftertransfer.updatebackupfile.core.UpdateBackupFileLocationActionFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.beforetransfer.precommand.PreAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.beforetransferfile.UpdateBackupFileBackupTimeActionFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.decorator.provider.WriterDecoratorProviderFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.netbackup.file.api.NetBackupFilePreparerApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.netbackup.monitor.JobStatusMonitor;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.netbackup.monitor.NetBackupLogMonitorFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.netbackup.strategy.NetBackupDataTransferStrategyProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.netbackup.writer.api.DefaultNetBackupWriterApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.netbackup.writer.api.NetBackupWriterApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.netbackup.writer.provider.NetBackupWriterProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.progress.usecase.ProgressMonitor;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

public final class NetBackupDataDestinationFactory implements DataDestinationAbstractFactory {

    /**
     * Source of the task and progress monitor, read again on every create call rather than cached.
     */
    private final NetBackupDataDestinationFactoryConfig config;

    public static DataDestinationAbstractFactory create(NetBackupDataDestinationFactoryConfig config) {
        return new NetBackupDataDestinationFactory(config);
    }

    @Override
    public DestinationExecutionContext create() {
        Task task = config.task();
        ProgressMonitor progressMonitor = config.progressMonitor();

        // The task's destination supplies only a guid, so the full NetBackup settings (name,
        // policy, schedule, log path, install home) are fetched from the repository by that guid
        // before anything else can be built.
        NetBackupBackupDestination backupDestination = Registry.repo().backupDestination().getNetBackupBackupDestination(task.getBackupDestination().getGuid());
        DestinationName destinationName = DestinationName.of(backupDestination.getName());
        String logFilesPath = backupDestination.getLogFilesPath();

        FilePreparerApi filePreparerApi = NetBackupFilePreparerApi.create();
        // No writer decorators are applied for this destination type.
        WriterDecoratorProvider writerDecoratorProvider = WriterDecoratorProviderFactory.empty();
        NetBackupTransferDestination dataDestination = NetBackupTransferDestination.create(backupDestination.getGuid(), destinationName, filePreparerApi, progressMonitor);

        // The job status monitor gets the destination's log files path and the same progress
        // monitor and destination name given to the transfer destination. It is then handed to the
        // writer api along with the policy, schedule, log path and NetBackup home.
        JobStatusMonitor jobStatusMonitor = NetBackupLogMonitorFactory.create(logFilesPath, progressMonitor, destinationName);
        NetBackupWriterApi netBackupWriterApi = DefaultNetBackupWriterApi.create(jobStatusMonitor, backupDestination.getPolicyName(), backupDestination.getScheduleName(), backupDestination.getLogFilesPath(), backupDestination.getNbHome());
        WriterProvider writerProvider = NetBackupWriterProvider.create(netBackupWriterApi);

        AfterTransferAction action = UpdateBackupFileLocationActionFactory.create(backupDestination, task);
        BeforeTransferFileAction beforeTransferFileAction = UpdateBackupFileBackupTimeActionFactory.create(backupDestination, task);

        // One executor, built from the task and destination, backs both the post-command action
        // and the pre-command action, so both use the same command configuration.
        CommandExecutor commandExecutor = CommandExecutorFactory.create(task, backupDestination);
        AfterTransferAction postAction = PostActionFactory.create(commandExecutor, task);
        PreAction preAction = PreAction.create(commandExecutor);

        // Two after-transfer actions are added, the backup-file location update first and the post
        // command second. The before-transfer-file action and the pre-command action are each
        // added once. The transfer strategy comes from a NetBackup-specific provider created on
        // each call.
        return DestinationExecutionContext.builder()
                .transferStrategyProvider(NetBackupDataTransferStrategyProvider.create())
                .destination(dataDestination)
                .writerProvider(writerProvider)
                .decoratorProvider(writerDecoratorProvider)
                .addAfterTransferAction(action)
                .addBeforeTransferFileAction(beforeTransferFileAction)
                .addAfterTransferAction(postAction)
                .addBeforeTransferAction(preAction)
                .build();
    }

    private NetBackupDataDestinationFactory(NetBackupDataDestinationFactoryConfig config) {
        this.config = config;
    }
}
