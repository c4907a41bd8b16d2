/*
 * Carries only CPU and memory settings, using the same VrmCpu and VrmMemory types as VmConfig,
 * each stored by reference.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api;

public class VmRebootConfig {

    private VrmCpu cpu;

    private VrmMemory memory;

    public VrmCpu getCpu() {
        return cpu;
    }

    public VrmMemory getMemory() {
        return memory;
    }

    public void setCpu(VrmCpu cpu) {
        this.cpu = cpu;
    }

    public void setMemory(VrmMemory memory) {
        this.memory = memory;
    }
}
