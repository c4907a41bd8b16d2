/*
 * Drives a file transfer job through one shared TransferPipeline: files are queued by guid, the
 * first transfer runs a one-time preparation chain of destination checks, each transfer call moves
 * one pending file, and done runs the after-transfer actions and returns the result with
 * observability data. Every pipeline result passes through checkResult, which on error logs it,
 * runs the after-transfer actions in error mode unless done already ran them, and throws
 * DataTransferException. The pending-file map and the isPrepared flag are the shared state, and
 * clear resets both together with observability so the instance can be reused.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.core;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.engine.DiscontinuedTransferEngine;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.common.pipeline.TransferPipeline;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.exception.DataTransferException;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.model.TransferEngineJob;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.model.TransferEngineResult;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.queue.PendingFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.queue.PendingFileFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.filetransfer.CollectDataDestinationStep;
import eu.jaldato.pelnovo.engine.shared.datatransfer.filetransfer.TransferFileSteps;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataDiscontinuedTransferEngineFacade implements DiscontinuedTransferEngine {

    /**
     * The pipeline gets the same observability object that transfer and done later read their
     * reports from.
     */
    public static DiscontinuedTransferEngine create(TransferEngineJob job) {
        TransferPipeline transferPipeline = TransferPipeline.create(job.observability());
        return new DataDiscontinuedTransferEngineFacade(job, transferPipeline);
    }

    public DataDiscontinuedTransferEngineFacade(TransferEngineJob job, TransferPipeline transferPipeline) {
        this.job = job;
        this.transferPipeline = transferPipeline;
    }

    /**
     * Stays false when checkResult throws inside prepare, so the next transfer runs the whole
     * preparation again.
     */
    private boolean isPrepared;
    private final TransferEngineJob job;
    private final TransferPipeline transferPipeline;
    private final Map<String, PendingFile> pendingFiles = new HashMap<>();

    @Override
    public DataDiscontinuedTransferEngineFacade addToQueue(PendingFile pendingFile) {
        // Keyed by guid, so queuing a second file with the same guid replaces the first in the map
        // while the job still receives that guid again.
        pendingFiles.put(pendingFile.guid(), pendingFile);
        job.addSourceFileIdentifier(pendingFile.guid());
        return this;
    }

    /**
     * Queues every backup file, prepares once, then passes this facade to each destination
     * dependency's execution strategy and finishes with done.
     */
    @Override
    public TransferEngineResult transfer(List<BackupFile> backupFiles, BackupDestination backupDestination) {
        var pendingFileFunction = PendingFileFactory.create(backupDestination);
        for (BackupFile backupFile : backupFiles) {
            addToQueue(pendingFileFunction.apply(backupFile));
        }
        prepareIfNecessary();
        job.destinationDependencyList().forEach(dependency ->
            dependency.transferExecutionStrategy().execute(backupFiles, backupDestination, this)
        );

        return done();
    }

    @Override
    public TransferEngineResult transfer(String id, String sourcePath) {
        var pendingFile = pendingFiles.get(id);
        return transfer(pendingFile.withPath(sourcePath));
    }

    @Override
    public TransferEngineResult transfer(PendingFile pendingFile) {
        var observability = job.observability();
        checkQueue(pendingFile);
        prepareIfNecessary();
        var result = TransferFileSteps.transferPendingFile(job, pendingFile, pendingFiles);
        checkResult(result, false, false);
        // Observability is read before removal, and removal happens only when checkResult did not
        // throw, so a failed file stays in the queue.
        var observabilityReader = observability.generateObservabilityReader();
        remove(pendingFile);
        return TransferEngineResult.withObservability(result, observabilityReader);
    }

    @Override
    public TransferEngineResult done() {
        var observability = job.observability();
        var factory = PipelineFactory.create(job);
        // Appends the after-transfer step with the error flag false; checkResult is then told
        // isDone so that on error it does not run the actions a second time.
        var result = transferPipeline
                .addStep(()-> factory.executeAfterTransferActions(false))
                .run();
        checkResult(result, true, false);
        var observabilityReader = observability.generateAndPrintObservabilityReader(job.observabilityOutputPrinter());
        return TransferEngineResult.withObservability(result, observabilityReader);
    }

    private void prepare() {
        var factory = PipelineFactory.create(job);
        // Metrics are taken from the files queued at this moment, since run executes the steps
        // right away, so files queued after the first transfer are not counted.
        var result = transferPipeline
                .addStep(() -> factory.calculatePendingFilesMetrics(pendingFiles.values().stream().toList()))
                .addStep(factory::buildDataDestinations)
                .addStep(factory::checkIsTheSameDevice)
                .addStep(factory::checkIsSparsifyPossible)
                .addStep(factory::recognizePrimaryDataDestination)
                .addStep(factory::fetchDataDestinationSpaceStep)
                .addStep(factory::checkDataDestinationEnoughSpace)
                .addStep(factory::countDataDestinationsStep)
                .addStep(factory::collectDataDestinationInfo)
                .addStep(factory::executeBeforeTransferActions)
                .run();
        checkResult(result, false, true);
        // Reached only when checkResult did not throw, so the progress monitor starts only after a
        // successful preparation.
        job.initializeProgressMonitor();
    }

    private void checkResult(TransferEngineResult result, boolean isDone, boolean isPrepare) {
        var factory = PipelineFactory.create(job);
        // Destination info is collected after each transfer and after done, but not after prepare,
        // whose chain already includes collectDataDestinationInfo.
        if (!isPrepare) {
            CollectDataDestinationStep.collect(job);
        }
        var log = job.logger();
        if (result.isError()) {
            log.error(result.error());
            // run the after-transfer actions in error mode unless done() already ran them
            if (!isDone) {
                transferPipeline.addStep(()-> factory.executeAfterTransferActions(true)).run();
            }
            throw new DataTransferException(result.error());
        }
    }

    private void remove(PendingFile pendingFile) {
        pendingFiles.remove(pendingFile.guid());
    }

    private void prepareIfNecessary() {
        if (!isPrepared) {
            prepare();
            isPrepared = true;
        }
    }

    private void checkQueue(PendingFile pendingFile) {
        // Rejects files that were never passed to addToQueue or were already removed after a
        // successful transfer.
        if (!pendingFiles.containsKey(pendingFile.guid())) {
            throw new DataTransferException("Pending file with id " + pendingFile.guid() + " was not added to queue");
        }
    }

    @Override
    public void clear() {
        pendingFiles.clear();
        job.observability().clear();
        isPrepared = false;
    }
}
