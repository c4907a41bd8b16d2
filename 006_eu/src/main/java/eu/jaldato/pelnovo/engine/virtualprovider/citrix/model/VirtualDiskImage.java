/*
 * Holds one XenAPI VDI's UUID, label, virtual size, type, storage reference and VBD references,
 * with references kept as wire strings. of() returns null on a null argument. Otherwise it fills
 * the fields through the builder's all-arguments constructor.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.citrix.model;

import com.xensource.xenapi.Types;
import com.xensource.xenapi.VBD;
import com.xensource.xenapi.VDI;

import java.util.List;

import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
public class VirtualDiskImage {

    private String externalId;
    private String nameLabel;
    private Long virtualSize;
    private Types.VdiType type;
    private String storageReference;
    /**
     * Lombok names this getter getGetVbdReferences, which is the name the disk fetcher calls.
     */
    private List<String> getVbdReferences;

    public static VirtualDiskImage of(VDI vdi, VDI.Record record) {
        if (vdi == null || record == null) {
            return null;
        }

        // Arguments are positional and must follow the field declaration order. Stream.toList
        // yields an unmodifiable list.
        return new VirtualDiskImage(
                record.uuid,
                record.nameLabel,
                record.virtualSize,
                record.type,
                record.SR.toWireString(),
                record.VBDs.stream().map(VBD::toWireString).toList()
        );
    }
}
