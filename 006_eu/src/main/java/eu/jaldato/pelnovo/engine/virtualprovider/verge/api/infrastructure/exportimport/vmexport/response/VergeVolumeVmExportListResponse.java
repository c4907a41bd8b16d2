/*
 * Wraps the volume VM export records returned as an array into a list-based response. The response
 * always reports itself valid and never duplicated, so callers see only emptiness change with the
 * content. The factory turns a missing or zero-length array into an empty immutable list;
 * otherwise the array is copied into an immutable list.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.vmexport.response;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.core.VergeResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.vmexport.model.VergeVolumeVmExport;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
@EqualsAndHashCode
@AllArgsConstructor
public class VergeVolumeVmExportListResponse implements VergeResponse {
    List<VergeVolumeVmExport> vergeVolumeVmExports;

    /**
     * A null or zero-length array yields an empty list rather than null, so isEmpty returns true.
     * List.of throws NullPointerException if any array element is null.
     */
    public static VergeVolumeVmExportListResponse of(VergeVolumeVmExport[] vergeVolumeVmExports) {
        if (vergeVolumeVmExports == null || vergeVolumeVmExports.length == 0) {
            return new VergeVolumeVmExportListResponse(List.of());
        }
        return new VergeVolumeVmExportListResponse(List.of(vergeVolumeVmExports));
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public boolean isDuplicated() {
        return false;
    }

    @Override
    public boolean isEmpty() {
        // The null check is still needed because the generated constructor and setter accept null.
        return vergeVolumeVmExports == null || vergeVolumeVmExports.isEmpty();
    }

    @Override
    public String toString() {
        return "VergeVolumeVmExportListResponse{vergeVolumeVmExports=" + vergeVolumeVmExports + "}";
    }
}
