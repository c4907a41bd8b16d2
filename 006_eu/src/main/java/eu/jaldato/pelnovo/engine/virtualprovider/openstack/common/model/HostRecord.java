/*
 * Holds a block-storage service's host name and its status, kept as the enum constant's name.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model;

import org.openstack4j.model.storage.block.ext.Service;

public record HostRecord(String hostName, String status) {
    public static HostRecord of(Service service) {
        return new HostRecord(service.getHost(), service.getStatus().name());
    }
}
