/*
 * Chooses the concrete AbstractHypervisor subclass for a Hypervisor definition by switching on its
 * type and passing the definition and task to that subclass's constructor.
 */
package eu.jaldato.pelnovo.engine.hypervisor;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.hypervisor.citrixxenserver.CitrixXenServerHypervisor;
import eu.jaldato.pelnovo.engine.hypervisor.hyperv.HypervHypervisor;
import eu.jaldato.pelnovo.engine.hypervisor.libvirt.LibvirtHypervisor;
import eu.jaldato.pelnovo.engine.hypervisor.proxmox.ProxmoxHypervisor;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.VmwareHypervisor;

public class HypervisorFactory {

    public static AbstractHypervisor create(Hypervisor hv, Task task) {
        // XEN and KVM fall through to the same LibvirtHypervisor; a type with no case leaves the
        // switch and reaches the exception below, while a null type makes the switch itself throw
        // NullPointerException.
        switch (hv.getType()) {
            case CITRIX:
                return new CitrixXenServerHypervisor(hv, task);
            case XEN:
            case KVM:
                return new LibvirtHypervisor(hv, task);
            case PROXMOX:
                return new ProxmoxHypervisor(hv, task);
            case ESXI:
                return new VmwareHypervisor(hv, task);
            case HYPERV:
                return new HypervHypervisor(hv, task);
        }
        // unknown hypervisor type
        throw new ExternalAPIException(String.format("Could not create Hypervisor of type %s", hv.getType()));
    }

    /**
     * Private so the class is used only through the static create.
     */
    private HypervisorFactory() {
    }
}
