package eu.jaldato.pelnovo.engine.hypervisor.libvirt;

import eu.jaldato.pelnovo.engine.hypervisor.libvirt.instance.LibvirtInstance;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * A libvirt domain: id, name and state as "virsh list" shows them, uuid, disks and interfaces
 * from its XML, and the instance that the second XML parser read (null when that parser failed).
 */
@Getter
@Setter
public class LibvirtVM {
    private String id;
    private String name;
    private String state;
    private String uuid;
    private List<LibvirtDiskConfig> disks = new ArrayList<>();
    private List<LibvirtInterface> interfaces = new ArrayList<>();
    private LibvirtInstance libvirtInstance;

    /**
     * True when "virsh list" shows the domain as "shut off".
     */
    public boolean isTurnedOff() {
        return "shut off".equalsIgnoreCase(state);
    }

    @Override
    public String toString() {
        return "LibvirtVM{id='" + id + "', name='" + name + "', state='" + state + "', uuid='" + uuid + "', disks=" + disks
                + ", interfaces=" + interfaces + "}";
    }
}
