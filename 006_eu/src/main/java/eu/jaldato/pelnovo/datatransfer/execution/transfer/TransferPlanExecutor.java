/*
 * Runs a transfer's execution plans against the primary destination and, when a secondary plan is
 * given, the secondary one, and turns the outcomes into a TransferResult paired with the exception
 * behind it. When both plans are block-access plans, scopes for every role are opened first and a
 * single shared block transfer feeds both destinations. Otherwise each destination runs in turn
 * through executeAndRecord, and a failure at one is collected instead of stopping the other. Each
 * destination's write happens inside an artifact transfer scope that is either completed for a
 * receipt or aborted with the failure. Metrics, locations and receipts are maps shared across
 * these steps and filled as destinations succeed, and source metadata is completed only once at
 * least one receipt exists.
 */
package eu.jaldato.pelnovo.datatransfer.execution.transfer;

import eu.jaldato.pelnovo.datatransfer.DestinationArtifactReceipt;
import eu.jaldato.pelnovo.datatransfer.TransferArtifactLocation;
import eu.jaldato.pelnovo.datatransfer.TransferMetrics;
import eu.jaldato.pelnovo.datatransfer.TransferResult;
import eu.jaldato.pelnovo.datatransfer.destination.ArtifactTransferContext;
import eu.jaldato.pelnovo.datatransfer.destination.ArtifactTransferScope;
import eu.jaldato.pelnovo.datatransfer.destination.BlockAccessWriter;
import eu.jaldato.pelnovo.datatransfer.destination.Destination;
import eu.jaldato.pelnovo.datatransfer.destination.DestinationRole;
import eu.jaldato.pelnovo.datatransfer.destination.TransferDestinationPlan;
import eu.jaldato.pelnovo.datatransfer.execution.blockaccess.BlockAccessDestination;
import eu.jaldato.pelnovo.datatransfer.execution.blockaccess.BlockAccessExecutionModule;
import eu.jaldato.pelnovo.datatransfer.execution.blockaccess.BlockAccessTransferResult;
import eu.jaldato.pelnovo.datatransfer.execution.blockaccess.MultiDestinationBlockTransferResult;
import eu.jaldato.pelnovo.datatransfer.execution.blockaccess.SourceMetadataCompletion;
import eu.jaldato.pelnovo.datatransfer.execution.blockaccess.TransferProgressRecorder;
import eu.jaldato.pelnovo.datatransfer.mode.ModeCompatibilityException;
import eu.jaldato.pelnovo.datatransfer.observability.TransferProbe;
import eu.jaldato.pelnovo.datatransfer.observability.observation.DestinationArtifactLocationResolutionFailed;
import eu.jaldato.pelnovo.datatransfer.observability.observation.TransferObservationContext;
import eu.jaldato.pelnovo.datatransfer.request.TransferRequest;

import java.io.IOException;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

final class TransferPlanExecutor {
    private final TransferDestinationPlan destinationPlan;
    private final BlockAccessExecutionModule blockAccessExecutionModule;
    private final NativeCommandExecutionModule nativeCommandExecutionModule;
    private final TransferProbe probe;

    /**
     * Rejects a null collaborator at construction so that later calls can use the fields without
     * checking them.
     */
    TransferPlanExecutor(TransferDestinationPlan destinationPlan,
                         BlockAccessExecutionModule blockAccessExecutionModule,
                         NativeCommandExecutionModule nativeCommandExecutionModule,
                         TransferProbe probe) {
        this.destinationPlan = Objects.requireNonNull(destinationPlan, "destinationPlan cannot be null");
        this.blockAccessExecutionModule = Objects.requireNonNull(
                blockAccessExecutionModule,
                "blockAccessExecutionModule cannot be null"
        );
        this.nativeCommandExecutionModule = Objects.requireNonNull(
                nativeCommandExecutionModule,
                "nativeCommandExecutionModule cannot be null"
        );
        this.probe = Objects.requireNonNull(probe, "probe cannot be null");
    }

    /**
     * Exceptions raised while executing are caught and returned as a failed ExecutionResult rather
     * than thrown. The result carries whatever metrics, locations and receipts were recorded
     * before the failure, and the caller's metrics map is filled in place.
     */
    ExecutionResult execute(TransferRequest request,
                            TransferExecutionPlan primaryPlan,
                            TransferExecutionPlan secondaryPlan,
                            ResolvedTransferArtifactPath artifactPath,
                            TransferObservationContext context,
                            Map<TransferMetrics, Long> metrics,
                            PartialTransferMetrics partialMetrics) {
        // Created before the try rather than inside a branch, so that both catch blocks can still
        // report the locations and receipts gathered before an exception escaped.
        Map<DestinationRole, TransferArtifactLocation> locations = new EnumMap<>(DestinationRole.class);
        Map<DestinationRole, DestinationArtifactReceipt> receipts = new EnumMap<>(DestinationRole.class);
        try {
            // Only the case where both plans are block-access plans takes the shared path. A null
            // secondaryPlan or a native-command plan on either side falls through to running each
            // destination separately.
            if (isSharedBlockExecution(primaryPlan, secondaryPlan)) {
                return executeForMultipleDestinations(
                        request,
                        primaryPlan,
                        secondaryPlan,
                        artifactPath,
                        context,
                        metrics,
                        partialMetrics,
                        locations,
                        receipts
                );
            }

            // Per-destination exceptions are collected here instead of propagating, so the
            // secondary still runs after the primary has failed.
            Map<DestinationRole, Exception> failures = new EnumMap<>(DestinationRole.class);
            SourceMetadataCompletion sourceMetadataCompletion = SourceMetadataCompletion.none();

            // The primary runs first. Its source metadata completion is merged with none() here
            // and later with the secondary's completion.
            sourceMetadataCompletion = combineSourceMetadataCompletion(
                    sourceMetadataCompletion,
                    executeAndRecord(
                    request, primaryPlan, artifactPath, destinationPlan.primary(), context,
                    partialMetrics, metrics, locations, receipts, failures));

            // Without a secondary plan this is a single-destination transfer, so any failure is
            // classified as a full failure rather than a partial one.
            if (secondaryPlan != null) {
                sourceMetadataCompletion = combineSourceMetadataCompletion(
                        sourceMetadataCompletion,
                        executeAndRecord(
                        request, secondaryPlan, artifactPath, destinationPlan.secondary(), context,
                        partialMetrics, metrics, locations, receipts, failures));
            }

            ExecutionResult result = classifyDestinationResults(
                    secondaryPlan != null,
                    failures,
                    metrics,
                    locations,
                    receipts
            );
            // Runs after classification and completes metadata whenever any destination produced a
            // receipt. For example, if the primary succeeded and the secondary failed, there is
            // one receipt, so the metadata is completed even though the result is a partial
            // failure.
            completeSourceMetadataIfConfirmed(sourceMetadataCompletion, receipts);
            return result;
        } catch (ModeCompatibilityException failure) {
            return new ExecutionResult(
                    eu.jaldato.pelnovo.datatransfer.TransferResult.failure(
                            failure.errorCode(),
                            failure.getMessage(),
                            metrics,
                            locations,
                            receipts
                    ),
                    failure
            );
        } catch (Exception failure) {
            return new ExecutionResult(
                    eu.jaldato.pelnovo.datatransfer.TransferResult.failure(
                            "NOT_IMPLEMENTED",
                            failure.getMessage(),
                            metrics,
                            locations,
                            receipts
                    ),
                    failure
            );
        }
    }

    /**
     * Runs one destination and records its metrics and location, and stores any exception under
     * the destination's role. If the transfer itself throws, none() is returned. If only location
     * resolution throws, the receipt, metrics and metadata completion from the finished transfer
     * are kept, but the role is still recorded as failed.
     */
    private SourceMetadataCompletion executeAndRecord(
            TransferRequest request,
            TransferExecutionPlan plan,
            ResolvedTransferArtifactPath artifactPath,
            Destination destination,
            TransferObservationContext context,
            PartialTransferMetrics partialMetrics,
            Map<TransferMetrics, Long> metrics,
            Map<DestinationRole, TransferArtifactLocation> locations,
            Map<DestinationRole, DestinationArtifactReceipt> receipts,
            Map<DestinationRole, Exception> failures) {
        SourceMetadataCompletion sourceMetadataCompletion = SourceMetadataCompletion.none();
        try {
            TransferExecution execution = executeTransfer(
                    request,
                    plan,
                    artifactPath,
                    destination,
                    context,
                    partialMetrics,
                    receipts
            );
            sourceMetadataCompletion = execution.sourceMetadataCompletion();
            recordMetrics(metrics, destination, execution.transferredBytes());
            recordLocation(locations, destination, artifactPath, context);
        } catch (Exception failure) {
            failures.put(destination.role(), failure);
        }
        return sourceMetadataCompletion;
    }

    /**
     * No failures gives a success. Exactly one failure when a secondary destination exists gives a
     * partial failure naming that role. Every other case, such as a failed single destination or
     * several failures, gives a full failure whose code comes from a ModeCompatibilityException
     * and is otherwise NOT_IMPLEMENTED.
     */
    private ExecutionResult classifyDestinationResults(
            boolean hasSecondaryDestination,
            Map<DestinationRole, ? extends Exception> failures,
            Map<TransferMetrics, Long> metrics,
            Map<DestinationRole, TransferArtifactLocation> locations,
            Map<DestinationRole, DestinationArtifactReceipt> receipts) {
        if (failures.isEmpty()) {
            return new ExecutionResult(
                    eu.jaldato.pelnovo.datatransfer.TransferResult.success(
                            metrics,
                            locations,
                            receipts
                    ),
                    null
            );
        }
        // With a secondary destination present and only one role failed, the remaining destination
        // completed, so the result is reported as partial instead of as a full failure.
        if (hasSecondaryDestination && failures.size() == 1) {
            Map.Entry<DestinationRole, ? extends Exception> failedDestination =
                    failures.entrySet().iterator().next();
            return partialResult(
                    failedDestination.getKey(),
                    failedDestination.getValue(),
                    metrics,
                    locations,
                    receipts
            );
        }
        // When both destinations failed, one exception is reported, and the other travels with it
        // as a suppressed exception.
        Exception failure = combinedFailure(failures);
        String errorCode = failure instanceof ModeCompatibilityException compatibilityFailure
                ? compatibilityFailure.errorCode()
                : "NOT_IMPLEMENTED";
        return new ExecutionResult(
                eu.jaldato.pelnovo.datatransfer.TransferResult.failure(
                        errorCode,
                        failure.getMessage(),
                        metrics,
                        locations,
                        receipts
                ),
                failure
        );
    }

    /**
     * Prefers the primary's exception as the reported failure and attaches the secondary's
     * exception to it as suppressed. If only the secondary failed, its own exception is returned.
     */
    private Exception combinedFailure(Map<DestinationRole, ? extends Exception> failures) {
        Exception primaryFailure = failures.get(DestinationRole.PRIMARY);
        Exception failure = primaryFailure != null ? primaryFailure : failures.get(DestinationRole.SECONDARY);
        Exception secondaryFailure = failures.get(DestinationRole.SECONDARY);
        FailureSuppression.suppress(primaryFailure, secondaryFailure);
        return failure;
    }

    /**
     * Carries one destination's byte count and the source metadata completion its transfer
     * produced. For a native-command plan the completion stays none().
     */
    private record TransferExecution(long transferredBytes,
                                     SourceMetadataCompletion sourceMetadataCompletion) {
    }

    /**
     * Opens the destination's artifact scope, writes through the execution module that matches the
     * plan type, then completes the scope and stores its receipt under the role. An IO or runtime
     * failure at any of these steps aborts the scope and is rethrown unchanged, with any failure
     * of the abort itself attached as suppressed.
     */
    private TransferExecution executeTransfer(TransferRequest request,
                                              TransferExecutionPlan plan,
                                              ResolvedTransferArtifactPath artifactPath,
                                              Destination destination,
                                              TransferObservationContext context,
                                              TransferProgressRecorder progressRecorder,
                                              Map<DestinationRole, DestinationArtifactReceipt> receipts) throws IOException {
        // Opened before the try, so a failure while opening propagates without any abort being
        // attempted.
        ArtifactTransferScope scope = destination.artifactTransferLifecycle().open(
                artifactContext(request, artifactPath, destination, context)
        );
        try {
            long transferredBytes;
            SourceMetadataCompletion sourceMetadataCompletion = SourceMetadataCompletion.none();
            // The block-access module receives the progress recorder along with the request. The
            // native-command path records its progress itself after the command returns.
            if (plan instanceof BlockAccessPlan blockAccessPlan) {
                BlockAccessTransferResult blockResult = blockAccessExecutionModule.execute(
                        request,
                        blockAccessPlan.writer(),
                        artifactPath.relativePath(),
                        destination.role(),
                        context,
                        probe,
                        progressRecorder
                );
                transferredBytes = blockResult.bytesWritten();
                sourceMetadataCompletion = blockResult.sourceMetadataCompletion();
            } else if (plan instanceof NativeCommandPlan nativeCommandPlan) {
                transferredBytes = nativeCommandExecutionModule.execute(
                        request,
                        nativeCommandPlan.executor(),
                        artifactPath.relativePath()
                );
                // Native-command execution returns only a byte total, so progress is recorded in
                // one step: all of the bytes, followed by one completed file.
                recordProgress(progressRecorder, destination.role(), transferredBytes);
            } else {
                throw new IllegalStateException(
                        "Unsupported transfer execution plan " + plan.getClass().getName()
                );
            }
            // Completing the scope inside the try means that a failing complete() or a null
            // receipt also aborts the scope. requireNonNull turns a null receipt into a
            // NullPointerException, which the catch below handles as a RuntimeException.
            receipts.put(destination.role(), Objects.requireNonNull(
                    scope.complete(),
                    "artifact transfer receipt cannot be null"
            ));
            return new TransferExecution(transferredBytes, sourceMetadataCompletion);
        } catch (IOException | RuntimeException failure) {
            abort(scope, failure);
            throw failure;
        }
    }

    private void recordProgress(TransferProgressRecorder progressRecorder,
                                DestinationRole role,
                                long transferredBytes) {
        progressRecorder.addBytes(role, transferredBytes);
        progressRecorder.completeFile(role);
    }

    /**
     * Builds the context that opens a scope from the role, the relative path, the source format,
     * and the session and transfer ids. Both the single and the shared execution paths use it.
     */
    private ArtifactTransferContext artifactContext(TransferRequest request,
                                                    ResolvedTransferArtifactPath artifactPath,
                                                    Destination destination,
                                                    TransferObservationContext context) {
        return new ArtifactTransferContext(
                destination.role(),
                artifactPath.relativePath(),
                request.source().format(),
                context.sessionId(),
                context.transferId()
        );
    }

    /**
     * Keeps the original failure as the exception that propagates. A runtime exception thrown
     * while aborting is attached to it as suppressed instead of replacing it.
     */
    private void abort(ArtifactTransferScope scope, Throwable failure) {
        try {
            scope.abort(failure);
        } catch (RuntimeException cleanupFailure) {
            FailureSuppression.suppress(failure, cleanupFailure);
        }
    }

    /**
     * Order matters here. Scopes for every role are opened before any data moves, then one block
     * transfer writes to both destinations, then each scope is completed or aborted per role.
     * Source metadata is completed next if any receipt was obtained, and finally only the
     * confirmed roles get metrics and locations. A failure of the shared transfer aborts every
     * scope and propagates to execute's catch.
     */
    private ExecutionResult executeForMultipleDestinations(TransferRequest request,
                                                           TransferExecutionPlan primaryPlan,
                                                           TransferExecutionPlan secondaryPlan,
                                                           ResolvedTransferArtifactPath artifactPath,
                                                           TransferObservationContext context,
                                                           Map<TransferMetrics, Long> metrics,
                                                           PartialTransferMetrics partialMetrics,
                                                           Map<DestinationRole, TransferArtifactLocation> locations,
                                                           Map<DestinationRole, DestinationArtifactReceipt> receipts)
            throws IOException {
        Map<DestinationRole, ArtifactTransferScope> scopes = openScopes(
                request,
                artifactPath,
                context
        );
        MultiDestinationBlockTransferResult transferResult =
                executeBlockTransferForMultipleDestinations(
                request,
                primaryPlan,
                secondaryPlan,
                artifactPath,
                context,
                partialMetrics,
                scopes
        );
        MultiDestinationBlockTransferResult confirmedResult =
                confirmDestinationResults(transferResult, scopes, receipts);
        // Runs before metrics and locations are recorded, so a location failure afterwards does
        // not stop metadata completion that was already confirmed by a receipt.
        completeSourceMetadataIfConfirmed(
                confirmedResult.sourceMetadataCompletion(),
                receipts
        );
        // A location-resolution exception here is not recorded per role. It escapes to execute,
        // which turns the whole result into a failure even though receipts exist.
        recordConfirmedDestinations(
                confirmedResult,
                metrics,
                locations,
                artifactPath,
                context
        );
        // Always classified as having a secondary destination, so exactly one rejected role yields
        // a partial result.
        return classifyDestinationResults(
                true,
                confirmedResult.failures(),
                metrics,
                locations,
                receipts
        );
    }

    /**
     * Hands the module one BlockAccessDestination per role, each with its plan's writer. If the
     * writer lookup or the shared transfer throws an IO or runtime exception, every opened scope
     * is aborted before the exception is rethrown.
     */
    private MultiDestinationBlockTransferResult executeBlockTransferForMultipleDestinations(
            TransferRequest request,
            TransferExecutionPlan primaryPlan,
            TransferExecutionPlan secondaryPlan,
            ResolvedTransferArtifactPath artifactPath,
            TransferObservationContext context,
            PartialTransferMetrics partialMetrics,
            Map<DestinationRole, ArtifactTransferScope> scopes) throws IOException {
        try {
            return blockAccessExecutionModule.executeForMultipleDestinations(
                    request,
                    List.of(
                            new BlockAccessDestination(
                                    DestinationRole.PRIMARY,
                                    blockAccessWriter(primaryPlan)
                            ),
                            new BlockAccessDestination(
                                    DestinationRole.SECONDARY,
                                    blockAccessWriter(secondaryPlan)
                            )
                    ),
                    artifactPath.relativePath(),
                    context,
                    probe,
                    partialMetrics
            );
        } catch (IOException | RuntimeException failure) {
            abortAll(scopes, failure);
            throw failure;
        }
    }

    /**
     * Rebuilds the result from the scope outcomes. A role counts as completed only if the shared
     * transfer reported bytes for it and its scope then completed with a receipt. Every other role
     * has its scope aborted and is listed in failures, and the transfer's source metadata
     * completion is carried over unchanged.
     */
    private MultiDestinationBlockTransferResult confirmDestinationResults(
            MultiDestinationBlockTransferResult transferResult,
            Map<DestinationRole, ArtifactTransferScope> scopes,
            Map<DestinationRole, DestinationArtifactReceipt> receipts) {
        Map<DestinationRole, Long> confirmedBytes = new EnumMap<>(DestinationRole.class);
        Map<DestinationRole, RuntimeException> failures = new EnumMap<>(DestinationRole.class);

        // Iterates every role value, not just the roles in the transfer result. As a result, a
        // role the module left out of both maps still gets its scope aborted.
        for (DestinationRole role : DestinationRole.values()) {
            confirmDestinationResult(
                    role,
                    transferResult,
                    scopes.get(role),
                    confirmedBytes,
                    failures,
                    receipts
            );
        }

        return new MultiDestinationBlockTransferResult(
                confirmedBytes,
                failures,
                transferResult.sourceMetadataCompletion()
        );
    }

    private void confirmDestinationResult(
            DestinationRole role,
            MultiDestinationBlockTransferResult transferResult,
            ArtifactTransferScope scope,
            Map<DestinationRole, Long> confirmedBytes,
            Map<DestinationRole, RuntimeException> failures,
            Map<DestinationRole, DestinationArtifactReceipt> receipts) {
        // A reported failure takes precedence over any byte count for the same role.
        RuntimeException transferFailure = transferResult.failures().get(role);
        if (transferFailure != null) {
            rejectDestinationResult(role, scope, transferFailure, failures);
            return;
        }

        Long transferredBytes = transferResult.completedBytes().get(role);
        // A role missing from both the failures and the completed bytes had no outcome. Its scope
        // is aborted with a new IllegalStateException rather than completed.
        if (transferredBytes == null) {
            rejectDestinationResult(
                    role,
                    scope,
                    new IllegalStateException(role + " destination did not produce a result"),
                    failures
            );
            return;
        }

        completeDestinationResult(
                role,
                scope,
                transferredBytes,
                confirmedBytes,
                failures,
                receipts
        );
    }

    /**
     * Bytes are confirmed only after complete() returns a non-null receipt. If complete() throws
     * or returns null, nothing is stored in receipts or confirmedBytes, the scope is aborted, and
     * the role is recorded as failed.
     */
    private void completeDestinationResult(
            DestinationRole role,
            ArtifactTransferScope scope,
            long transferredBytes,
            Map<DestinationRole, Long> confirmedBytes,
            Map<DestinationRole, RuntimeException> failures,
            Map<DestinationRole, DestinationArtifactReceipt> receipts) {
        try {
            receipts.put(role, Objects.requireNonNull(
                    scope.complete(),
                    "artifact transfer receipt cannot be null"
            ));
            confirmedBytes.put(role, transferredBytes);
        } catch (RuntimeException completionFailure) {
            rejectDestinationResult(role, scope, completionFailure, failures);
        }
    }

    /**
     * Aborts before recording the failure, so any exception from the abort is already suppressed
     * inside the exception that gets stored.
     */
    private void rejectDestinationResult(
            DestinationRole role,
            ArtifactTransferScope scope,
            RuntimeException failure,
            Map<DestinationRole, RuntimeException> failures) {
        abort(scope, failure);
        failures.put(role, failure);
    }

    /**
     * Each confirmed role gets one file and its byte count added to metrics, plus a resolved
     * location. A location failure stops the loop, so later roles are left without metrics or a
     * location.
     */
    private void recordConfirmedDestinations(
            MultiDestinationBlockTransferResult confirmedResult,
            Map<TransferMetrics, Long> metrics,
            Map<DestinationRole, TransferArtifactLocation> locations,
            ResolvedTransferArtifactPath artifactPath,
            TransferObservationContext context) throws IOException {
        for (Map.Entry<DestinationRole, Long> completed : confirmedResult.completedBytes().entrySet()) {
            Destination destination = destination(completed.getKey());
            recordMetrics(metrics, destination, completed.getValue());
            recordLocation(locations, destination, artifactPath, context);
        }
    }

    /**
     * Opens one scope per role in enum order. If an open throws or returns null, the scopes
     * already opened are aborted and the exception is rethrown. For example, if the second role's
     * open fails, only the first role's scope is aborted.
     */
    private Map<DestinationRole, ArtifactTransferScope> openScopes(
            TransferRequest request,
            ResolvedTransferArtifactPath artifactPath,
            TransferObservationContext context) {
        Map<DestinationRole, ArtifactTransferScope> scopes =
                new EnumMap<>(DestinationRole.class);
        try {
            for (DestinationRole role : DestinationRole.values()) {
                Destination destination = destination(role);
                scopes.put(role, Objects.requireNonNull(
                        destination.artifactTransferLifecycle().open(
                                artifactContext(request, artifactPath, destination, context)
                        ),
                        "artifact transfer scope cannot be null"
                ));
            }
            return scopes;
        } catch (RuntimeException failure) {
            abortAll(scopes, failure);
            throw failure;
        }
    }

    private void abortAll(Map<DestinationRole, ArtifactTransferScope> scopes, Throwable failure) {
        for (ArtifactTransferScope scope : scopes.values()) {
            abort(scope, failure);
        }
    }

    /**
     * Reached only on the shared path, where isSharedBlockExecution has already checked both
     * plans. The exception branch therefore guards against a caller that skips that check.
     */
    private BlockAccessWriter blockAccessWriter(TransferExecutionPlan plan) {
        if (plan instanceof BlockAccessPlan blockAccessPlan) {
            return blockAccessPlan.writer();
        }
        throw new IllegalStateException("Destination requires a block-access execution plan");
    }

    private boolean isSharedBlockExecution(TransferExecutionPlan primaryPlan,
                                           TransferExecutionPlan secondaryPlan) {
        return primaryPlan instanceof BlockAccessPlan
                && secondaryPlan instanceof BlockAccessPlan;
    }

    /**
     * Any role other than PRIMARY maps to the secondary destination.
     */
    private Destination destination(DestinationRole role) {
        return role == DestinationRole.PRIMARY ? destinationPlan.primary() : destinationPlan.secondary();
    }

    /**
     * Wraps the cause in an IllegalStateException whose message is the role followed by "
     * destination failed: " and the cause's message. That exception is reported under
     * PARTIAL_TRANSFER_FAILED together with the metrics, locations and receipts of the destination
     * that completed.
     */
    private ExecutionResult partialResult(DestinationRole role,
                                          Exception cause,
                                          Map<TransferMetrics, Long> metrics,
                                          Map<DestinationRole, TransferArtifactLocation> locations,
                                          Map<DestinationRole, DestinationArtifactReceipt> receipts) {
        IllegalStateException failure = new IllegalStateException(
                role + " destination failed: " + cause.getMessage(),
                cause
        );
        return new ExecutionResult(
                eu.jaldato.pelnovo.datatransfer.TransferResult.partialFailure(
                        "PARTIAL_TRANSFER_FAILED",
                        failure.getMessage(),
                        metrics,
                        locations,
                        receipts
                ),
                failure
        );
    }

    /**
     * Uses merge so that counts accumulate on the role's counters. For example, starting from 100
     * bytes and 1 file, a 50-byte transfer leaves 150 bytes and 2 files.
     */
    private void recordMetrics(Map<TransferMetrics, Long> metrics,
                               Destination destination,
                               long transferredBytes) {
        metrics.merge(TransferMetrics.files(destination.role()), 1L, Long::sum);
        metrics.merge(TransferMetrics.bytes(destination.role()), transferredBytes, Long::sum);
    }

    /**
     * An empty resolver result adds no location and is not treated as a failure. A resolver
     * exception is reported to the probe with its message and then rethrown to the caller.
     */
    private void recordLocation(Map<DestinationRole, TransferArtifactLocation> locations,
                                Destination destination,
                                ResolvedTransferArtifactPath artifactPath,
                                TransferObservationContext context) throws IOException {
        try {
            destination.artifactLocationResolver()
                    .resolve(artifactPath.relativePath())
                    .ifPresent(providerLocation -> locations.put(
                            destination.role(),
                            new TransferArtifactLocation(
                                    artifactPath.relativePath(),
                                    providerLocation
                            )
                    ));
        } catch (IOException | RuntimeException failure) {
            probe.destinationArtifactLocationResolutionFailed(
                    new DestinationArtifactLocationResolutionFailed(
                            context,
                            destination.role(),
                            artifactPath.relativePath(),
                            failure.getMessage()
                    )
            );
            throw failure;
        }
    }

    private SourceMetadataCompletion combineSourceMetadataCompletion(
            SourceMetadataCompletion first,
            SourceMetadataCompletion second) {
        return SourceMetadataCompletion.combine(first, second);
    }

    /**
     * A non-empty receipt map means at least one destination confirmed the artifact, and that is
     * the only condition checked. With no receipts, the completion is left untouched.
     */
    private void completeSourceMetadataIfConfirmed(
            SourceMetadataCompletion completion,
            Map<DestinationRole, DestinationArtifactReceipt> receipts) {
        if (!receipts.isEmpty()) {
            completion.complete();
        }
    }

    /**
     * failure is null for a success and otherwise holds the exception behind a failure or a
     * partial failure.
     */
    record ExecutionResult(eu.jaldato.pelnovo.datatransfer.TransferResult result, Exception failure) {
    }
}
