/*
 * Immutable parameter bundle for RhvApi.createDisk, set once through the Lombok builder and read
 * back through getters.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.common.domain;

import eu.jaldato.pelnovo.engine.api.enums.DiskAllocationFormat;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.enums.OvirtDiskBackup;

import lombok.Builder;
import lombok.Getter;

import org.ovirt.engine.sdk4.types.DiskFormat;

@Getter
@Builder
public class DiskRequest {
    private String name;

    private DiskFormat format;

    /**
     * Primitive long, so it is 0 when the builder never sets it.
     */
    private long provisionedSize;

    private String storageDomainId;

    private DiskAllocationFormat allocationFormat;

    private OvirtDiskBackup diskBackup;
}
