/*
 * Assembles everything a transfer to a tape pool backup destination needs, anew on each call to
 * create(). It takes the task and progress monitor from the config and resolves, through the
 * repository registry, the tape pool destination, its tape manager, that manager's secret key and
 * its tape library. It then opens one tape manager client from the manager's URL, GUID and key.
 * That single client and one TapePoolApi are shared by the writer side and all three
 * before-transfer actions, and everything is packed into a DestinationExecutionContext.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.tape;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.TapePoolBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.tapemanager.TapeLibrary;
import eu.jaldato.pelnovo.engine.api.domain.tapemanager.TapeManager;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.action.BeforeTransferAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.factory.DataDestinationAbstractFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.file.FilePreparerApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.writer.provider.WriterProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.factory.model.DestinationExecutionContext;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.DestinationName;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.decorator.provider.WriterDecoratorProviderFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.tape.action.beforetransfer.TapePoolDeleteExpiredChunksBeforeTransferAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.tape.action.beforetransfer.TapePoolPrepareTapeBeforeTransferAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.tape.action.beforetransfer.TapePoolRefreshTokenBeforeTransferAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.tape.api.DefaultTapePoolApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.tape.api.TapePoolApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.tape.file.api.TapePoolFilePreparerApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.tape.strategy.TapePoolDataTransferStrategyProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.tape.writer.api.DefaultTapePoolWriterApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.tape.writer.api.TapePoolWriterApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.tape.writer.provider.TapePoolWriterProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.progress.usecase.ProgressMonitor;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.tapemanager.TapeManagerClientFactory;

/**
 * Holds only its config, so two calls to create() yield two independent contexts, each with its
 * own client.
 */
public class TapePoolDataDestinationFactory implements DataDestinationAbstractFactory {

    private final TapePoolDataDestinationFactoryConfig config;

    /**
     * Static entry point returning the abstract factory type; it does the same as the public
     * constructor.
     */
    public static DataDestinationAbstractFactory create(TapePoolDataDestinationFactoryConfig config) {
        return new TapePoolDataDestinationFactory(config);
    }

    @Override
    public DestinationExecutionContext create() {
        RepositoryRegistry repo = Registry.repo();
        Task task = config.task();
        ProgressMonitor progressMonitor = config.progressMonitor();

        // The lookups chain from the task: its backup destination GUID selects the tape pool
        // destination, whose tape manager and tape library references then select the other two
        // records, so every later line depends on this one.
        TapePoolBackupDestination backupDestination = repo.backupDestination()
                .getTapePoolBackupDestination(task.getBackupDestination().getGuid());
        TapeManager tapeManager = repo.tape().manager().get(backupDestination.getTapeManager().getGuid());
        // The secret key is fetched separately by the manager's GUID and only handed to the client
        // factory below, so this factory keeps no copy of it in a field.
        String secretKey = repo.tape().manager().getSecretKey(tapeManager.getGuid());
        TapeLibrary tapeLibrary = repo.tape().library().get(backupDestination.getTapeLibrary().getGuid());

        // One client is built here and passed to both the writer API and the tape pool API, so
        // both reach the same tape manager with the same URL, GUID and key.
        TapeManagerClientFactory client = new TapeManagerClientFactory(tapeManager.getUrl(), tapeManager.getGuid(), secretKey);
        DestinationName destinationName = DestinationName.of(backupDestination.getName());

        TapePoolWriterApi tapePoolWriterApi = DefaultTapePoolWriterApi.create(
                backupDestination,
                client,
                tapeLibrary,
                task
        );
        // This one instance is shared by the writer provider and each before-transfer action, so
        // any state it holds is seen by all of them.
        TapePoolApi tapePoolApi = DefaultTapePoolApi.create(client, backupDestination, task);
        WriterProvider writerProvider = TapePoolWriterProvider.create(tapePoolWriterApi, tapePoolApi, progressMonitor, destinationName);
        TapePoolDataTransferStrategyProvider strategyProvider = TapePoolDataTransferStrategyProvider.create();
        FilePreparerApi filePreparerApi = TapePoolFilePreparerApi.create();
        // The destination gets only the GUID, name, monitor and file preparer; it never sees the
        // client or the API objects.
        TapePoolTransferDestination dataDestination = new TapePoolTransferDestination(
                backupDestination.getGuid(),
                destinationName,
                progressMonitor,
                filePreparerApi
        );
        TapePoolPrepareTapeBeforeTransferAction prepareTapeBeforeTransferAction = TapePoolPrepareTapeBeforeTransferAction.create(
                tapePoolApi
        );
        BeforeTransferAction deleteExpiredChunksBeforeTransferAction = TapePoolDeleteExpiredChunksBeforeTransferAction.create(
                tapePoolApi
        );
        BeforeTransferAction refreshTokenBeforeTransferAction = TapePoolRefreshTokenBeforeTransferAction.create(
                tapePoolApi
        );

        // Actions are handed to the builder in the order refresh token, delete expired chunks,
        // prepare tape, and reordering these calls changes that order; the empty decorator
        // provider means no writer decorators are applied.
        return DestinationExecutionContext.builder()
                .addBeforeTransferAction(refreshTokenBeforeTransferAction)
                .addBeforeTransferAction(deleteExpiredChunksBeforeTransferAction)
                .addBeforeTransferAction(prepareTapeBeforeTransferAction)
                .transferStrategyProvider(strategyProvider)
                .writerProvider(writerProvider)
                .destination(dataDestination)
                .decoratorProvider(WriterDecoratorProviderFactory.empty())
                .build();
    }

    public TapePoolDataDestinationFactory(TapePoolDataDestinationFactoryConfig config) {
        this.config = config;
    }
}
