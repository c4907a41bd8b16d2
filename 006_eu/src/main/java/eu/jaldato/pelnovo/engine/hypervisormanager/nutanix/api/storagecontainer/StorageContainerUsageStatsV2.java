/*
 * Carries a storage container's used and total user bytes as read from JSON.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.storagecontainer;

import com.fasterxml.jackson.annotation.JsonProperty;

public class StorageContainerUsageStatsV2 {

    /**
     * The JSON keys contain a dot and are given literally here, so Jackson treats each as one flat
     * key, not a nested path. The fields are boxed Long, so an absent key leaves null rather than
     * zero.
     */
    @JsonProperty("storage.user_usage_bytes")
    private Long storageUserUsageBytes;

    @JsonProperty("storage.user_capacity_bytes")
    private Long storageUserCapacityBytes;

    public Long getStorageUserUsageBytes() {
        return storageUserUsageBytes;
    }

    public void setStorageUserUsageBytes(Long storageUserUsageBytes) {
        this.storageUserUsageBytes = storageUserUsageBytes;
    }

    public Long getStorageUserCapacityBytes() {
        return storageUserCapacityBytes;
    }

    public void setStorageUserCapacityBytes(Long storageUserCapacityBytes) {
        this.storageUserCapacityBytes = storageUserCapacityBytes;
    }
}
