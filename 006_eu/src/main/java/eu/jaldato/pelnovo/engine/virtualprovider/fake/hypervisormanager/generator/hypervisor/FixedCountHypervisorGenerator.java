/*
 * Adapts FakeHypervisorCreator to FixedDataGenerator with a fixed count, so each generate() call
 * builds a fresh list with new random GUIDs.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.generator.hypervisor;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.generator.FixedDataGenerator;

import java.util.List;

public class FixedCountHypervisorGenerator implements FixedDataGenerator<Hypervisor> {

    private final int count;

    /**
     * Integer.parseInt throws NumberFormatException for null or non-numeric text.
     */
    public FixedCountHypervisorGenerator(String count) {
        this.count = Integer.parseInt(count);
    }

    public FixedCountHypervisorGenerator(int count) {
        this.count = count;
    }

    @Override
    public List<Hypervisor> generate() {
        return FakeHypervisorCreator.init()
                .count(count)
                .create();
    }
}
