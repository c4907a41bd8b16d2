/*
 * Holds the id and availability zone of an openstack4j compute service, copied by of().
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model;

import org.openstack4j.model.compute.ext.Service;

public record ServiceRecord(String externalId, String zone) {
    public static ServiceRecord of(Service service) {
        return new ServiceRecord(service.getId(), service.getZone());
    }
}
