package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.virtualmachine.infrastructure;

import static org.junit.jupiter.api.Assertions.assertTrue;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.virtualmachine.VirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.virtualmachine.VirtualMachineSpec;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.virtualmachine.VirtualMachineSpecTemplate;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.virtualmachineinstance.VirtualMachineInstanceSpec;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.virtualmachineinstance.VirtualMachineInstanceSpecDevices;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.virtualmachineinstance.VirtualMachineInstanceSpecDomain;

import org.junit.jupiter.api.Test;

class KubeVirtualMachineTest {

    @Test
    void machineWithoutStatusYetHasNoSnapshotStatuses() {
        VirtualMachineInstanceSpecDomain domain = new VirtualMachineInstanceSpecDomain();
        domain.setDevices(new VirtualMachineInstanceSpecDevices());
        VirtualMachineInstanceSpec instanceSpec = new VirtualMachineInstanceSpec();
        instanceSpec.setDomain(domain);
        VirtualMachineSpecTemplate template = new VirtualMachineSpecTemplate();
        template.setSpec(instanceSpec);
        VirtualMachineSpec spec = new VirtualMachineSpec();
        spec.setTemplate(template);
        // A machine that was just created and not yet reconciled has no status.
        VirtualMachine virtualMachine = new VirtualMachine();
        virtualMachine.setSpec(spec);
        assertTrue(KubeVirtualMachine.of(virtualMachine).getVolumeSnapshotStatuses().isEmpty());
    }
}
