/*
 * Carries a notification request as three strings, read through Lombok getters and built through
 * its builder.
 */
package eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.infrastructure;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

/**
 * Send to BS-server request to create system notification.
 */
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder(toBuilder = true)
@Getter
public class NotificationRequest {

   /**
    * No setters are generated; toBuilder gives a copy with chosen fields replaced.
    */
   private String notificationBackupDestinationInternalId;
   private String notificationLevel;
   private String status;

}
