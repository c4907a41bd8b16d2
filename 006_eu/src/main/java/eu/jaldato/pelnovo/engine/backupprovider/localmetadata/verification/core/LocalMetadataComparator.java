/*
 * Checks one backup destination's metadata file against the server's record of it. The static of
 * factory parses both stored timestamps into fixed clocks and takes the ids and the server status.
 * It fails early with LocalMetadataException when a timestamp is missing or malformed. compare()
 * is then called on the result and either returns quietly or throws LocalMetadataException
 * carrying the LocalMetadataResultStatus that names the mismatch.
 */
package eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.core;

import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.infrastructure.exception.LocalMetadataException;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.infrastructure.model.FileMetadata;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.infrastructure.model.ServerMetadata;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.infrastructure.type.LocalMetadataStoreStatus;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.usecase.LocalMetadataVerificationCommand;

import java.time.Clock;
import java.time.Instant;
import java.time.ZoneId;
import java.util.Objects;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

import static eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.infrastructure.type.LocalMetadataResultStatus.NODE_BACKUPDESTINATION_LOCAL_METADATA_CONSISTENCY_CORRUPTED;
import static eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.infrastructure.type.LocalMetadataResultStatus.NODE_BACKUPDESTINATION_LOCAL_METADATA_INTERNAL_IDS_VERIFICATION_FAILED;
import static eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.infrastructure.type.LocalMetadataResultStatus.NODE_BACKUPDESTINATION_LOCAL_METADATA_TIMESTAMPS_VERIFICATION_FAILED;
import static eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.infrastructure.type.LocalMetadataStoreStatus.FILE_METADATA;
import static eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.infrastructure.type.LocalMetadataStoreStatus.NO_METADATA_INIT;
import static org.apache.commons.lang3.StringUtils.isNotBlank;

@Getter
@Builder
@AllArgsConstructor(access = AccessLevel.PRIVATE)
class LocalMetadataComparator {

    private String fileInternalId;
    private String serverInternalId;
    /**
     * Timestamps are held as fixed clocks and compared only by instant, so the zone each clock
     * carries has no effect on equality.
     */
    private Clock fileStoreTime;
    private Clock serverStoreTime;
    private LocalMetadataStoreStatus status;
    private String backupDestinationName;

    /**
     * Only FILE_METADATA and NO_METADATA_INIT are examined, and any other status returns without
     * throwing. Under FILE_METADATA the id check runs before the timestamp check, so a file that
     * differs in both is reported as an id failure.
     */
    void compare() {
        if (status == FILE_METADATA && internalIdsAreEqual() && timestampsAreEqual())
            return;

        if (status == FILE_METADATA && !internalIdsAreEqual())
            throw LocalMetadataException.of(
                    "Backup destination metadata file internal id and backup destination internal id are different",
                    NODE_BACKUPDESTINATION_LOCAL_METADATA_INTERNAL_IDS_VERIFICATION_FAILED);

        if (status == FILE_METADATA && internalIdsAreEqual() && !timestampsAreEqual())
            throw LocalMetadataException.of(
                    "Backup destination metadata file timestamp and backup destination creation timestamp are different",
                    NODE_BACKUPDESTINATION_LOCAL_METADATA_TIMESTAMPS_VERIFICATION_FAILED);

        // A metadata file with a non-blank id contradicts an uninitialized server record. A null,
        // empty or whitespace-only file id passes, since isNotBlank treats all three alike.
        if (status == NO_METADATA_INIT && isNotBlank(fileInternalId))
            throw LocalMetadataException.of(
                "Backup destination metadata consistency corrupted. Backup destination metadata file exists but backup destination wasn't initialized",
                    NODE_BACKUPDESTINATION_LOCAL_METADATA_CONSISTENCY_CORRUPTED);
    }

    private boolean internalIdsAreEqual() {
        return fileInternalId.equals(serverInternalId);
    }

    private boolean timestampsAreEqual() {
        return fileStoreTime.instant().equals(serverStoreTime.instant());
    }

    /**
     * Splits on spaces, uses the first two pieces and rebuilds ISO-8601 text, so "yyyy-MM-dd
     * HH:mm:ss" becomes "yyyy-MM-ddTHH:mm:ssZ" and is read as UTC; the system zone only labels the
     * clock. Text without a space throws ArrayIndexOutOfBoundsException, and anything
     * Instant.parse rejects throws DateTimeParseException. The factory turns both into the
     * malformed-timestamp error.
     */
    private static Clock parseDateTimeToClock(String dateTime) {
        String formatted = String.format("%sT%sZ", dateTime.split(" ")[0], dateTime.split(" ")[1]);
        return Clock.fixed(
                Instant.parse(formatted),
                ZoneId.systemDefault());
    }

    static LocalMetadataComparator of(FileMetadata fileMetadata,
                                      ServerMetadata serverMetadata,
                                      LocalMetadataVerificationCommand command) {

        // Null arguments fail here with a plain NullPointerException, before the try block that
        // would convert it.
        Objects.requireNonNull(fileMetadata, "File metadata is null");
        Objects.requireNonNull(serverMetadata, "Server metadata is null");
        Objects.requireNonNull(command, "Command is null");

        LocalMetadataComparatorBuilder builder = LocalMetadataComparator.builder();
        // Both timestamps are required even under NO_METADATA_INIT, so a missing one raises a
        // consistency error before compare runs. The null message becomes the prefix, as in "File
        // metadata timestamp is null. Current backup destination wasn't initialized properly".
        try {
            Objects.requireNonNull(fileMetadata.getStoreTime(), "File metadata timestamp is null");
            Objects.requireNonNull(serverMetadata.getStoreTime(), "Server metadata timestamp is null");

            builder.fileStoreTime(parseDateTimeToClock(fileMetadata.getStoreTime()));
            builder.serverStoreTime(parseDateTimeToClock(serverMetadata.getStoreTime()));
        } catch (NullPointerException e) {
            throw LocalMetadataException.of(String.format(
                    "%s. Current backup destination wasn't initialized properly",
                    e.getMessage()),
                    NODE_BACKUPDESTINATION_LOCAL_METADATA_CONSISTENCY_CORRUPTED);
        } catch (Exception e) {
            throw LocalMetadataException.of(
                    "Backup destination metadata timestamp is malformed. Expected format: yyyy-MM-dd HH:mm:ss",
                    NODE_BACKUPDESTINATION_LOCAL_METADATA_CONSISTENCY_CORRUPTED);
        }

        // The server-side id comes from the command rather than from serverMetadata, while the
        // status does come from serverMetadata.
        return builder
                .fileInternalId(fileMetadata.getBackupDestinationInternalId())
                .serverInternalId(command.getBackupDestinationInternalId())
                .status(serverMetadata.getMetadataStatus())
                .backupDestinationName(command.getBackupDestinationName())
                .build();
    }
}
