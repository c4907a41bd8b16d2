/*
 * Holds the volumes returned by the Verge API as an immutable list, built through of from the
 * array the API call yields.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.volume.response;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.core.VergeResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.volume.model.VergeVolume;
import lombok.AllArgsConstructor;
import lombok.Data;

import java.util.List;

@Data
@AllArgsConstructor
public class VergeVolumeListResponse implements VergeResponse {

  List<VergeVolume> volumes;

  public static VergeVolumeListResponse of(VergeVolume[] volumes) {
    // A null array and a zero-length array both become an empty immutable list, so volumes is
    // never null when built through of.
    if (volumes == null || volumes.length == 0)
      return new VergeVolumeListResponse(List.of());
    // List.of throws NullPointerException if any array element is null.
    return new VergeVolumeListResponse(List.of(volumes));
  }

  @Override
  public boolean isValid() {
    // Every list counts as valid, including an empty one.
    return true;
  }

  @Override
  public boolean isDuplicated() {
    return false;
  }

  @Override
  public boolean isEmpty() {
    return false;
  }
}
