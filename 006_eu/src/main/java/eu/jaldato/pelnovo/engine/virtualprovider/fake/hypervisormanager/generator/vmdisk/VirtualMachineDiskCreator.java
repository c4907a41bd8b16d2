/*
 * Builds lists of fake virtual machine disks through a one-shot builder. init() starts a Builder,
 * count() and fromJson() set options, and create() constructs the creator and immediately calls
 * generate(). When a JSON path was given, the disks come from readFromJson, inherited from
 * FakeSamples, and the count is ignored. Otherwise count disks are generated, each with random
 * identifiers.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.generator.vmdisk;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.generator.FakeDataCreator;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.generator.FakeSamples;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class VirtualMachineDiskCreator extends FakeSamples implements FakeDataCreator<VirtualMachineDisk> {

    private final int count;
    private final String jsonPath;

    private VirtualMachineDiskCreator(Builder b) {
        this.jsonPath = b.jsonPath;
        this.count = b.count;
    }

    @Override
    public List<VirtualMachineDisk> generate() {
        if (jsonPath != null) {
            return readFromJson(this.jsonPath);
        }
        // A count of zero yields an empty list, while a negative count makes the ArrayList
        // constructor throw IllegalArgumentException before any disk is created.
        List<VirtualMachineDisk> list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            VirtualMachineDisk disk = createNew(i);
            list.add(disk);
        }
        return list;
    }

    @Override
    public VirtualMachineDisk createNew(int id) {
        VirtualMachineDisk disk = new VirtualMachineDisk();
        // Guid and uuid are drawn independently. Only the name depends on id, so id 2 gives
        // disk_name_2, and every disk is marked present.
        disk.setGuid(UUID.randomUUID().toString());
        disk.setUuid(UUID.randomUUID().toString());
        disk.setName("disk_name_" + id);
        disk.setPresent(true);
        return disk;
    }

    public static Builder init() {
        return new Builder();
    }

    public static class Builder {
        /**
         * The defaults are one disk and no JSON path, so init().create() returns a list holding a
         * single generated disk.
         */
        private int count = 1;
        private String jsonPath = null;

        private Builder() {
        }

        public Builder count(int count) {
            this.count = count;
            return this;
        }

        public Builder fromJson(String jsonPath) {
            this.jsonPath = jsonPath;
            return this;
        }

        public List<VirtualMachineDisk> create() {
            return new VirtualMachineDiskCreator(this).generate();
        }
    }
}
