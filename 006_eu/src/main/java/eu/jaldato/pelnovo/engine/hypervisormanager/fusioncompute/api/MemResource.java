/*
 * Holds three memory sizes in megabytes, total, allocated and real-time used, as read from JSON,
 * for example nested in FCHost. The code enforces no relation between the three, and a missing key
 * reads as 0.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api;

public class MemResource {
    int totalSizeMB;
    int allocatedSizeMB;
    int realtimeUsedSizeMB;

    public int getTotalSizeMB() {
        return totalSizeMB;
    }

    public int getAllocatedSizeMB() {
        return allocatedSizeMB;
    }

    public int getRealtimeUsedSizeMB() {
        return realtimeUsedSizeMB;
    }

    public void setTotalSizeMB(int totalSizeMB) {
        this.totalSizeMB = totalSizeMB;
    }

    public void setAllocatedSizeMB(int allocatedSizeMB) {
        this.allocatedSizeMB = allocatedSizeMB;
    }

    public void setRealtimeUsedSizeMB(int realtimeUsedSizeMB) {
        this.realtimeUsedSizeMB = realtimeUsedSizeMB;
    }
}
