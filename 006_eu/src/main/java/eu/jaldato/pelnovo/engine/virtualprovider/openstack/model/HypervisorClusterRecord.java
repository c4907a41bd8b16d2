/*
 * Maps an availability zone to a cluster record named after the zone. Its external id combines the
 * hypervisor manager id with the zone name.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model;

import org.openstack4j.model.compute.ext.AvailabilityZone;

public record HypervisorClusterRecord(String name, String externalId, String hvmInternalId) {
    private static final String UUID_FORMAT = "%s-%s";

    public static HypervisorClusterRecord of(AvailabilityZone availabilityZone, String hypervisorManagerInternalId) {
        return new HypervisorClusterRecord(availabilityZone.getZoneName(),
                getExternalIdByFormat(availabilityZone,hypervisorManagerInternalId), hypervisorManagerInternalId);
    }

    /**
     * For manager id m1 and zone nova the external id is m1-nova, so the same zone under two
     * managers gets two distinct ids.
     */
    private static String getExternalIdByFormat(AvailabilityZone availabilityZone, String hypervisorManagerInternalId) {
        return String.format(UUID_FORMAT,hypervisorManagerInternalId,availabilityZone.getZoneName());
    }

}
