/*
 * Holds the NFS shares returned by the Verge API as an immutable list, built through of from the
 * array the API call yields.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.volume.response;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.core.VergeResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.volume.model.VergeNfsShare;
import lombok.AllArgsConstructor;
import lombok.Data;

import java.util.List;

@Data
@AllArgsConstructor
public class VergeNfsShareListResponse implements VergeResponse {

  List<VergeNfsShare> nfsShares;

  public static VergeNfsShareListResponse of(VergeNfsShare[] shares) {
    // A null array and a zero-length array both become an empty immutable list, so nfsShares is
    // never null when built through of.
    if (shares == null || shares.length == 0)
      return new VergeNfsShareListResponse(List.of());
    // List.of copies the array into an unmodifiable list and throws NullPointerException if any
    // element is null.
    return new VergeNfsShareListResponse(List.of(shares));
  }

  public boolean isValid() {
    return false;
  }

  public boolean isDuplicated() {
    return false;
  }

  public boolean isEmpty() {
    return false;
  }
}
