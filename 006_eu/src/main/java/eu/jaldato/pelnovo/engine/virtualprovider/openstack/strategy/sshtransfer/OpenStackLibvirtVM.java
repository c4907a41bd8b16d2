package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * A libvirt domain as read from virsh: the row of virsh list (id, name, state) or the domain XML
 * (name, uuid, disks, interfaces).
 */
@Getter
@Setter
@NoArgsConstructor
@ToString
class OpenStackLibvirtVM {

    private static final String STATE_SHUT_OFF = "shut off";

    private String id;
    private String name;
    private String uuid;
    private String state;
    private List<OpenStackLibvirtDiskConfig> disks = new ArrayList<>();
    private List<OpenStackLibvirtInterface> interfaces = new ArrayList<>();
    private OpenStackLibvirtInstance libvirtInstance;

    /**
     * True when virsh list reports the domain as "shut off".
     */
    public boolean isTurnedOff() {
        return STATE_SHUT_OFF.equalsIgnoreCase(state);
    }
}
