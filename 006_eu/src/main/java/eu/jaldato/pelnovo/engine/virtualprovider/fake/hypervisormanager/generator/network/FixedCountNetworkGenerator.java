/*
 * Wraps FakeNetworkCreator with a fixed count so each generate() call returns a new list of
 * present networks with fresh random identifiers.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.generator.network;

import eu.jaldato.pelnovo.engine.api.domain.Network;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.generator.FixedDataGenerator;

import java.util.List;

public class FixedCountNetworkGenerator implements FixedDataGenerator<Network> {

    private final int count;

    /**
     * Integer.parseInt throws NumberFormatException for null or non-numeric text.
     */
    public FixedCountNetworkGenerator(String count) {
        this.count = Integer.parseInt(count);
    }

    public FixedCountNetworkGenerator(int count) {
        this.count = count;
    }

    @Override
    public List<Network> generate() {
        return FakeNetworkCreator.init()
                .count(count)
                .create();
    }
}
