/*
 * Holds one performance-statistics sample: a collection epoch plus CPU, network-throughput,
 * file-system, backup and replication figures, each bound by Gson to the snake_case JSON key named
 * in its annotation. Values can be set through void setters or through chaining methods that
 * return this, in any order. Nothing is validated, and all six fields start as null. equals,
 * hashCode and toString all read the same six fields, so a field added later has to be added to
 * all three to keep them consistent.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@ApiModel(description = "Performance statistics")
public class StatsPerfInfo20 {

    /**
     * The API model marks this as required, but nothing in this class checks it, so a deserialized
     * object without the key keeps null here.
     */
    @SerializedName("collection_epoch")
    private Long collectionEpoch = null;

    @SerializedName("cpu_stats")
    private CpuStats cpuStats = null;

    /**
     * This is the only list field; null means nothing was set and is not equal to an empty list
     * under equals.
     */
    @SerializedName("network_throughput")
    private List<NetworkThroughput> networkThroughput = null;

    @SerializedName("filesys_stats")
    private FilesysStats filesysStats = null;

    @SerializedName("backup_stats")
    private DataInOutStats backupStats = null;

    @SerializedName("repl_stats")
    private DataInOutStats replStats = null;


    /**
     * Chaining twin of setCollectionEpoch; both write the same field, so whichever call runs last
     * decides the value.
     */
    public StatsPerfInfo20 collectionEpoch(Long collectionEpoch) {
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

    public StatsPerfInfo20 cpuStats(CpuStats cpuStats) {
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

    public StatsPerfInfo20 networkThroughput(List<NetworkThroughput> networkThroughput) {
        this.networkThroughput = networkThroughput;
        return this;
    }

    public StatsPerfInfo20 addNetworkThroughputItem(NetworkThroughput networkThroughputItem) {
        // Creates the list on first use, so adding to a null field yields a one-element list; if a
        // list was supplied earlier, the item is appended to that same object, which therefore has
        // to be modifiable.
        if (this.networkThroughput == null) {
            this.networkThroughput = new ArrayList<>();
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
        // Returns the stored list itself rather than a copy, so edits made through it change this
        // object, including its equals and hashCode results.
        return networkThroughput;
    }

    public void setNetworkThroughput(List<NetworkThroughput> networkThroughput) {
        this.networkThroughput = networkThroughput;
    }

    public StatsPerfInfo20 filesysStats(FilesysStats filesysStats) {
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

    public StatsPerfInfo20 backupStats(DataInOutStats backupStats) {
        this.backupStats = backupStats;
        return this;
    }

    /**
     * Get backupStats
     *
     * @return backupStats
     **/
    @ApiModelProperty(value = "")
    public DataInOutStats getBackupStats() {
        return backupStats;
    }

    public void setBackupStats(DataInOutStats backupStats) {
        this.backupStats = backupStats;
    }

    public StatsPerfInfo20 replStats(DataInOutStats replStats) {
        this.replStats = replStats;
        return this;
    }

    /**
     * Get replStats
     *
     * @return replStats
     **/
    @ApiModelProperty(value = "")
    public DataInOutStats getReplStats() {
        return replStats;
    }

    public void setReplStats(DataInOutStats replStats) {
        this.replStats = replStats;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass instead of using instanceof means an instance of a subclass never
        // equals a StatsPerfInfo20, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        StatsPerfInfo20 statsPerfInfo20 = (StatsPerfInfo20) o;
        // True only when all six fields match under Objects.equals, where two nulls count as
        // equal; the throughput lists must hold equal elements in the same order.
        return Objects.equals(this.collectionEpoch, statsPerfInfo20.collectionEpoch) &&
                Objects.equals(this.cpuStats, statsPerfInfo20.cpuStats) &&
                Objects.equals(this.networkThroughput, statsPerfInfo20.networkThroughput) &&
                Objects.equals(this.filesysStats, statsPerfInfo20.filesysStats) &&
                Objects.equals(this.backupStats, statsPerfInfo20.backupStats) &&
                Objects.equals(this.replStats, statsPerfInfo20.replStats);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so two equal objects produce the same hash
        // code.
        return Objects.hash(collectionEpoch, cpuStats, networkThroughput, filesysStats, backupStats, replStats);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class StatsPerfInfo20 {\n");

        // Every value passes through toIndentedString so that multi-line output from nested
        // objects stays indented beneath its label.
        sb.append("    collectionEpoch: ").append(toIndentedString(collectionEpoch)).append("\n");
        sb.append("    cpuStats: ").append(toIndentedString(cpuStats)).append("\n");
        sb.append("    networkThroughput: ").append(toIndentedString(networkThroughput)).append("\n");
        sb.append("    filesysStats: ").append(toIndentedString(filesysStats)).append("\n");
        sb.append("    backupStats: ").append(toIndentedString(backupStats)).append("\n");
        sb.append("    replStats: ").append(toIndentedString(replStats)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Adds four spaces after each line break. Example: a value whose toString is "X {\n    a:
        // 1\n}" comes out as "X {\n        a: 1\n    }", so its closing brace lines up with this
        // object's field labels.
        return o.toString().replace("\n", "\n    ");
    }
}
