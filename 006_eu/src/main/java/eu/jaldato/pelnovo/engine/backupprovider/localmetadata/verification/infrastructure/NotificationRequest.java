/*
 * Holds the destination id, level, local metadata path and status for a backup system
 * notification; toBuilder allows modified copies.
 */
package eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.infrastructure;

import lombok.Builder;
import lombok.Getter;

@Builder(toBuilder = true)
@Getter
public class NotificationRequest {

    private String notificationBackupDestinationInternalId;
    private String notificationLevel;
    private String localMetadataPath;
    private String status;
}
