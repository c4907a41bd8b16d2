/*
 * Builds a fixed number of HypervisorStorage objects, each with random GUID and UUID values and a
 * name derived from its list index.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.generator.storage;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.generator.FakeSamples;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.generator.FixedDataGenerator;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class FixedCountHypervisorStorageGenerator extends FakeSamples implements FixedDataGenerator<HypervisorStorage> {

    private final int count;

    /**
     * Integer.parseInt throws NumberFormatException for null or non-numeric text.
     */
    public FixedCountHypervisorStorageGenerator(String count) {
        this.count = Integer.parseInt(count);
    }

    public FixedCountHypervisorStorageGenerator(int count) {
        this.count = count;
    }

    @Override
    public List<HypervisorStorage> generate() {
        // A negative count throws IllegalArgumentException here; zero returns an empty list.
        List<HypervisorStorage> list = new ArrayList<HypervisorStorage>(count);
        for (int i = 0; i < count; i++) {
            HypervisorStorage cluster = createNew(i);
            list.add(cluster);
        }
        return list;
    }

    public HypervisorStorage createNew(int id) {
        HypervisorStorage storage = new HypervisorStorage();
        storage.setGuid(UUID.randomUUID().toString());
        // Index 0 gives storage_name_0, so names are unique within one list but repeat on the next
        // generate() call.
        storage.setName("storage_name_" + id);
        storage.setUuid(UUID.randomUUID().toString());
        return storage;
    }
}
