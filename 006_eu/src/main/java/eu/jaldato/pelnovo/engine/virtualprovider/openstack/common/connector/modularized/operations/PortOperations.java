/*
 * Declares port calls that mix openstack4j Port models with HTTP-layer request and response types:
 * listing, creation, removal by id, updates, and lookup of details by device id.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.operations;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.PortDetailsResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.PortUpdateRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.port.PortRecord;

import java.util.List;

import org.openstack4j.model.network.Port;
import org.openstack4j.model.network.options.PortListOptions;

public interface PortOperations {

    List<? extends Port> listDetails();
    PortRecord create(Port port);
    List<PortRecord> list();

    void remove(String portId);

    /**
     * Filtered variant of list that takes openstack4j PortListOptions.
     */
    List<PortRecord> list(PortListOptions options);

    void update(Port port);

    List<PortDetailsResponse> detailsByDeviceId(String id);

    /**
     * Updates by port id with an HTTP-layer request, whereas update takes a whole Port.
     */
    void updateDetails(String portId, PortUpdateRequest portUpdateRequest);

    void updateTags(String id, List<String> tags);
}
