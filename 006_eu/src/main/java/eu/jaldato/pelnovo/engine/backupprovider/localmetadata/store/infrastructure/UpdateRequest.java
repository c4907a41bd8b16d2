package eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.infrastructure;

import java.sql.Timestamp;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

/**
 * Send to BS-server request to update backup destination metadata information.
 */
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder
@Getter
public class UpdateRequest {

   private String backupDestinationInternalId;
   /**
    * The enum constant name, for example "FILE_METADATA" after a successful store.
    */
   private String status;
   private Timestamp storeTime;

}
