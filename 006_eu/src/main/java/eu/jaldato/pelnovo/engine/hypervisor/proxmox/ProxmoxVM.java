package eu.jaldato.pelnovo.engine.hypervisor.proxmox;

import lombok.Getter;
import lombok.Setter;

/**
 * One row of "qm list" or "pct list": the numeric VMID and the name.
 */
@Getter
@Setter
public class ProxmoxVM {
    private String id;
    private String name;
}
