/*
 * Read-only holder tying one engine-side VM disk to its oVirt disk, its deduplicated name, its
 * disk snapshots, and the cluster and VM uuid it belongs to; instances are made through the Lombok
 * builder.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.common.domain;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtDisk;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtDiskSnapshot;

import java.util.LinkedList;
import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Getter
@Builder(toBuilder = true)
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public class DiskInfo {
    private final VirtualMachineDisk vmDisk;

    private final OvirtDisk disk;

    private final String deduplicatedName;

    @Builder.Default
    private final List<OvirtDiskSnapshot> disksOrDiskSnapshots = new LinkedList<>();

    private final HypervisorCluster cluster;

    private final String vmUuid;
}
