/*
 * Generates a fixed number of fake VM flavors. Each flavor is built by createNew with a fresh
 * random guid and uuid, a name derived from its index, and the same fixed sizing: 4 vcpus, ram
 * 8192, total disk space 100000, shared and present. The count comes either as an int or as text
 * parsed by Integer.parseInt, which throws NumberFormatException for non-numeric input.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.generator.vmflavor;

import eu.jaldato.pelnovo.engine.api.domain.VmFlavor;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.generator.FakeSamples;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.generator.FixedDataGenerator;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class FixedCountVmFlavorGenerator extends FakeSamples implements FixedDataGenerator<VmFlavor> {

    private final int count;

    public FixedCountVmFlavorGenerator(String count) {
        this.count = Integer.parseInt(count);
    }

    public FixedCountVmFlavorGenerator(int count) {
        this.count = count;
    }

    @Override
    public List<VmFlavor> generate() {
        // Zero produces an empty list, and a negative count makes the ArrayList constructor throw
        // IllegalArgumentException.
        List<VmFlavor> list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            VmFlavor cluster = createNew(i);
            list.add(cluster);
        }
        return list;
    }

    public VmFlavor createNew(int id) {
        // Only the name varies with id, so id 0 gives vm_flavor_name_0. Every flavor has identical
        // sizes.
        return VmFlavor.builder()
                .guid(UUID.randomUUID().toString())
                .uuid(UUID.randomUUID().toString())
                .name("vm_flavor_name_" + id)
                .vcpus(4)
                .ram(8192L)
                .totalDiskSpace(100000L)
                .shared(true)
                .present(true)
                .build();
    }
}
