package eu.jaldato.pelnovo.engine.hypervisormanager.hc3.util;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;

import lombok.Getter;
import lombok.Setter;

/**
 * A VM disk exported through the proxy VM: the source disk uuid, the uuid of its copy attached to
 * the proxy VM, its capacity in bytes, the inventory disk, and the device path of the copy once it
 * appears.
 */
@Getter
public class HC3ExportedVmDisk {
    private final String uuid;
    private final String uuidForProxyVm;
    private final Long capacity;
    private final NameAndGuid vmDisk;
    @Setter
    private String path;

    public HC3ExportedVmDisk(String uuid, String uuidForProxyVm, Long capacity, NameAndGuid vmDisk) {
        this.uuid = uuid;
        this.uuidForProxyVm = uuidForProxyVm;
        this.capacity = capacity;
        this.vmDisk = vmDisk;
    }
}
