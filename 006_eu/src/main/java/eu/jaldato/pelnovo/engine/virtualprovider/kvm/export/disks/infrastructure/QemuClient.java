/*
 * Reads the disk format of a snapshot file on a remote host.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.disks.infrastructure;

import eu.jaldato.pelnovo.engine.common.libvirt.LibvirtDiskFormat;

public interface QemuClient {

    LibvirtDiskFormat checkRemoteDiskFileFormat(String snapFile);
}
