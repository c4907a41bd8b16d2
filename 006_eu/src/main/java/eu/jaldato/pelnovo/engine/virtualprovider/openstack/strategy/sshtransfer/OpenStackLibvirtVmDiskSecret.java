package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.ToString;

/**
 * The secret element of a disk's auth: the secret type (e.g. ceph) and its uuid.
 */
@Getter
@AllArgsConstructor
@ToString
class OpenStackLibvirtVmDiskSecret {
    private final String type;
    private final String uuid;
}
