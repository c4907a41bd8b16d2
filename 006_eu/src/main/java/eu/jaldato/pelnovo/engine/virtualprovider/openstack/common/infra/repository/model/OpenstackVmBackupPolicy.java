/*
 * Record holding a VM backup policy's schedule GUIDs, with a get-style accessor alongside the
 * record's own accessor.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model;

import java.util.List;

public record OpenstackVmBackupPolicy(List<String> scheduleGuids) {

    public List<String> getScheduleGuids() {
        return scheduleGuids;
    }
}
