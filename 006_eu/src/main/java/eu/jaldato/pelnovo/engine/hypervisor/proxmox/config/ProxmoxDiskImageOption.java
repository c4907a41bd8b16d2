/*
 * Mutable description of one disk from a Proxmox config, filled in stages: the parser sets the
 * parsed fields, then ProxmoxConfigHandler adds the path, the handling type and the matching
 * VirtualMachineDisk.
 */
package eu.jaldato.pelnovo.engine.hypervisor.proxmox.config;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Builder
@AllArgsConstructor
@Getter
@Setter
@ToString
public class ProxmoxDiskImageOption {
    private String baseName;
    private String extension;
    private String options;
    private String volumeId;
    private String size;
    private String hddInterface;
    private String vmId;
    private String path;
    private VirtualMachineDisk virtualMachineDisk;

    private ProxmoxDiskHandlingType handlingType;

    /**
     * Leaves hddInterface, vmId, path, virtualMachineDisk and handlingType null until they are
     * set.
     */
    public ProxmoxDiskImageOption(String filename, String extension, String options, String volumeId, String size) {
        this.baseName = filename;
        this.extension = extension;
        this.options = options;
        this.volumeId = volumeId;
        this.size = size;
    }

    /**
     * ProxmoxConfigHandler assigns only QCOW2 or RBD.
     */
    public enum ProxmoxDiskHandlingType {
        QCOW2, RBD, UNKNOWN
    }
}
