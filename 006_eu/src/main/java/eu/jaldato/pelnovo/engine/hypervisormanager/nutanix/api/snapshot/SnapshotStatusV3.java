/*
 * Reported state of a snapshot: its name, state string, resources, type and list of file path
 * pairs, each with a plain getter and setter that Jackson can use.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.snapshot;

import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.common.ResourcesV3;

import java.util.List;

public class SnapshotStatusV3 {
    private String name;
    /**
     * A free string rather than an enum, so any state value the server sends is accepted.
     */
    private String state;
    private ResourcesV3 resources;
    /**
     * Null until set, and the getter returns the stored list itself rather than a copy.
     */
    @JsonProperty("snapshot_file_list")
    private List<SnapshotFilePathV3> snapshotFileList;
    /**
     * Same JSON key and enum type as the type field in SnapshotSpecV3.
     */
    @JsonProperty("snapshot_type")
    private SnapshotTypeV3 snapshotType;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public List<SnapshotFilePathV3> getSnapshotFileList() {
        return snapshotFileList;
    }

    public void setSnapshotFileList(List<SnapshotFilePathV3> snapshotFileList) {
        this.snapshotFileList = snapshotFileList;
    }

    public SnapshotTypeV3 getSnapshotType() {
        return snapshotType;
    }

    public void setSnapshotType(SnapshotTypeV3 snapshotType) {
        this.snapshotType = snapshotType;
    }

    public ResourcesV3 getResources() {
        return resources;
    }

    public void setResources(ResourcesV3 resources) {
        this.resources = resources;
    }
}
