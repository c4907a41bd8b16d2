/*
 * Declares port management: create, update and remove, plus two list overloads, one unfiltered and
 * one narrowed by openstack4j PortListOptions.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.operations;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.port.PortRecord;

import java.util.List;

import org.openstack4j.model.network.Port;
import org.openstack4j.model.network.options.PortListOptions;

public interface PortOperations {
    public PortRecord create(Port port);
    List<PortRecord> list();

    void remove(String id);

    List<PortRecord> list(PortListOptions filters);

    /**
     * Returns nothing, so callers get no updated record back and must list again to see the
     * result.
     */
    void update(Port port);
}
