/*
 * Assembles everything needed to send a task's data to an ISP backup destination. create looks up
 * the task's protected entity and its ISP destination through the registry. From the connector,
 * the container name, the node credentials and the management class it builds a writer API. It
 * pairs that API with a transfer strategy provider, a writer provider, a file preparer and a
 * TsmTransferDestination. The pre-command and post-command steps share one command executor, and
 * everything is packed into a DestinationExecutionContext that has no writer decorators.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.tsm;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.IspBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.backupprovider.tsm.connector.JaldatoTsmApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.action.AfterTransferAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.factory.DataDestinationAbstractFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.file.FilePreparerApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.factory.model.DestinationExecutionContext;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.command.CommandExecutor;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.command.CommandExecutorFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.DestinationName;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.aftertransfer.postcommand.PostActionFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.aftertransfer.updatebackupfile.core.UpdateBackupFileLocationActionFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.beforetransfer.precommand.PreAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.decorator.provider.WriterDecoratorProviderFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.tsm.file.TsmFilePreparerFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.tsm.transfer.TsmDataTransferStrategyProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.tsm.writer.api.DefaultTsmWriterApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.tsm.writer.api.TsmWriterApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.tsm.writer.provider.TsmWriterProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.progress.usecase.ProgressMonitor;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

public final class TsmDataDestinationFactory implements DataDestinationAbstractFactory {

            /**
             * The only state. Each create call reads the api, the task and the progress monitor
             * from it afresh.
             */
            private final TsmDataDestinationFactoryConfig config;

            public static TsmDataDestinationFactory create(TsmDataDestinationFactoryConfig config){
                return new TsmDataDestinationFactory(config);
            }

            @Override
            public DestinationExecutionContext create() {

                final JaldatoTsmApi api = config.api();
                final Task task = config.task();
                final ProgressMonitor progressMonitor = config.progressMonitor();

                // The container name used by the writer comes from the protected entity that the
                // task points at, not from the backup destination.
                ProtectedEntity entity = Registry.repo().protectedEntity().get(task.getProtectedEntity());
                String containerName = entity.getContainerName();

                // The ISP destination record is fetched by the guid of the task's backup
                // destination. The node name, the password, the management class and the
                // destination name all come from that record.
                final IspBackupDestination backupDestination = Registry.repo().backupDestination().getIspBackupDestination(task.getBackupDestination().getGuid());
                String nodeName = backupDestination.getNodeName();
                String nodePassword = backupDestination.fetchNodePassword();
                String managementClassName = backupDestination.getManagementClassName();
                DestinationName destinationName = DestinationName.of(backupDestination.getName());

                // The node credentials go to the writer API here as plain strings; none of the
                // other components built below receives connection details.
                final TsmWriterApi writerApi = DefaultTsmWriterApi.create(api, containerName, nodeName, nodePassword, managementClassName);
                final TsmDataTransferStrategyProvider strategyProvider = TsmDataTransferStrategyProvider.create();
                final TsmWriterProvider writerProvider = TsmWriterProvider.create(writerApi);
                final FilePreparerApi filePreparerApi = TsmFilePreparerFactory.createApi();

                TsmTransferDestination dataDestination = TsmTransferDestination.create(
                    backupDestination.getGuid(),
                    destinationName,
                    filePreparerApi,
                    progressMonitor);
                AfterTransferAction action = UpdateBackupFileLocationActionFactory.create(backupDestination, task);
                // One executor, built from the task and the destination, serves both the post
                // action and the pre action, so both run their commands with the same setup.
                CommandExecutor commandExecutor = CommandExecutorFactory.create(task, backupDestination);
                AfterTransferAction postAction = PostActionFactory.create(commandExecutor, task);
                PreAction preAction = PreAction.create(commandExecutor);
                // After-transfer actions are added in two separate calls, the location update
                // first and the post-command action last; the before-transfer list gets only the
                // pre-command action. The decorator provider is empty, so writers are used without
                // any wrapping.
                return DestinationExecutionContext.builder()
                    .addAfterTransferAction(action)
                    .transferStrategyProvider(strategyProvider)
                    .destination(dataDestination)
                    .writerProvider(writerProvider)
                    .decoratorProvider(WriterDecoratorProviderFactory.empty())
                    .addAfterTransferAction(postAction)
                    .addBeforeTransferAction(preAction)
                    .build();
            }

            /**
             * Public as well as create, and both take the same config; nothing is built until
             * create() runs.
             */
            public TsmDataDestinationFactory(TsmDataDestinationFactoryConfig config){
                this.config = config;
            }
}
