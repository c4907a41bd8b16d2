/*
 * Immutable request naming the backup destination to verify by internal id and name. Each of
 * overload reduces its source to the two-string form, which rejects null values with
 * NullPointerException before calling the private builder, so every instance holds two non-null
 * strings.
 */
package eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.usecase;

import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import lombok.AccessLevel;
import lombok.Builder;
import lombok.Getter;

import java.util.Objects;

@Getter
public class LocalMetadataVerificationCommand {
    private final String backupDestinationInternalId;
    private final String backupDestinationName;

    /**
     * The destination must be non-null; its guid becomes the internal id.
     */
    public static LocalMetadataVerificationCommand of(BackupDestination backupDestination){
        return of(
                backupDestination.getGuid(),
                backupDestination.getName()
        );
    }

    public static LocalMetadataVerificationCommand of(IBackupProvider backupProvider){
        // A null provider fails at once with a plain RuntimeException instead of a
        // NullPointerException from the calls below.
        if(backupProvider == null)
            throw new RuntimeException("Cannot clean old backups because backup destination is not successfully initialized, check backup destination warnings.");

        return of(
          backupProvider.getBackupDestination().getGuid(),
          backupProvider.getBackupDestination().getName()
        );
    }

    public static LocalMetadataVerificationCommand of(String backupDestinationInternalId, String backupDestinationName){
        Objects.requireNonNull(backupDestinationInternalId, "Backup destination internal id is null");
        Objects.requireNonNull(backupDestinationName, "Backup destination name is null");

        return builder()
                .backupDestinationInternalId(backupDestinationInternalId)
                .backupDestinationName(backupDestinationName)
                .build();
    }

    /**
     * Same guid-to-internal-id mapping as the BackupDestination overload.
     */
    public static LocalMetadataVerificationCommand of(NameAndGuid backupDestination){
        return of(backupDestination.getGuid(), backupDestination.getName());
    }

    /**
     * The builder is private, so all construction passes through the null checks in of(String,
     * String).
     */
    @Builder(access = AccessLevel.PRIVATE)
    private LocalMetadataVerificationCommand(String backupDestinationInternalId, String backupDestinationName){
        this.backupDestinationInternalId = backupDestinationInternalId;
        this.backupDestinationName = backupDestinationName;
    }
}
