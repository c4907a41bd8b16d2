/*
 * Builds the execution context for transfers into a staging area. It derives a staging path from
 * the task and virtual machine in the config, and sets up a file preparer and a
 * StagingTransferDestination on that path. It then takes the production staging writer provider.
 * Writer decorators and the transfer strategy are chosen from two flags: whether the database
 * backup file has a CBT database format, and whether the backup is incremental. Everything goes
 * into one DestinationExecutionContext, and each call to create builds a fresh set of these
 * objects from the same config.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.staging;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.datamanager.cbt.CbtRecord;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.decorator.WriterDecoratorProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.factory.DataDestinationAbstractFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.file.FilePreparerApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.writer.provider.WriterProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.factory.model.DestinationExecutionContext;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.path.StagingPath;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.decorator.provider.WriterDecoratorProviderFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.staging.file.api.StagingFilePreparerApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.staging.strategy.StagingDataTransferStrategyProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.staging.writer.provider.StagingWriterProviderFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.progress.usecase.ProgressMonitor;
import eu.jaldato.pelnovo.engine.shared.stage.LegacyExportStagingPath;

import java.util.LinkedHashSet;

public final class StagingDataDestinationFactory implements DataDestinationAbstractFactory {
    private final StagingDataDestinationFactoryConfig config;

    public static DataDestinationAbstractFactory create(StagingDataDestinationFactoryConfig config) {
        return new StagingDataDestinationFactory(config);
    }

    @Override
    public DestinationExecutionContext create() {
        Task task = config.task();
        VirtualMachine virtualMachine = config.virtualMachine();
        ProgressMonitor progressMonitor = config.progressMonitor();
        BackupFile dbBackupFile = config.dbBackupFile();
        LinkedHashSet<CbtRecord> cbtRecords = config.cbtRecordsSet();

        // dbBackupFile is null when the config came from the two-argument create, so the null
        // check leaves isCbtDatabase false instead of failing on getFormat.
        boolean isCbtDatabase = dbBackupFile != null && dbBackupFile.getFormat().isCbtDatabase();
        boolean isIncremental = task.getBackupType().isIncremental();

        // This single stagingPath is shared by the file preparer and the destination, which also
        // uses it for its session and its space provider, so all of them work on the same
        // location.
        String stagingRawPath = new LegacyExportStagingPath(task, virtualMachine).path();
        StagingPath stagingPath = StagingPath.create(stagingRawPath);
        FilePreparerApi filePreparerApi = StagingFilePreparerApi.create(stagingPath);

        StagingTransferDestination dataDestination = StagingTransferDestination.create(stagingPath, filePreparerApi, progressMonitor);

        WriterProvider writerProvider = StagingWriterProviderFactory.createProd();

        WriterDecoratorProvider writerDecoratorProvider = getWriterDecoratorProvider(isCbtDatabase, isIncremental, dbBackupFile, cbtRecords);

        StagingDataTransferStrategyProvider strategyProvider = StagingDataTransferStrategyProvider.create(isCbtDatabase, isIncremental);

        return DestinationExecutionContext.builder()
                .transferStrategyProvider(strategyProvider)
                .destination(dataDestination)
                .writerProvider(writerProvider)
                .decoratorProvider(writerDecoratorProvider)
                .build();
    }

    private static WriterDecoratorProvider getWriterDecoratorProvider(boolean isCbtDatabase, boolean isIncremental, BackupFile dbBackupFile, LinkedHashSet<CbtRecord> cbtRecords) {
        // Only an incremental backup with a CBT database file gets the database decorators, which
        // also receive the CBT records. A full backup with such a file, or any backup without one,
        // falls back to sparsifyIfPossible, which can receive a null file.
        if(isCbtDatabase && isIncremental){
            return WriterDecoratorProviderFactory.withDatabase(dbBackupFile, isIncremental, cbtRecords);
        } else
            return WriterDecoratorProviderFactory.sparsifyIfPossible(dbBackupFile);
    }

    private StagingDataDestinationFactory(StagingDataDestinationFactoryConfig config) {
        this.config = config;
    }
}
