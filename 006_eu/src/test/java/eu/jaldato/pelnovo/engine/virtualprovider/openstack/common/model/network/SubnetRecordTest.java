package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.network;

import static org.junit.jupiter.api.Assertions.assertEquals;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.host.HostRouteRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.host.HostRouteResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.pool.PoolRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.pool.PoolResponse;

import java.util.List;

import org.junit.jupiter.api.Test;

class SubnetRecordTest {

    @Test
    void responseKeepsDnsServersPoolsAndRoutes() {
        SubnetResponse response = SubnetResponse.builder()
                .dnsNames(List.of("10.0.0.2"))
                .allocationPools(List.of(PoolResponse.builder().start("10.0.0.10").end("10.0.0.20").build()))
                .hostRoutes(List.of(HostRouteResponse.builder().destination("0.0.0.0/0").nextHop("10.0.0.1").build()))
                .build();

        SubnetRecord subnet = SubnetRecord.of(response);

        assertEquals(List.of("10.0.0.2"), subnet.dnsNames());
        assertEquals(List.of(new PoolRecord("10.0.0.10", "10.0.0.20")), subnet.allocationPools());
        assertEquals(List.of(new HostRouteRecord("0.0.0.0/0", "10.0.0.1")), subnet.hostRoutes());
    }
}
