/*
 * Models one snapshot as Jackson reads it from JSON. It holds identity, name, type, description,
 * creation time and status as strings, the list of per-volume snapshots, size and core counts, and
 * whether memory was included. The size fields are long, so values above 2147483647 fit, which the
 * int sizes in FCHost cannot hold. getId derives a short id from the urn on each call and is kept
 * out of the JSON.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class Snapshot {
    private String uri;
    private String urn;
    private String name;
    private String type;
    private String description;
    /**
     * Kept as a raw String, and no code here parses it as a date.
     */
    private String createTime;
    private String status;
    /**
     * Binds the all-lowercase JSON key "volsnapshots" to this camel-case field. The setter repeats
     * the name so that input goes through it.
     */
    @JsonProperty("volsnapshots")
    private List<VolSnapshot> volSnapshots;
    private long snapProvisionSize;
    private int coreNum;
    private long memorySize;
    private long volumeSizeSum;
    private boolean includingMemorySnapshot;

    /**
     * Returns the seventh colon-separated segment (index 6) of urn. For example, "a:b:c:d:e:f:g"
     * splits into seven parts and yields "g". StringUtils.isEmpty catches both null and "" and
     * returns "", but a non-empty urn with fewer than seven segments throws
     * ArrayIndexOutOfBoundsException.
     */
    @JsonIgnore
    public String getId() {
        if (StringUtils.isEmpty(urn))
            return "";
        return urn.split(":")[6];
    }

    public String getUri() {
        return uri;
    }

    public String getUrn() {
        return urn;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getStatus() {
        return status;
    }

    public List<VolSnapshot> getVolSnapshots() {
        return volSnapshots;
    }

    public long getSnapProvisionSize() {
        return snapProvisionSize;
    }

    public int getCoreNum() {
        return coreNum;
    }

    public long getMemorySize() {
        return memorySize;
    }

    public long getVolumeSizeSum() {
        return volumeSizeSum;
    }

    public boolean isIncludingMemorySnapshot() {
        return includingMemorySnapshot;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setUrn(String urn) {
        this.urn = urn;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @JsonProperty("volsnapshots")
    public void setVolSnapshots(List<VolSnapshot> volSnapshots) {
        this.volSnapshots = volSnapshots;
    }

    public void setSnapProvisionSize(long snapProvisionSize) {
        this.snapProvisionSize = snapProvisionSize;
    }

    public void setCoreNum(int coreNum) {
        this.coreNum = coreNum;
    }

    public void setMemorySize(long memorySize) {
        this.memorySize = memorySize;
    }

    public void setVolumeSizeSum(long volumeSizeSum) {
        this.volumeSizeSum = volumeSizeSum;
    }

    public void setIncludingMemorySnapshot(boolean includingMemorySnapshot) {
        this.includingMemorySnapshot = includingMemorySnapshot;
    }
}
