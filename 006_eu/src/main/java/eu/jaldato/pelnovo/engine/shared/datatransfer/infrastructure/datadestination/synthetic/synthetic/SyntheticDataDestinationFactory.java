/*
 * Builds the execution context for a synthetic backup transfer by pulling the task, flavour and
 * progress monitor from the supplied config and reading the staging path and backup destination
 * from the shared registry. The destination record is resolved twice by the task's destination
 * GUID, once generically for its name and once as a file-system destination for its path. These
 * values feed a SyntheticTransferDestination, which is bundled with a synthetic writer provider,
 * an empty decorator provider and a synthetic transfer strategy provider into one
 * DestinationExecutionContext.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.synthetic.synthetic;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.FileSystemBackupDestination;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.SyntheticBackupFlavour;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.decorator.WriterDecoratorProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.factory.DataDestinationAbstractFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.file.FilePreparerApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.writer.provider.WriterProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.factory.model.DestinationExecutionContext;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.transfer.DataTransferStrategyProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.DestinationName;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.path.BackupDestinationPath;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.path.StagingPath;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.decorator.provider.WriterDecoratorProviderFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.synthetic.SyntheticDataDestinationFactoryConfig;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.synthetic.synthetic.file.api.SyntheticFilePreparerApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.synthetic.synthetic.strategy.SyntheticDataTransferStrategyProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.synthetic.synthetic.writer.provider.SyntheticWriterProviderFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.progress.usecase.ProgressMonitor;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

public final class SyntheticDataDestinationFactory implements DataDestinationAbstractFactory {

    /**
     * Static factory that returns the instance through the abstract factory type, so callers
     * depend only on the interface; the constructor is private.
     */
    public static DataDestinationAbstractFactory create(SyntheticDataDestinationFactoryConfig config) {
        return new SyntheticDataDestinationFactory(config);
    }

    /**
     * Holds the task, flavour and progress monitor; create() reads them on every call instead of
     * copying them at construction time.
     */
    private final SyntheticDataDestinationFactoryConfig config;

    private SyntheticDataDestinationFactory(SyntheticDataDestinationFactoryConfig config) {
        this.config = config;
    }

    @Override
    public DestinationExecutionContext create() {
        // Each call rebuilds every collaborator from the registry, so two calls produce
        // independent contexts that reflect the registry state at the time of each call.
        Task task = config.task();
        SyntheticBackupFlavour flavour = config.flavour();
        ProgressMonitor progressMonitor = config.progressMonitor();

        // The staging location comes from the node's general export path setting, not from the
        // task or the flavour.
        String stagingPathRaw = Registry.repo().node().getConfig().getGeneralSettings().getGeneralExportPath();
        StagingPath stagingPath = StagingPath.create(stagingPathRaw);

        // The destination is looked up in the registry by the GUID the task references, and that
        // stored record supplies the name and type used below.
        BackupDestination backupDestination = Registry.repo().backupDestination().get(task.getBackupDestination().getGuid());
        DestinationName destinationName = DestinationName.of(backupDestination.getName());

        // The container path and the protected entity's container name both come from the flavour
        // settings and are passed only to the file preparer.
        String containerPath = flavour.getSettings().getContainerPath();
        String containerName = flavour.getSettings().getProtectedEntity().getContainerName();

        // Passing the stored destination's type lets the registry return the matching file-system
        // destination for the same GUID.
        FileSystemBackupDestination fileSystemBackupDestination = Registry.repo()
            .backupDestination().getProperFilesystemTypeBackupDestination(task.getBackupDestination().getGuid(), backupDestination.getType());
        // Only the first configured path of the file-system destination becomes the backup
        // destination path; any further paths are ignored here.
        BackupDestinationPath backupDestinationPath = BackupDestinationPath.create(fileSystemBackupDestination.getPaths().get(0));

        WriterProvider writerProvider = SyntheticWriterProviderFactory.create();
        WriterDecoratorProvider writerDecoratorProvider = WriterDecoratorProviderFactory.empty();
        FilePreparerApi syntheticFilePreparerApi = SyntheticFilePreparerApi.create(containerPath, containerName);
        SyntheticTransferDestination dataDestination = SyntheticTransferDestination.create(
            backupDestination.getGuid(), destinationName, backupDestinationPath, stagingPath, syntheticFilePreparerApi, progressMonitor
        );
        DataTransferStrategyProvider strategyProvider = SyntheticDataTransferStrategyProvider.create();

        // The four collaborators are combined into one context that the caller uses to run the
        // transfer.
        return DestinationExecutionContext.builder()
            .transferStrategyProvider(strategyProvider)
            .destination(dataDestination)
            .writerProvider(writerProvider)
            .decoratorProvider(writerDecoratorProvider)
            .build();
    }
}
