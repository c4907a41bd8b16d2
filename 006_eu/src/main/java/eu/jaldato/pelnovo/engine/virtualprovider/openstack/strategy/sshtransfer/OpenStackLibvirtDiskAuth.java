package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.ToString;

/**
 * The auth element of a network disk: the user name and the libvirt secret holding its key.
 */
@Getter
@AllArgsConstructor
@ToString
class OpenStackLibvirtDiskAuth {
    private final String username;
    private final OpenStackLibvirtVmDiskSecret secret;
}
