/*
 * Exposes data center generation through the fixed-data generator contract. Each call generates
 * count entries through the Builder without a JSON path and returns a new list with new random
 * identifiers.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.generator.datacenter;

import eu.jaldato.pelnovo.engine.api.domain.DataCenter;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.generator.FixedDataGenerator;

import java.util.List;

public class FixedCountDataCenterGenerator implements FixedDataGenerator<DataCenter> {

    private final int count;

    /**
     * Throws NumberFormatException for text that is not an int.
     */
    public FixedCountDataCenterGenerator(String count) {
        this.count = Integer.parseInt(count);
    }

    public FixedCountDataCenterGenerator(int count) {
        this.count = count;
    }

    @Override
    public List<DataCenter> generate() {
        return FakeDataCenterCreator
                .init()
                .count(count)
                .create();
    }

}
