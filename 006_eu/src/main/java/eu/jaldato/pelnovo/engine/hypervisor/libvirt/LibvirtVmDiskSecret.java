package eu.jaldato.pelnovo.engine.hypervisor.libvirt;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * The secret element of a network disk's auth: the secret type (e.g. "ceph") and its uuid.
 */
@EqualsAndHashCode
@ToString
@Getter
public final class LibvirtVmDiskSecret {
    private final String type;
    private final String uuid;

    public LibvirtVmDiskSecret(String type, String uuid) {
        this.type = type;
        this.uuid = uuid;
    }
}
