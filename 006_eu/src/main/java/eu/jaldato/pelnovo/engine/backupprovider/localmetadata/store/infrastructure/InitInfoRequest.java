package eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.infrastructure;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

/**
 * Send to BS-server request to update initiation information of backup destination.
 */
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder
@Getter
public class InitInfoRequest {

   private String backupDestinationInternalId;
   private String initInfoError;
   /**
    * Boxed type: LocalMetadataStore sends TRUE with a null error, or FALSE with an error message.
    */
   private Boolean isInitInfoSuccessful;

}
