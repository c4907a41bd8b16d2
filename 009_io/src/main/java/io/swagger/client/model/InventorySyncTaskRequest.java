/*
 * Holds the selection for an inventory synchronization request: five optional lists of NameAndGuid
 * entries, one per kind of source, and a Boolean flag asking for all environments. Jackson reads
 * and writes each field under the JSON key named in its @JsonProperty annotation, so those keys
 * define the wire format. Callers fill an instance either through the fluent methods, which set a
 * field and return this so calls can be chained, or through the plain setters; the add...Item
 * methods create a list the first time they are used. equals, hashCode and toString all read the
 * same six fields, so a new field has to be added to all three for them to stay consistent.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class InventorySyncTaskRequest {
    /**
     * Every field starts as null rather than empty, so a list that was never set stays apart from
     * an empty one in equals, hashCode and toString.
     */
    @JsonProperty("hypervisors")
    private List<NameAndGuid> hypervisors = null;

    @JsonProperty("hypervisorManagers")
    private List<NameAndGuid> hypervisorManagers = null;

    @JsonProperty("storageProviders")
    private List<NameAndGuid> storageProviders = null;

    @JsonProperty("cloudServiceProviders")
    private List<NameAndGuid> cloudServiceProviders = null;

    @JsonProperty("osAgents")
    private List<NameAndGuid> osAgents = null;

    @JsonProperty("synchronizeAllEnvironments")
    private Boolean synchronizeAllEnvironments = null;

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list, or to the one
     * getHypervisors returns, show up in this request.
     */
    public InventorySyncTaskRequest hypervisors(List<NameAndGuid> hypervisors) {
        this.hypervisors = hypervisors;
        return this;
    }

    /**
     * Creates an ArrayList only while the field is null, then appends; duplicates and null items
     * are appended as given. If the field holds a list passed in through hypervisors or
     * setHypervisors, the item goes into that caller's list, and an unmodifiable list would throw
     * UnsupportedOperationException.
     */
    public InventorySyncTaskRequest addHypervisorsItem(NameAndGuid hypervisorsItem) {
        if (this.hypervisors == null) {
            this.hypervisors = new ArrayList<NameAndGuid>();
        }

        this.hypervisors.add(hypervisorsItem);
        return this;
    }

    @Schema(description = "")
    public List<NameAndGuid> getHypervisors() {
        return hypervisors;
    }

    public void setHypervisors(List<NameAndGuid> hypervisors) {
        this.hypervisors = hypervisors;
    }

    public InventorySyncTaskRequest hypervisorManagers(List<NameAndGuid> hypervisorManagers) {
        this.hypervisorManagers = hypervisorManagers;
        return this;
    }

    /**
     * Creates the list on first use in the same way as addHypervisorsItem; the storage, cloud and
     * agent add methods below follow the same pattern.
     */
    public InventorySyncTaskRequest addHypervisorManagersItem(NameAndGuid hypervisorManagersItem) {
        if (this.hypervisorManagers == null) {
            this.hypervisorManagers = new ArrayList<NameAndGuid>();
        }

        this.hypervisorManagers.add(hypervisorManagersItem);
        return this;
    }

    @Schema(description = "")
    public List<NameAndGuid> getHypervisorManagers() {
        return hypervisorManagers;
    }

    public void setHypervisorManagers(List<NameAndGuid> hypervisorManagers) {
        this.hypervisorManagers = hypervisorManagers;
    }

    public InventorySyncTaskRequest storageProviders(List<NameAndGuid> storageProviders) {
        this.storageProviders = storageProviders;
        return this;
    }

    public InventorySyncTaskRequest addStorageProvidersItem(NameAndGuid storageProvidersItem) {
        if (this.storageProviders == null) {
            this.storageProviders = new ArrayList<NameAndGuid>();
        }

        this.storageProviders.add(storageProvidersItem);
        return this;
    }

    @Schema(description = "")
    public List<NameAndGuid> getStorageProviders() {
        return storageProviders;
    }

    public void setStorageProviders(List<NameAndGuid> storageProviders) {
        this.storageProviders = storageProviders;
    }

    public InventorySyncTaskRequest cloudServiceProviders(List<NameAndGuid> cloudServiceProviders) {
        this.cloudServiceProviders = cloudServiceProviders;
        return this;
    }

    public InventorySyncTaskRequest addCloudServiceProvidersItem(NameAndGuid cloudServiceProvidersItem) {
        if (this.cloudServiceProviders == null) {
            this.cloudServiceProviders = new ArrayList<NameAndGuid>();
        }

        this.cloudServiceProviders.add(cloudServiceProvidersItem);
        return this;
    }

    @Schema(description = "")
    public List<NameAndGuid> getCloudServiceProviders() {
        return cloudServiceProviders;
    }

    public void setCloudServiceProviders(List<NameAndGuid> cloudServiceProviders) {
        this.cloudServiceProviders = cloudServiceProviders;
    }

    public InventorySyncTaskRequest osAgents(List<NameAndGuid> osAgents) {
        this.osAgents = osAgents;
        return this;
    }

    public InventorySyncTaskRequest addOsAgentsItem(NameAndGuid osAgentsItem) {
        if (this.osAgents == null) {
            this.osAgents = new ArrayList<NameAndGuid>();
        }

        this.osAgents.add(osAgentsItem);
        return this;
    }

    @Schema(description = "")
    public List<NameAndGuid> getOsAgents() {
        return osAgents;
    }

    public void setOsAgents(List<NameAndGuid> osAgents) {
        this.osAgents = osAgents;
    }

    /**
     * A Boolean rather than a boolean, so null (not given) stays distinct from false.
     */
    public InventorySyncTaskRequest synchronizeAllEnvironments(Boolean synchronizeAllEnvironments) {
        this.synchronizeAllEnvironments = synchronizeAllEnvironments;
        return this;
    }

    /**
     * Returns a Boolean that may be null; unboxing it into a boolean without a check throws
     * NullPointerException when the flag was never set.
     */
    @Schema(description = "")
    public Boolean isSynchronizeAllEnvironments() {
        return synchronizeAllEnvironments;
    }

    public void setSynchronizeAllEnvironments(Boolean synchronizeAllEnvironments) {
        this.synchronizeAllEnvironments = synchronizeAllEnvironments;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares exact classes instead of using instanceof, so an instance of a subclass never
        // equals an instance of this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        InventorySyncTaskRequest inventorySyncTaskRequest = (InventorySyncTaskRequest) o;
        // Lists compare element by element and in order, so the same items in a different order,
        // or a null list against an empty one, make two requests unequal.
        return Objects.equals(this.hypervisors, inventorySyncTaskRequest.hypervisors) && Objects.equals(this.hypervisorManagers, inventorySyncTaskRequest.hypervisorManagers) && Objects.equals(this.storageProviders, inventorySyncTaskRequest.storageProviders) && Objects.equals(this.cloudServiceProviders, inventorySyncTaskRequest.cloudServiceProviders) && Objects.equals(this.osAgents, inventorySyncTaskRequest.osAgents) && Objects.equals(this.synchronizeAllEnvironments, inventorySyncTaskRequest.synchronizeAllEnvironments);
    }

    @Override
    public int hashCode() {
        // Objects.hash counts a null field as 0, while an empty List hashes to 1, so null and
        // empty lists also give different hashes, matching equals. Changing a list after the
        // request is put into a HashSet or HashMap changes its hash and the entry can no longer be
        // found.
        return Objects.hash(hypervisors, hypervisorManagers, storageProviders, cloudServiceProviders, osAgents, synchronizeAllEnvironments);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class InventorySyncTaskRequest {\n");

        sb.append("    hypervisors: ").append(toIndentedString(hypervisors)).append("\n");
        sb.append("    hypervisorManagers: ").append(toIndentedString(hypervisorManagers)).append("\n");
        sb.append("    storageProviders: ").append(toIndentedString(storageProviders)).append("\n");
        sb.append("    cloudServiceProviders: ").append(toIndentedString(cloudServiceProviders)).append("\n");
        sb.append("    osAgents: ").append(toIndentedString(osAgents)).append("\n");
        sb.append("    synchronizeAllEnvironments: ").append(toIndentedString(synchronizeAllEnvironments)).append("\n");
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
        // Nested multi-line values line up under their label: a value whose toString is "a\nb" is
        // printed as "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }
}
