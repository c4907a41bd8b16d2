package eu.jaldato.pelnovo.engine.hypervisor.libvirt;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * A domain's network interface: its alias name, MAC address and the bridge, device or network it
 * is attached to.
 */
@Getter
@Setter
@ToString
public class LibvirtInterface {
    private String name;
    private String macAddress;
    private String source;
}
