/*
 * Immutable libvirt options fixed at construction: SSH timeout, known-hosts path and progress
 * refresh rate, LVM snapshot size and extents, and whether a full export is forced when the VM is
 * off.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class OpenstackLibvirtSettings {
    private final long libvirtSshTimeout;
    private final String libvirtSshKnownHostsPath;
    private final int libvirtSshProgressRefreshRate;
    private final String libvirtLvmSnapshotSize;
    private final String libvirtLvmSnapshotExtents;
    private final boolean libvirtAlwaysExportFullIfVmTurnedOff;
}
