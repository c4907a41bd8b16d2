/*
 * Drives a file transfer job through a guid-keyed queue of pending files and a shared transfer
 * pipeline. Files are queued, then transferred singly or as a batch. The first transfer runs a
 * one-time preparation pipeline that builds and checks data destinations and runs before-transfer
 * actions, and done runs the after-transfer actions. Each stage ends in checkResult, which on
 * error logs, runs after-transfer actions in error mode if they have not run yet, and throws
 * DataTransferException. clear resets the queue, observability and the preparation flag for reuse.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.core;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.engine.TransferEngine;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.common.pipeline.TransferPipeline;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.exception.DataTransferException;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.model.TransferEngineJob;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.model.TransferEngineResult;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.queue.PendingFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.queue.PendingFileFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.filetransfer.CollectDataDestinationStep;
import eu.jaldato.pelnovo.engine.shared.datatransfer.filetransfer.TransferFileSteps;
import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.api.Observability;
import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.reader.api.ObservabilityReader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.apache.logging.log4j.Logger;

public class DataTransferEngineFacade implements TransferEngine {

    /**
     * Set only after prepare completes without throwing, so a failed preparation is retried on the
     * next transfer.
     */
    private boolean isPrepared;
    private final TransferEngineJob job;
    private final TransferPipeline transferPipeline;
    /**
     * Queue of files awaiting transfer, keyed by guid; a file leaves it only after a successful
     * single-file transfer or on clear.
     */
    private final Map<String, PendingFile> pendingFiles = new HashMap<>();

    public static TransferEngine create(TransferEngineJob job) {
        TransferPipeline transferPipeline = TransferPipeline.create(job.observability());
        return new DataTransferEngineFacade(job, transferPipeline);
    }

    @Override
    public DataTransferEngineFacade addToQueue(PendingFile pendingFile) {
        // A second file with the same guid replaces the first in the map, while
        // job.addSourceFileIdentifier is called again for that guid.
        pendingFiles.put(pendingFile.guid(), pendingFile);
        job.addSourceFileIdentifier(pendingFile.guid());
        return this;
    }

    @Override
    public TransferEngineResult transfer(List<BackupFile> backupFiles, BackupDestination backupDestination) {
        // Converts each backup file into a pending file bound to the destination and queues them
        // all, then prepares once. It hands the list to every destination dependency's execution
        // strategy, passing this facade, and finishes with done.
        Function<BackupFile, PendingFile> pendingFileFunction = PendingFileFactory.create(backupDestination);
        for (BackupFile backupFile: backupFiles) {
            addToQueue(pendingFileFunction.apply(backupFile));
        }
        prepareIfNecessary();
        job.destinationDependencyList()
                .forEach(dependency -> dependency.transferExecutionStrategy().execute(backupFiles, backupDestination, this));
        return done();
    }

    @Override
    public TransferEngineResult transfer(String id, String sourcePath) {
        // The id must already be queued; the file found there is given the source path via
        // withPath before transfer.
        PendingFile pendingFile = pendingFiles.get(id);
        return transfer(pendingFile.withPath(sourcePath));
    }

    @Override
    public TransferEngineResult transfer(PendingFile pendingFile){
        Observability observability = job.observability();
        checkQueue(pendingFile);
        prepareIfNecessary();
        TransferEngineResult result = TransferFileSteps.transferPendingFile(job, pendingFile, pendingFiles);
        // On error this runs after-transfer actions in error mode and throws, leaving the file in
        // the queue.
        checkResult(result, false, false);
        ObservabilityReader observabilityReader = observability.generateObservabilityReader();
        remove(pendingFile);
        return TransferEngineResult.withObservability(result, observabilityReader);
    }

    @Override
    public TransferEngineResult done(){
        final Observability observability = job.observability();
        // Adds the after-transfer actions as a final pipeline step; checkResult is told isDone, so
        // it does not run them a second time in error mode.
        var factory = PipelineFactory.create(job);
        var result = transferPipeline
                .addStep(() -> factory.executeAfterTransferActions(false))
                .run();
        checkResult(result, true, false);
        ObservabilityReader observabilityReader = observability.generateAndPrintObservabilityReader(job.observabilityOutputPrinter());
        return TransferEngineResult.withObservability(result, observabilityReader);
    }

    private void prepare(){
        var factory = PipelineFactory.create(job);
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
        // isPrepare skips the separate destination info collection, since
        // collectDataDestinationInfo is one of the steps above; an error still triggers
        // after-transfer actions in error mode and throws.
        checkResult(result, false, true);
        // Reached only if no step reported an error, because checkResult throws otherwise.
        job.initializeProgressMonitor();
    }

    private void checkResult(TransferEngineResult result, boolean isDone, boolean isPrepare){
        var factory = PipelineFactory.create(job);
        if(!isPrepare){
            CollectDataDestinationStep.collect(job);
        }
        Logger log = job.logger();
        if(result.isError()){
            log.error(result.error());
            // after transfer actions have not run yet, so run them in error mode before failing
            if(!isDone){
                transferPipeline.addStep(() -> factory.executeAfterTransferActions(true)).run();
            }
            throw new DataTransferException(result.error());
        }
    }

    private void remove(PendingFile pendingFile){
        pendingFiles.remove(pendingFile.guid());
    }

    private void prepareIfNecessary(){
        if (!isPrepared) {
            prepare();
            isPrepared = true;
        }
    }

    private void checkQueue(PendingFile pendingFile){
        if(!pendingFiles.containsKey(pendingFile.guid()))
            throw new DataTransferException("Pending file with id " + pendingFile.guid() + " was not added to queue");
    }

    @Override
    public void clear() {
        this.pendingFiles.clear();
        // Clears job observability too, so data from an earlier run does not appear in the next
        // result; because isPrepared is reset, the next transfer repeats preparation.
        job.observability().clear();
        isPrepared = false;
    }

    public DataTransferEngineFacade(TransferEngineJob job, TransferPipeline transferPipeline) {
        this.job = job;
        this.transferPipeline = transferPipeline;
    }
}
