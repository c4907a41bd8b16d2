/*
 * Builds a set number of fake access keys. Each key is named ACCESS_KEY_NAME plus its zero-based
 * index and gets fresh random guid and uuid values, so names repeat across calls but identifiers
 * do not.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.generator.accesskey;

import eu.jaldato.pelnovo.engine.api.domain.AccessKey;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.generator.FakeSamples;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.generator.FixedDataGenerator;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class FixedCountAccessKeyGenerator extends FakeSamples implements FixedDataGenerator<AccessKey> {

    private final int count;

    /**
     * Integer.parseInt throws NumberFormatException on null or non-numeric text, so a bad value
     * fails here at construction.
     */
    public FixedCountAccessKeyGenerator(String count) {
        this.count = Integer.parseInt(count);
    }

    public FixedCountAccessKeyGenerator(int count) {
        this.count = count;
    }

    @Override
    public List<AccessKey> generate() {
        // A count of 0 gives an empty list. A negative count makes the ArrayList constructor throw
        // IllegalArgumentException.
        List<AccessKey> list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            AccessKey cluster = createNew(i);
            list.add(cluster);
        }
        return list;
    }

    public AccessKey createNew(int id) {
        return AccessKey.builder()
                .guid(UUID.randomUUID().toString())
                .uuid(UUID.randomUUID().toString())
                .name(ACCESS_KEY_NAME + id)
                .build();
    }
}
