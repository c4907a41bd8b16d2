/*
 * Wraps one exported volume returned by the Verge API as a response; validity and emptiness both
 * depend only on whether the volume has an id, so the two checks always give opposite answers.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.volume.response;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.core.VergeResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.volume.model.VergeExportVolume;
import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class VergeExportedVolumeResponse implements VergeResponse {

  VergeExportVolume volume;

  public static VergeExportedVolumeResponse of(VergeExportVolume volume) {
    return new VergeExportedVolumeResponse(volume);
  }

  public boolean isValid() {
    return volume.getId() != null;
  }

  public boolean isDuplicated() {
    // A single volume is never reported as duplicated.
    return false;
  }

  public boolean isEmpty() {
    return volume.getId() == null;
  }
}
