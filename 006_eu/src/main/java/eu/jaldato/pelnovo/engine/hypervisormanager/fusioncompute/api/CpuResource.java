/*
 * Bean with CPU capacity figures in MHz and a string of managed CPUs.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api;

public class CpuResource {
    /**
     * These fields have no private modifier, so other classes in this package can read or write
     * them directly without going through the setters.
     */
    int totalSizeMHz;
    int allocatedSizeMHz;
    String manageCPUs;

    public int getTotalSizeMHz() {
        return totalSizeMHz;
    }

    public int getAllocatedSizeMHz() {
        return allocatedSizeMHz;
    }

    public String getManageCPUs() {
        return manageCPUs;
    }

    public void setTotalSizeMHz(int totalSizeMHz) {
        this.totalSizeMHz = totalSizeMHz;
    }

    public void setAllocatedSizeMHz(int allocatedSizeMHz) {
        this.allocatedSizeMHz = allocatedSizeMHz;
    }

    public void setManageCPUs(String manageCPUs) {
        this.manageCPUs = manageCPUs;
    }
}
