/*
 * Builds a fixed number of VirtualMachine objects marked present, each with random GUID and UUID
 * values and a name derived from its list index.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.generator.virtualmachine;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.generator.FakeSamples;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.generator.FixedDataGenerator;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class FixedCountVirtualMachineGenerator extends FakeSamples implements FixedDataGenerator<VirtualMachine> {

    private final int count;

    /**
     * Integer.parseInt throws NumberFormatException for null or non-numeric text.
     */
    public FixedCountVirtualMachineGenerator(String count) {
        this.count = Integer.parseInt(count);
    }

    public FixedCountVirtualMachineGenerator(int count) {
        this.count = count;
    }

    @Override
    public List<VirtualMachine> generate() {
        // A negative count throws IllegalArgumentException here; zero returns an empty list.
        List<VirtualMachine> list = new ArrayList<VirtualMachine>(count);
        for (int i = 0; i < count; i++) {
            VirtualMachine cluster = createNew(i);
            list.add(cluster);
        }
        return list;
    }

    public VirtualMachine createNew(int id) {
        VirtualMachine vm = new VirtualMachine();
        vm.setGuid(UUID.randomUUID().toString());
        vm.setName("vm_name_" + id);
        // The original name is set to the same text as the name, so id 5 gives vm_name_5 for both.
        vm.setOriginalName("vm_name_" + id);
        vm.setUuid(UUID.randomUUID().toString());
        vm.setPresent(true);
        return vm;
    }
}
