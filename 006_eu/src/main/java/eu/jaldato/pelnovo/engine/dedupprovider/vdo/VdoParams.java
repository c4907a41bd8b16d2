/*
 * Carries a VDO name, its size and slab size as strings, and a device path; Lombok generates the
 * builder and accessors.
 */
package eu.jaldato.pelnovo.engine.dedupprovider.vdo;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class VdoParams {
    private String vdoName;
    private String vdoSizeString;
    private String vdoSlabSizeString;
    private String devicePath;
}
