package eu.jaldato.pelnovo.engine.hypervisor.libvirt;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * The auth element of a network disk. Immutable, so changing one part means building a new
 * instance.
 */
@EqualsAndHashCode
@ToString
@Getter
public final class LibvirtDiskAuth {
    private final String username;
    private final LibvirtVmDiskSecret secret;

    public LibvirtDiskAuth(String username, LibvirtVmDiskSecret secret) {
        this.username = username;
        this.secret = secret;
    }
}
