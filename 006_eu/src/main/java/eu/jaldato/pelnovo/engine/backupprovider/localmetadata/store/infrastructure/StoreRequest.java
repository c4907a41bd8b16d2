/*
 * Records which backup destination a local metadata file belongs to, its path and store time, with
 * Lombok getters and builder.
 */
package eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.infrastructure;

import java.sql.Timestamp;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

/**
 * Request to save local metadata file.
 */
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder(toBuilder = true)
@Getter
public class StoreRequest {

   /**
    * Fields stay unchanged once built; toBuilder copies them into a new request.
    */
   private String backupDestinationInternalId;
   private String filePath;
   private Timestamp storeTime;

}
