/*
 * Builds the transfer engine's pipeline steps from one TransferEngineJob, each wired to the job's
 * destinations, context, logger-backed event executor and observability. One EventExecutor is made
 * per factory and handed to every step that queues events, so those steps share one executor. The
 * other steps either get job data copied in when they are built or, for the two action steps, read
 * the active destinations only when the step runs. Building a step does not run it; the caller
 * runs the returned TransferEngineStep objects in order.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.core;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.common.TransferEngineStep;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.action.ActionExecutor;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.event.EventExecutor;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.model.TransferEngineJob;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.queue.PendingFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.api.Observability;

import java.util.List;

final class PipelineFactory {

    private final TransferEngineJob job;
    private final EventExecutor eventExecutor;
    private final Observability observability;

    /**
     * Makes the event executor from the job's logger and reuses the job's own observability.
     */
    public static PipelineFactory create(TransferEngineJob job){
        EventExecutor eventExecutor = EventExecutor.create(job.logger());
        return new PipelineFactory(job, eventExecutor, job.observability());
    }

    TransferEngineStep fetchDataDestinationSpaceStep() {
        return StepFetchDataDestinationSpace.create(job.destinationDependencyList());
    }


    TransferEngineStep checkDataDestinationEnoughSpace() {
        return StepCheckDataDestinationEnoughSpace.create(observability, job.dataTransferContext(), job.activeDestinations());
    }

    TransferEngineStep checkIsTheSameDevice() {
        return StepCheckIsTheSameDevice.create(eventExecutor, job.activeDestinations(), observability);
    }

    TransferEngineStep checkIsSparsifyPossible() {
        return StepCheckIsSparsifyPossible.create(eventExecutor, job.activeDestinations(), observability);
    }

    /**
     * Pending files come from the caller, not from the job, and go to the job's transfer context.
     */
    TransferEngineStep calculatePendingFilesMetrics(List<PendingFile> pendingFiles) {
        return StepCalculatePendingFilesMetrics.create(job.dataTransferContext(), pendingFiles);
    }

    /**
     * Gets the shared event executor, so events it queues run together with those of the other
     * event-driven steps.
     */
    TransferEngineStep recognizePrimaryDataDestination() {
        return StepRecognizePrimaryDataDestination.create(eventExecutor, job.activeDestinations());
    }

    TransferEngineStep buildDataDestinations(){
        return StepBuildDataDestination.create(job);
    }

    TransferEngineStep collectDataDestinationInfo(){
        return StepCollectDataDestinationInfo.create(job.allDataDestinations(), observability);
    }

    TransferEngineStep countDataDestinationsStep() {
        return StepCountDataDestinations.create(eventExecutor, job.isMoreThanOneBackupDestination(), job.dataTransferContext());
    }

    /**
     * The ActionExecutor is made when the step is built, but job.activeDestinations() is evaluated
     * only when the returned lambda runs. It therefore sees destinations added or changed by
     * earlier steps.
     */
    TransferEngineStep executeBeforeTransferActions() {
        ActionExecutor actionExecutor = ActionExecutor.create(job.sourceFileIdentifiers(), job.destinationDependencyList(), observability);
        return () -> actionExecutor.executeBeforeTransferActions(job.activeDestinations());
    }

    /**
     * isException is fixed when the step is built, so the caller must already know whether the
     * transfer failed when it asks for this step.
     */
    TransferEngineStep executeAfterTransferActions(boolean isException) {
        ActionExecutor actionExecutor = ActionExecutor.create(job.sourceFileIdentifiers(), job.destinationDependencyList(), observability);
        return () -> actionExecutor.executeAfterTransferActions(job.activeDestinations(), isException);
    }

    private PipelineFactory(TransferEngineJob job,
                            EventExecutor eventExecutor,
                            Observability observability) {
        this.job = job;
        this.eventExecutor = eventExecutor;
        this.observability = observability;
    }
}
