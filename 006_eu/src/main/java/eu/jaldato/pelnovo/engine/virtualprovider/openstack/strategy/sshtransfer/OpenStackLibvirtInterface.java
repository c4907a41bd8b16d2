package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * A network interface of a libvirt domain: its alias name, MAC address and source (bridge, dev or
 * network).
 */
@Getter
@Setter
@NoArgsConstructor
@ToString
class OpenStackLibvirtInterface {
    private String name;
    private String macAddress;
    private String source;
}
