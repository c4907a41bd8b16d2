/*
 * Mirrors the hypervisor-side disk type one to one and picks the SSH transfer class used to
 * download a disk of that type.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.disks.core;

import eu.jaldato.pelnovo.engine.hypervisor.libvirt.LibvirtDiskConfig;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.AbstractSshTransfer;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.SshFileTransfer;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.SshLvmTransfer;

public enum KvmLibvirtDiskType {
    FILE,
    BLOCK,
    NETWORK,
    UNSUPPORTED;

    /**
     * The default branch runs only if the source enum has a constant not listed here; a null
     * argument throws NullPointerException at the switch.
     */
    public static KvmLibvirtDiskType of(LibvirtDiskConfig.LibvirtDiskType type) {
        switch (type) {
            case FILE:
                return KvmLibvirtDiskType.FILE;
            case BLOCK:
                return KvmLibvirtDiskType.BLOCK;
            case NETWORK:
                return KvmLibvirtDiskType.NETWORK;
            case UNSUPPORTED:
                return KvmLibvirtDiskType.UNSUPPORTED;
            default:
                throw new IllegalArgumentException(String.format("Can not recognize type: %s", type));
        }
    }

    /**
     * FILE gets a file transfer and BLOCK an LVM transfer; NETWORK and UNSUPPORTED return null, so
     * callers must check before using the result.
     */
    public AbstractSshTransfer getDownloadType(String from, String to, boolean useNetcat) {
        switch (this) {
            case FILE:
                return new SshFileTransfer(from, to, useNetcat);
            case BLOCK:
                return new SshLvmTransfer(from, to, useNetcat);
            default:
                return null;
        }
    }
}
