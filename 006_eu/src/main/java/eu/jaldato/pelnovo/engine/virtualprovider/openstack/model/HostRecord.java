/*
 * Pairs a block-storage service's host name with the name of its status enum constant.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model;

import org.openstack4j.model.storage.block.ext.Service;

public record HostRecord(String hostName, String status) {

    public static HostRecord of(Service service){
        return new HostRecord(service.getHost(), service.getStatus().name());
    }
}
