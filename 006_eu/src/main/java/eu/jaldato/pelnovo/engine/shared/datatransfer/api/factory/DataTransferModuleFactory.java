/*
 * Builds transfer engines with fixed production defaults. createFileSystem maps a backup
 * destination type to a destination config over a file system source. create wires a source and a
 * config into a job through BasicInternalDataTransferEngineFactory, then wraps that job with
 * DataTransferEngineFacade. createTest skips all this wiring and wraps a job the caller built with
 * the discontinued facade.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.api.factory;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.common.properties.filesystem.chunksize.core.StoreChunkSizeParser;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.common.DataTransferTimer;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.factory.DataDestinationAbstractFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.engine.DiscontinuedTransferEngine;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.engine.TransferEngine;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.factory.model.SourceExecutionContext;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.source.TransferSource;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.DataDiscontinuedTransferEngineFacade;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.DataTransferEngineFacade;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.buffer.AllocateDirectByteBufferFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.exception.DataTransferException;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.model.TransferEngineJob;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.TaskId;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.time.Interval;
import eu.jaldato.pelnovo.engine.shared.datatransfer.filesize.core.FileSizeMonitorFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.filesize.usecase.FileSizeMonitor;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.DataDestinationAbstractFactoryFacade;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.DataDestinationFactoryConfig;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.ddboost.DDBoostDataDestinationFactoryConfig;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.filesystem.FileSystemDataDestinationFactoryConfig;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.staging.StagingDataDestinationFactoryConfig;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.source.DataSourceFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.timer.DataTransferTimerFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.ObservabilityFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.api.Observability;
import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.output.ObservabilityOutputPrinterFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.output.api.ObservabilityOutputPrinter;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public final class DataTransferModuleFactory {


    /**
     * Returns create's TransferEngine as a DiscontinuedTransferEngine; this compiles only because
     * TransferEngine is a subtype of it.
     */
    public static DiscontinuedTransferEngine createFileSystem(Task task, BackupDestinationType destinationType) {
        // A null destinationType makes this enum switch throw NullPointerException before any case
        // runs.
        switch(destinationType) {
            // Only SYNTHETICDDBOOST gets a DDBoost config, and its source is still a file system
            // source.
            case SYNTHETICDDBOOST: {
                DDBoostDataDestinationFactoryConfig ddOst = DDBoostDataDestinationFactoryConfig.create(task);
                return create(DataSourceFactory.createFileSystem(), ddOst);
            }
            // These seven types share one file system config, which also receives the type; for
            // example ISOLAYER leads to FileSystemDataDestinationFactoryConfig.create(task,
            // ISOLAYER).
            case FILESYSTEM:
            case SYNTHETICXFS:
            case SYNTHETIC9LIVESDATA:
            case SYNTHETICZFS:
            case ISOLAYER:
            case VSTOR:
            case RUBRIK: {
                FileSystemDataDestinationFactoryConfig fileSystemFactoryConfig = FileSystemDataDestinationFactoryConfig.create(task, destinationType);
                return create(DataSourceFactory.createFileSystem(), fileSystemFactoryConfig);
            }
            // Every other enum value fails here with DataTransferException naming the type.
            default:
                throw new DataTransferException("Backup Destination " + destinationType + " is not supported");
        }
    }

    /**
     * The task, progress monitor and staging flag all come from the config; a null task fails
     * later at getGuid.
     */
    public static TransferEngine create(TransferSource transferSource, DataDestinationFactoryConfig config) {
        Task task = config.task();
        final AllocateDirectByteBufferFactory bufferFactory = new AllocateDirectByteBufferFactory();
        Logger logger = LogManager.getLogger();
        // The buffer size comes from this parser, not from the config.
        StoreChunkSizeParser chunkSizeParser = StoreChunkSizeParser.of();
        // The timer and the file size monitor are built for this task with the fixed arguments
        // 60000L and Interval.of(5L), which no caller can change.
        DataTransferTimer timer = DataTransferTimerFactory.createCancellationAwareTimer(task, 60000L);
        FileSizeMonitor fileSizeMonitor = FileSizeMonitorFactory.createProd(task, Interval.of(5L));
        ObservabilityOutputPrinter outputPrinter = ObservabilityOutputPrinterFactory.console(logger);
        // Observability is keyed by a TaskId made from the task's GUID.
        Observability observability = ObservabilityFactory.createDefault(logger, TaskId.create(task.getGuid()));
        // The config alone picks the destination factory, and it is the single destination added
        // below.
        DataDestinationAbstractFactory dataDestinationAbstractFactory = DataDestinationAbstractFactoryFacade.forBackupDestination(config);

        // The builder is kept unbuilt because the virtual machine can only be added after the
        // staging check.
        BasicInternalDataTransferEngineFactory.Factory job = BasicInternalDataTransferEngineFactory.factory()
                .logger(LogManager.getLogger())
                .task(task)
                .source(SourceExecutionContext.create(transferSource))
                .timer(timer)
                .observabilityOutputPrinter(outputPrinter)
                .observability(observability)
                .bufferFactory(bufferFactory)
                .progressMonitor(config.progressMonitor())
                .bufferSize(chunkSizeParser.getBufferSize())
                .fileSizeMonitor(fileSizeMonitor)
                .addDestination(dataDestinationAbstractFactory);
        // When isStaging is true, config must be a StagingDataDestinationFactoryConfig, or the
        // cast throws ClassCastException. Non-staging jobs leave the virtual machine null.
        if(config.isStaging()) {
            StagingDataDestinationFactoryConfig stagingDataDestinationFactoryConfig = (StagingDataDestinationFactoryConfig) config;
            job.virtualMachine(stagingDataDestinationFactoryConfig.virtualMachine());
        }

        // Uses buildJob, not build, because build would wrap the job with the discontinued facade
        // instead.
        return DataTransferEngineFacade.create(job.buildJob());
    }

    /**
     * Skips all default wiring and wraps a prebuilt job with the discontinued facade, as
     * Factory.build does.
     */
    public static DiscontinuedTransferEngine createTest(TransferEngineJob job) {
        return DataDiscontinuedTransferEngineFacade.create(job);
    }
}
