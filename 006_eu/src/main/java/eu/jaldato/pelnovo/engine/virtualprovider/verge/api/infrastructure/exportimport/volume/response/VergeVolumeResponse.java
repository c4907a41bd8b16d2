/*
 * Wraps a single volume from the Verge API; a null volume counts as empty, and a volume is valid
 * only when it is present and has an id.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.volume.response;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.core.VergeResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.volume.model.VergeVolume;
import lombok.AccessLevel;
import lombok.Data;
import lombok.experimental.FieldDefaults;

@FieldDefaults(level = AccessLevel.PRIVATE, makeFinal = true)
@Data
public class VergeVolumeResponse implements VergeResponse {

  VergeVolume volume;

  public static VergeVolumeResponse of(VergeVolume volume) {
    return new VergeVolumeResponse(volume);
  }

  public boolean isValid() {
    return volume != null && volume.getId() != null;
  }

  public boolean isDuplicated() {
    return false;
  }

  public boolean isEmpty() {
    return volume == null;
  }
}
