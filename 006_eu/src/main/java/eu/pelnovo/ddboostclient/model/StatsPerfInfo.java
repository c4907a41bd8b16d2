/*
 * Holds one performance statistics sample that Gson maps to and from JSON using snake_case keys.
 * It carries a collection epoch, CPU and filesystem statistics, and a list of network throughput
 * entries. Every field starts null, so a missing key leaves its getter returning null. The network
 * list grows through an add method that creates it on first use, and the other fields are set
 * through chaining methods or void setters. equals, hashCode and toString all cover the same four
 * fields.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Performance statistics
 */
@ApiModel(description = "Performance statistics")
public class StatsPerfInfo {

    /**
     * The required flag on its getter only documents the schema; nothing here checks that a value
     * was supplied.
     */
    @SerializedName("collection_epoch")
    private Long collectionEpoch = null;

    @SerializedName("cpu_stats")
    private CpuStats cpuStats = null;

    /**
     * Null until set or first added to, and equals treats null as different from an empty list.
     */
    @SerializedName("network_throughput")
    private List<NetworkThroughput> networkThroughput = null;

    @SerializedName("filesys_stats")
    private FilesysStats filesysStats = null;

    public StatsPerfInfo collectionEpoch(Long collectionEpoch) {
        this.collectionEpoch = collectionEpoch;
        return this;
    }

    /**
     * Get collectionEpoch
     *
     * @return collectionEpoch
     **/
    @ApiModelProperty(required = true, value = "")
    public Long getCollectionEpoch() {
        return collectionEpoch;
    }

    public void setCollectionEpoch(Long collectionEpoch) {
        this.collectionEpoch = collectionEpoch;
    }

    public StatsPerfInfo cpuStats(CpuStats cpuStats) {
        this.cpuStats = cpuStats;
        return this;
    }

    /**
     * Get cpuStats
     *
     * @return cpuStats
     **/
    @ApiModelProperty(value = "")
    public CpuStats getCpuStats() {
        return cpuStats;
    }

    public void setCpuStats(CpuStats cpuStats) {
        this.cpuStats = cpuStats;
    }

    /**
     * Stores the caller's list by reference, so a later addNetworkThroughputItem appends to that
     * same list.
     */
    public StatsPerfInfo networkThroughput(List<NetworkThroughput> networkThroughput) {
        this.networkThroughput = networkThroughput;
        return this;
    }

    /**
     * Creates an ArrayList only when the field is null, then appends the item, including a null
     * item.
     */
    public StatsPerfInfo addNetworkThroughputItem(NetworkThroughput networkThroughputItem) {
        if (this.networkThroughput == null) {
            this.networkThroughput = new ArrayList<NetworkThroughput>();
        }
        this.networkThroughput.add(networkThroughputItem);
        return this;
    }

    /**
     * Get networkThroughput
     *
     * @return networkThroughput
     **/
    @ApiModelProperty(value = "")
    public List<NetworkThroughput> getNetworkThroughput() {
        return networkThroughput;
    }

    public void setNetworkThroughput(List<NetworkThroughput> networkThroughput) {
        this.networkThroughput = networkThroughput;
    }

    public StatsPerfInfo filesysStats(FilesysStats filesysStats) {
        this.filesysStats = filesysStats;
        return this;
    }

    /**
     * Get filesysStats
     *
     * @return filesysStats
     **/
    @ApiModelProperty(value = "")
    public FilesysStats getFilesysStats() {
        return filesysStats;
    }

    public void setFilesysStats(FilesysStats filesysStats) {
        this.filesysStats = filesysStats;
    }


    /**
     * Because getClass is compared, only an exact StatsPerfInfo can be equal. The four fields are
     * then compared null-safely, with the list compared element by element in order.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        StatsPerfInfo statsPerfInfo = (StatsPerfInfo) o;
        return Objects.equals(this.collectionEpoch, statsPerfInfo.collectionEpoch) &&
                Objects.equals(this.cpuStats, statsPerfInfo.cpuStats) &&
                Objects.equals(this.networkThroughput, statsPerfInfo.networkThroughput) &&
                Objects.equals(this.filesysStats, statsPerfInfo.filesysStats);
    }

    /**
     * Hashes exactly the fields that equals compares, so equal samples get equal hash codes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(collectionEpoch, cpuStats, networkThroughput, filesysStats);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class StatsPerfInfo {\n");

        sb.append("    collectionEpoch: ").append(toIndentedString(collectionEpoch)).append("\n");
        sb.append("    cpuStats: ").append(toIndentedString(cpuStats)).append("\n");
        sb.append("    networkThroughput: ").append(toIndentedString(networkThroughput)).append("\n");
        sb.append("    filesysStats: ").append(toIndentedString(filesysStats)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four more spaces, so a nested value's lines stay
        // aligned under its field name.
        return o.toString().replace("\n", "\n    ");
    }
}
