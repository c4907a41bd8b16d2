/*
 * Pairs two integer fault-policy codes, one for host faults and one for VM faults, as JSON
 * properties. The code gives the numbers no meaning.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api;

public class HaConfig {
    private int hostFaultPolicy;
    private int vmFaultPolicy;

    public int getHostFaultPolicy() {
        return hostFaultPolicy;
    }

    public int getVmFaultPolicy() {
        return vmFaultPolicy;
    }

    public void setHostFaultPolicy(int hostFaultPolicy) {
        this.hostFaultPolicy = hostFaultPolicy;
    }

    public void setVmFaultPolicy(int vmFaultPolicy) {
        this.vmFaultPolicy = vmFaultPolicy;
    }
}
