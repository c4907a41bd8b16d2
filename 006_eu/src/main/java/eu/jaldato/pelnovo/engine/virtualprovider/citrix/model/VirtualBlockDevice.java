/*
 * Holds the fields of one XenAPI VBD needed to link a disk image to a VM: its own reference, the
 * attached VM's reference, the device type, the device name and the bootable flag. References are
 * kept as wire strings so they compare with the VM and VDI models. of() returns null if either
 * argument is null.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.citrix.model;

import com.xensource.xenapi.Types;
import com.xensource.xenapi.VBD;

import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
public class VirtualBlockDevice {

    private String externalId;
    private String vbdReference;
    private String vmReference;
    private String device;
    private boolean bootable;
    private Types.VbdType type;

    public static VirtualBlockDevice of(VBD vbd, VBD.Record record) {
        if (vbd == null || record == null) {
            return null;
        }

        return VirtualBlockDevice.builder()
                .externalId(record.uuid)
                .vbdReference(vbd.toWireString())
                .vmReference(record.VM.toWireString())
                .type(record.type)
                .bootable(record.bootable)
                .device(record.device)
                .build();
    }
}
