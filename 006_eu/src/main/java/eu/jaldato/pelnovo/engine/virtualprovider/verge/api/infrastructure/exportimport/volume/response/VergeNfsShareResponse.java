/*
 * Wraps a single NFS share from the Verge API; a null share counts as empty, and a share is valid
 * only when it is present and has an id.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.volume.response;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.core.VergeResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.volume.model.VergeNfsShare;
import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class VergeNfsShareResponse implements VergeResponse {

  VergeNfsShare nfsShare;

  public static VergeNfsShareResponse of(VergeNfsShare share) {
    return new VergeNfsShareResponse(share);
  }

  public boolean isValid() {
    // The null check runs before getId, so an empty response yields false instead of throwing
    // NullPointerException.
    return nfsShare != null && nfsShare.getId() != null;
  }

  public boolean isDuplicated() {
    return false;
  }

  public boolean isEmpty() {
    return nfsShare == null;
  }
}
