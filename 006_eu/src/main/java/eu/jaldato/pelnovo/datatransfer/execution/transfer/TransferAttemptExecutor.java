/*
 * Performs one transfer attempt and turns every exception into a failed TransferAttempt instead of
 * letting it propagate. It prepares the artifact, resolves the logical destination paths and a
 * time-versioned artifact path, and resolves an execution plan for the primary destination and, if
 * one is planned, the secondary. It then hands everything to the plan executor. The stage records
 * how far the attempt got, and every attempt carries the source reader and the prepared artifact
 * so the caller can release them afterwards.
 */
package eu.jaldato.pelnovo.datatransfer.execution.transfer;

import eu.jaldato.pelnovo.datatransfer.TransferMetrics;
import eu.jaldato.pelnovo.datatransfer.TransferResult;
import eu.jaldato.pelnovo.datatransfer.api.DestinationArtifactPathPolicy;
import eu.jaldato.pelnovo.datatransfer.api.ResolvedDestinationArtifactPaths;
import eu.jaldato.pelnovo.datatransfer.destination.TransferDestinationPlan;
import eu.jaldato.pelnovo.datatransfer.execution.artifactpreparation.ArtifactPreparer;
import eu.jaldato.pelnovo.datatransfer.execution.artifactpreparation.PreparedTransferArtifact;
import eu.jaldato.pelnovo.datatransfer.mode.ModeCompatibilityException;
import eu.jaldato.pelnovo.datatransfer.observability.observation.TransferExecutionStage;
import eu.jaldato.pelnovo.datatransfer.observability.observation.TransferObservationContext;
import eu.jaldato.pelnovo.datatransfer.request.TransferRequest;
import eu.jaldato.pelnovo.datatransfer.source.BlockAccessReader;

import java.util.Map;
import java.util.Objects;

final class TransferAttemptExecutor {
    private final TransferDestinationPlan destinationPlan;
    private final DestinationArtifactPathPolicy artifactPathPolicy;
    private final TransferPlanResolver planResolver;
    private final TransferPlanExecutor planExecutor;
    private final ArtifactPreparer artifactPreparer;

    TransferAttemptExecutor(TransferDestinationPlan destinationPlan,
                            DestinationArtifactPathPolicy artifactPathPolicy,
                            TransferPlanResolver planResolver,
                            TransferPlanExecutor planExecutor) {
        this(destinationPlan, artifactPathPolicy, planResolver, planExecutor, ArtifactPreparer.create());
    }

    TransferAttemptExecutor(TransferDestinationPlan destinationPlan,
                            DestinationArtifactPathPolicy artifactPathPolicy,
                            TransferPlanResolver planResolver,
                            TransferPlanExecutor planExecutor,
                            ArtifactPreparer artifactPreparer) {
        this.destinationPlan = Objects.requireNonNull(destinationPlan, "destinationPlan cannot be null");
        this.artifactPathPolicy = Objects.requireNonNull(artifactPathPolicy, "artifactPathPolicy cannot be null");
        this.planResolver = Objects.requireNonNull(planResolver, "planResolver cannot be null");
        this.planExecutor = Objects.requireNonNull(planExecutor, "planExecutor cannot be null");
        this.artifactPreparer = Objects.requireNonNull(artifactPreparer, "artifactPreparer cannot be null");
    }

    TransferAttempt execute(TransferRequest request,
                            TransferObservationContext context,
                            Map<TransferMetrics, Long> metrics,
                            PartialTransferMetrics partialMetrics) {
        // Captured before the try so that failed attempts still carry the reader, even when
        // preparation fails.
        BlockAccessReader blockAccessReader = request.source().blockAccessReader();
        // Stays null if preparation throws, so failure attempts may carry a null prepared
        // artifact.
        PreparedTransferArtifact preparedArtifact = null;
        // PLAN_RESOLUTION covers preparation, path resolution and plan resolution, and any
        // exception from those steps is reported under this stage.
        TransferExecutionStage stage = TransferExecutionStage.PLAN_RESOLUTION;
        try {
            preparedArtifact = artifactPreparer.prepare(request);
            // All later steps use the prepared request, while the reader above comes from the
            // original request.
            TransferRequest executableRequest = preparedArtifact.request();

            ResolvedDestinationArtifactPaths resolvedPaths =
                    artifactPathPolicy.resolve(executableRequest);
            ResolvedTransferArtifactPath artifactPath = ResolvedTransferArtifactPath.versioned(resolvedPaths,
                    executableRequest);

            TransferExecutionPlan primaryExecutionPlan = planResolver.resolve(executableRequest,
                    destinationPlan.primary());
            // Both plans are resolved before execution begins for either destination, so an
            // incompatible secondary destination fails the attempt before the plan executor is
            // called.
            TransferExecutionPlan secondaryExecutionPlan = destinationPlan.hasSecondaryDestination()
                    ? planResolver.resolve(executableRequest, destinationPlan.secondary())
                    : null;

            // Switched only after both plans resolve; exceptions that escape the plan executor are
            // then reported as EXECUTION failures.
            stage = TransferExecutionStage.EXECUTION;
            TransferPlanExecutor.ExecutionResult execution = planExecutor.execute(executableRequest,
                    primaryExecutionPlan, secondaryExecutionPlan, artifactPath, context, metrics, partialMetrics);
            // Failures the plan executor handles itself arrive through its result and failure
            // instead of as exceptions.
            return new TransferAttempt(execution.result(), execution.failure(), stage, blockAccessReader,
                    preparedArtifact);
        } catch (ModeCompatibilityException e) {
            return failure(e.errorCode(), e, stage, blockAccessReader, preparedArtifact, metrics);
        } catch (Exception e) {
            return failure("NOT_IMPLEMENTED", e, stage, blockAccessReader, preparedArtifact,
                    metrics);
        }
    }

    private TransferAttempt failure(String errorCode, Exception failure, TransferExecutionStage stage,
                                    BlockAccessReader blockAccessReader,
                                    PreparedTransferArtifact preparedArtifact,
                                    Map<TransferMetrics, Long> metrics) {
        // The failed result reuses the metrics map passed in, so it holds its zero seeds plus
        // anything written to it before the exception.
        return new TransferAttempt(TransferResult.failure(errorCode, failure.getMessage(), metrics),
                failure, stage, blockAccessReader, preparedArtifact);
    }
}
