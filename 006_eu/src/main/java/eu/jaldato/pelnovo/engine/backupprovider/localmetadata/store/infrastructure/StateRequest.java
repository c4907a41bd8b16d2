package eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.infrastructure;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

/**
 * Send to BS-server request to update state of backup destination. For example change state on {@code INITIALIZED}
 * or {@code INITIALIZATION_FAILED}.
 */
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder
@Getter
public class StateRequest {

   private String internalId;
   /**
    * Holds the enum constant name, such as "INITIALIZED", not the enum itself.
    */
   private String state;

}
