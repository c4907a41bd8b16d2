/*
 * Turns each transfer-lifecycle observation into exactly one structured Log4j event whose fields
 * are flat string-keyed values. Session events start from a bare message that holds only the event
 * name. Per-transfer events start from contextual(), which adds the shared session, transfer and
 * source-format fields. Optional values go through put(), which leaves null values out. Durations
 * go through milliseconds(), which turns a null duration into 0. The only state is the logger, so
 * calls need no particular order.
 */
package eu.jaldato.pelnovo.engine.datatransfer.observability;

import eu.jaldato.pelnovo.datatransfer.observability.TransferProbe;
import eu.jaldato.pelnovo.datatransfer.observability.observation.BlockSourceMeasured;
import eu.jaldato.pelnovo.datatransfer.observability.observation.BlockTransferShortCircuited;
import eu.jaldato.pelnovo.datatransfer.observability.observation.DestinationTransferCompleted;
import eu.jaldato.pelnovo.datatransfer.observability.observation.SessionCompleted;
import eu.jaldato.pelnovo.datatransfer.observability.observation.SessionStarted;
import eu.jaldato.pelnovo.datatransfer.observability.observation.TransferCompleted;
import eu.jaldato.pelnovo.datatransfer.observability.observation.TransferFailed;
import eu.jaldato.pelnovo.datatransfer.observability.observation.TransferObservationContext;
import eu.jaldato.pelnovo.datatransfer.observability.observation.TransferStarted;

import java.time.Duration;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.message.StringMapMessage;

/**
 * Log4j-backed adapter for transfer observations.
 *
 * <p>Each observation is logged as a flat {@link StringMapMessage} keyed by event name.
 */
public final class Log4jTransferProbe
        implements TransferProbe {

    /**
     * Every observation is written to this one logger, at a level chosen by each method.
     */
    private final Logger logger;

    /**
     * Uses the logger named after this class, so logging configuration for that name controls
     * where these events go.
     */
    public Log4jTransferProbe() {
        this(LogManager.getLogger(Log4jTransferProbe.class));
    }

    /**
     * Accepts any logger and does no null check, so a null logger fails with an exception only
     * when the first event is logged.
     */
    Log4jTransferProbe(Logger logger) {
        this.logger = logger;
    }

    @Override
    public void sessionStarted(SessionStarted observation) {

        // SessionStarted has no transfer context, so the message starts from message() rather than
        // contextual().
        logger.info(message("session_started")
                .with("session_id", observation.sessionId())
                .with("number_of_destinations",
                        observation.numberOfDestinations())
                .with("secondary_destination_present",
                        observation.secondaryDestinationPresent())
                .with("expected_number_of_exported_bytes",
                        observation.expectedNumberOfExportedBytes()));
    }

    @Override
    public void transferStarted(TransferStarted observation) {

        // Calling name() on the primary role makes it a required field: a null role throws here
        // before anything is logged.
        StringMapMessage message = contextual("transfer_started",
                observation.context())
                .with("artifact_filename",
                        observation.artifactFilename())
                .with("primary_destination_role",
                        observation.primaryDestinationRole().name());

        // The secondary role goes through put(), so its toString() form is logged when present and
        // the key is omitted when it is null.
        put(message, "source_path", observation.sourcePath());

        put(message,
                "secondary_destination_role",
                observation.secondaryDestinationRole());

        logger.info(message);
    }

    @Override
    public void blockSourceMeasured(BlockSourceMeasured observation) {

        // The shared context fields come first, then the measurements reported for the block
        // source.
        StringMapMessage message = contextual("block_source_measured", observation.context())
                .with("regular_file", observation.regularFile())
                .with("size_provider", observation.sizeProvider())
                .with("reported_size_bytes", observation.reportedSizeBytes())
                .with("reported_source_bytes",
                        observation.reportedSizeBytes())
                .with("transfer_block_size",
                        observation.transferBlockSize());

        put(message, "source_path", observation.sourcePath());

        // Logged at debug level, so this event appears only when the logger's level admits debug.
        logger.debug(message);
    }

    @Override
    public void blockTransferShortCircuited(BlockTransferShortCircuited observation) {

        // The reason is a required enum, read with name(), and a null reason throws before the
        // event is logged.
        StringMapMessage message = contextual("block_transfer_short_circuited", observation.context())
                .with("reason", observation.reason().name())
                .with("stop_reason", observation.reason().name())
                .with("reported_source_bytes",
                        observation.reportedSourceBytes())
                .with("bytes_read", observation.bytesRead())
                .with("bytes_written", observation.bytesWritten())
                .with("final_position",
                        observation.finalPosition());

        put(message, "source_path", observation.sourcePath());

        put(message, "destination_path", observation.destinationPath());

        // Logged at warn level, which sets this outcome apart from the info-level completion
        // events.
        logger.warn(message);
    }

    @Override
    public void destinationTransferCompleted(
            DestinationTransferCompleted observation) {

        // The role and stop reason are read with name(), so both must be non-null, while a missing
        // duration is logged as duration_ms 0.
        StringMapMessage message = contextual("destination_transfer_completed",
                observation.context())
                .with("destination_role",
                        observation.role().name())
                .with("expected_source_bytes",
                        observation.expectedSourceBytes())
                .with("bytes_read", observation.bytesRead())
                .with("bytes_written",
                        observation.bytesWritten())
                .with("final_position",
                        observation.finalPosition())
                .with("stop_reason",
                        observation.stopReason().name())
                .with("duration_ms",
                        milliseconds(observation.duration()));

        // The destination path is optional and its key is omitted when the path is null.
        put(message, "destination_path", observation.destinationPath());

        logger.info(message);
    }

    @Override
    public void transferCompleted(TransferCompleted observation) {

        // The status enum is required and the byte and file counts are logged as given.
        logger.info(contextual("transfer_completed",
                observation.context())
                .with("status", observation.status().name())
                .with("primary_transferred_bytes",
                        observation.primaryTransferredBytes())
                .with("primary_transferred_files",
                        observation.primaryTransferredFiles())
                .with("secondary_transferred_bytes",
                        observation.secondaryTransferredBytes())
                .with("secondary_transferred_files",
                        observation.secondaryTransferredFiles())
                .with("duration_ms",
                        milliseconds(observation.duration())));
    }

    @Override
    public void transferFailed(TransferFailed observation) {

        // Logged at error level, together with the stage where execution stopped and the partial
        // counts reached by then.
        StringMapMessage message = contextual("transfer_failed",
                observation.context())
                .with("execution_stage",
                        observation.executionStage().name())
                .with("partial_primary_bytes",
                        observation.partialPrimaryBytes())
                .with("partial_primary_files",
                        observation.partialPrimaryFiles())
                .with("partial_secondary_bytes",
                        observation.partialSecondaryBytes())
                .with("partial_secondary_files",
                        observation.partialSecondaryFiles())
                .with("duration_ms",
                        milliseconds(observation.duration()));

        // The error code and both exception fields are optional, so a failure with no exception
        // has no exception_class or exception_message keys at all.
        put(message, "error_code",
                observation.errorCode());

        put(message,
                "exception_class",
                observation.exceptionClass());

        put(message,
                "exception_message",
                observation.exceptionMessage());

        logger.error(message);
    }

    @Override
    public void sessionCompleted(SessionCompleted observation) {

        // Sums for the whole session: the per-destination byte and file totals, the counts of
        // successful and failed transfers, and the overall status.
        logger.info(message("session_completed")
                .with("session_id", observation.sessionId())
                .with("primary_transferred_bytes",
                        observation.primaryTransferredBytes())
                .with("primary_transferred_files",
                        observation.primaryTransferredFiles())
                .with("secondary_transferred_bytes",
                        observation.secondaryTransferredBytes())
                .with("secondary_transferred_files",
                        observation.secondaryTransferredFiles())
                .with("successful_transfers",
                        observation.successfulTransfers())
                .with("failed_transfers",
                        observation.failedTransfers())
                .with("status", observation.status().name())
                .with("duration_ms",
                        milliseconds(observation.duration())));
    }

    /**
     * Builds the common prefix for every per-transfer event, with event, session_id, transfer_id
     * and source_format always present and the source format required non-null.
     */
    private StringMapMessage contextual(
            String event,
            TransferObservationContext context) {

        // Absent optional fields are omitted instead of emitted as empty strings.

        StringMapMessage message = message(event)
                .with("session_id", context.sessionId())
                .with("transfer_id",
                        context.transferId())
                .with("source_format",
                        context.sourceFormat().name());

        // The disk identifier is added under the key disk_id only when the context has one.
        put(message,
                "disk_id",
                context.vmDiskExternalId());

        return message;
    }

    /**
     * Creates a fresh message on every call, so events never share state.
     */
    private StringMapMessage message(String event) {

        return new StringMapMessage()
                .with("event", event);
    }

    /**
     * Stringifies any non-null value with toString(). For example, a path object is logged as its
     * path string.
     */
    private void put(
            StringMapMessage message,
            String key,
            Object value) {

        if (value != null) {
            // StringMapMessage.with changes this message and returns it, so the return value can
            // be ignored here.
            message.with(key, value.toString());
        }
    }

    private long milliseconds(Duration duration) {

        // toMillis truncates. A duration of 1.5 seconds logs 1500, one of 999 microseconds logs 0,
        // and a null duration also logs 0.
        return duration == null ? 0L : duration.toMillis();
    }
}
