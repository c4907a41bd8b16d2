/*
 * Wraps a single volume VM export record taken from an array result. The factory keeps only the
 * first element and ignores the rest. A zero-length array gives a null record. The response then
 * counts as empty and invalid. A record also counts as invalid when its key is null.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.vmexport.response;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.core.VergeResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.vmexport.model.VergeVolumeVmExport;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode
@AllArgsConstructor
public class VergeVolumeVmExportResponse implements VergeResponse {
    VergeVolumeVmExport vergeVolumeVmExport;

    public static VergeVolumeVmExportResponse of(VergeVolumeVmExport[] vergeVolumeVmExports) {
        // Expects a non-null array, since length is read directly; with three elements, only index
        // 0 is kept.
        if (vergeVolumeVmExports.length >= 1) {
            return new VergeVolumeVmExportResponse(vergeVolumeVmExports[0]);
        }
        return new VergeVolumeVmExportResponse(null);
    }

    @Override
    public boolean isValid() {
        // A record without a key is treated as invalid, even though isEmpty would report false for
        // it.
        return vergeVolumeVmExport != null &&
                vergeVolumeVmExport.getKey() != null;
    }

    @Override
    public boolean isDuplicated() {
        return false;
    }

    @Override
    public boolean isEmpty() {
        return vergeVolumeVmExport == null;
    }

    @Override
    public String toString() {
        return "VergeVolumeVmExportListResponse{vergeVolumeVmExports=" + vergeVolumeVmExport + "}";
    }
}
