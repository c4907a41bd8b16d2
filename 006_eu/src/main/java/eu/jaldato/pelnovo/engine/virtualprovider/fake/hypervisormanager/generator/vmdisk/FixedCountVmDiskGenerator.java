/*
 * Produces a fixed number of fake virtual machine disks by handing the stored count to
 * VirtualMachineDiskCreator. The String constructor parses the count with Integer.parseInt, so
 * non-numeric text throws NumberFormatException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.generator.vmdisk;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.generator.FixedDataGenerator;

import java.util.List;

public class FixedCountVmDiskGenerator implements FixedDataGenerator<VirtualMachineDisk> {

    int value;

    public FixedCountVmDiskGenerator(String value) {
        this.value = Integer.parseInt(value);
    }

    public FixedCountVmDiskGenerator(int value) {
        this.value = value;
    }

    @Override
    public List<VirtualMachineDisk> generate() {
        return VirtualMachineDiskCreator
                .init()
                .count(value)
                .create();
    }
}
