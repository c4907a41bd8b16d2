/*
 * Source of the RHV disks attached to a VM, looked up by VM UUID.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.rhv.cbt.incrementalvalidator.infrastructure;

import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtDisk;

import java.util.List;

public interface RhvClient {
    List<OvirtDisk> fetchDisks(String vmUuid);
}
