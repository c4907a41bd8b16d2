/*
 * Builds a fixed number of NetworkInterfaceCardInventoryRequest objects directly, without the
 * builder-and-JSON path the hypervisor and network creators use. The count is fixed at
 * construction and generate() indexes entries from 0 to count minus 1.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.generator.networkinterfacecard;

import eu.jaldato.pelnovo.engine.task.sync.NetworkInterfaceCardInventoryRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.generator.FakeSamples;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.generator.FixedDataGenerator;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class FixedCountNicGenerator extends FakeSamples implements FixedDataGenerator<NetworkInterfaceCardInventoryRequest> {

    private final int count;

    /**
     * Integer.parseInt throws NumberFormatException for null or non-numeric text.
     */
    public FixedCountNicGenerator(String count) {
        this.count = Integer.parseInt(count);
    }


    public FixedCountNicGenerator(int count) {
        this.count = count;
    }


    @Override
    public List<NetworkInterfaceCardInventoryRequest> generate() {
        // A negative count throws IllegalArgumentException here; zero returns an empty list.
        List<NetworkInterfaceCardInventoryRequest> list = new ArrayList<NetworkInterfaceCardInventoryRequest>(count);
        for (int i = 0; i < count; i++) {
            NetworkInterfaceCardInventoryRequest nic = createNew(i);
            list.add(nic);
        }
        return list;
    }

    public NetworkInterfaceCardInventoryRequest createNew(int id) {
        NetworkInterfaceCardInventoryRequest nic = new NetworkInterfaceCardInventoryRequest();
        // The index keeps names distinct within one list: id 3 gives
        // network_interface_card_name_3, while the UUID is random on each call.
        nic.setNicName("network_interface_card_name_" + id);
        nic.setNicUuid(UUID.randomUUID().toString());
        return nic;
    }
}
