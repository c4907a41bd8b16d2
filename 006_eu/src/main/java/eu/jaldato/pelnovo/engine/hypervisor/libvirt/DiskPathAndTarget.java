package eu.jaldato.pelnovo.engine.hypervisor.libvirt;

import eu.jaldato.pelnovo.engine.hypervisor.libvirt.model.LibvirtDisk;

import lombok.Value;

/**
 * A domain disk's source path and target device (e.g. "vda"), with the disk it was read from.
 */
@Value
public class DiskPathAndTarget {
    String path;
    String target;
    LibvirtDisk libvirtDisk;
}
