/*
 * Mutable bean for a snapshot creation request, carrying a name, a description, a memory-snapshot
 * flag, a consistency flag and a type.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api;

import com.fasterxml.jackson.annotation.JsonProperty;

public class CreateSnapshotRequest {
    private String name;
    private String description;
    /**
     * Boxed Boolean, so it can stay null when unset. isConsistent is a primitive and falls back to
     * false instead.
     */
    private Boolean needMemoryShot;
    /**
     * Without this name, Jackson would derive the property "consistent" from isConsistent() and
     * setConsistent(). The annotation here and on the setter keeps the JSON name "isConsistent"
     * for both reading and writing.
     */
    @JsonProperty("isConsistent")
    private boolean isConsistent;
    private String type;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public Boolean getNeedMemoryShot() {
        return needMemoryShot;
    }

    public boolean isConsistent() {
        return isConsistent;
    }

    public String getType() {
        return type;
    }


    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setNeedMemoryShot(Boolean needMemoryShot) {
        this.needMemoryShot = needMemoryShot;
    }

    @JsonProperty("isConsistent")
    public void setConsistent(boolean consistent) {
        isConsistent = consistent;
    }

    public void setType(String type) {
        this.type = type;
    }
}
