/*
 * Maps one storage container JSON object into Java fields through Jackson. Snake_case keys are
 * read into camelCase fields, and the usage statistics are nested in their own object.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.storagecontainer;

import com.fasterxml.jackson.annotation.JsonProperty;

public class StorageContainerResponseV2 {

    /**
     * Unannotated, so Jackson binds it to a JSON key spelled exactly name.
     */
    private String name;

    @JsonProperty("storage_container_uuid")
    private String storageContainerUuid;

    @JsonProperty("cluster_uuid")
    private String clusterUuid;

    /**
     * Stays null when the JSON has no usage_stats key, so callers must check it before reading
     * byte counts.
     */
    @JsonProperty("usage_stats")
    private StorageContainerUsageStatsV2 usageStats;


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStorageContainerUuid() {
        return storageContainerUuid;
    }

    public void setStorageContainerUuid(String storageContainerUuid) {
        this.storageContainerUuid = storageContainerUuid;
    }

    public String getClusterUuid() {
        return clusterUuid;
    }

    public void setClusterUuid(String clusterUuid) {
        this.clusterUuid = clusterUuid;
    }

    public StorageContainerUsageStatsV2 getUsageStats() {
        return usageStats;
    }

    public void setUsageStats(StorageContainerUsageStatsV2 usageStats) {
        this.usageStats = usageStats;
    }
}
