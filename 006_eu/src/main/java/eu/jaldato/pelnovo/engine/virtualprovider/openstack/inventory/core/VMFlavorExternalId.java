/*
 * Builds a flavor's external id by joining the OpenStack flavor id and the endpoint's internal id
 * with a colon, so "m1" and "os-7" give "m1:os-7". String.format writes a null part as "null".
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.core;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor(access = AccessLevel.PACKAGE)
class VMFlavorExternalId {
    private final String flavorOpenstackId;
    private final String openstackInternalId;

    String toVmFlavorExternalId() {
        return String.format("%s:%s", flavorOpenstackId, openstackInternalId);
    }

    static VMFlavorExternalId of(String flavorExternalId, String openstackInternalId) {
        return new VMFlavorExternalId(flavorExternalId, openstackInternalId);
    }

}
