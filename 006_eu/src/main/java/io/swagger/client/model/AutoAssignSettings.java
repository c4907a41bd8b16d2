/*
 * Holds one auto-assignment settings record as a mutable bean whose private fields are each bound
 * to a JSON key through @JsonProperty. The mode travels as one of three fixed strings through the
 * nested ModeEnum. Callers fill the object in one of three ways: chained fluent methods that
 * return this, void setters, or the add…Item methods, which create a list on first use and append
 * to it. Lists are kept exactly as passed in, so the object and the caller share them. equals,
 * hashCode and toString all read the same fifteen fields, and toString indents nested output
 * through toIndentedString.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field null until a
 * fluent method, setter or add…Item call fills it.
 */
public class AutoAssignSettings {


    @JsonProperty("guid")
    private String guid = null;

    /**
     * The boxed Long lets null mean "not set", which stays distinct from a version of 0 in equals
     * and hashCode.
     */
    @JsonProperty("ver")
    private Long ver = null;

    @JsonProperty("policy")
    private Policy policy = null;


    /**
     * Each constant carries its own name as its wire string. JSON output goes through getValue and
     * JSON input goes through fromValue.
     */
    public enum ModeEnum {
        DISABLED("DISABLED"),
        ASSIGN_ONLY("ASSIGN_ONLY"),
        ASSIGN_AND_REMOVE("ASSIGN_AND_REMOVE");

        private String value;

        ModeEnum(String value) {
            this.value = value;
        }

        @com.fasterxml.jackson.annotation.JsonValue
        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Jackson calls this factory when reading a mode string. It scans the three constants in
         * declaration order and returns the first whose value matches exactly, case included.
         */
        @com.fasterxml.jackson.annotation.JsonCreator
        public static ModeEnum fromValue(String input) {
            for (ModeEnum b : ModeEnum.values()) {
                // value is the receiver, so a null input never throws here. It just matches no
                // constant.
                if (b.value.equals(input)) {
                    return b;
                }
            }
            // Reached for any unmatched input, for example "assign_only" or null, so the caller
            // gets null instead of the IllegalArgumentException that valueOf would throw.
            return null;
        }
    }

    /**
     * A null mode means no mode was supplied, which is a different state from DISABLED in equals
     * and hashCode.
     */
    @JsonProperty("mode")
    private ModeEnum mode = null;

    /**
     * List fields start as null rather than empty, and equals treats the two differently: a null
     * regExps never equals an empty one.
     */
    @JsonProperty("regExps")
    private List<AutoAssignRegExp> regExps = null;

    @JsonProperty("tags")
    private List<AutoAssignTag> tags = null;

    @JsonProperty("hvClusters")
    private List<HypervisorCluster> hvClusters = null;

    @JsonProperty("storagePools")
    private List<StoragePool> storagePools = null;

    @JsonProperty("cloudServiceProviders")
    private List<CloudServiceProvider> cloudServiceProviders = null;

    @JsonProperty("osAgents")
    private List<OSAgent> osAgents = null;

    @JsonProperty("projects")
    private List<Project> projects = null;

    @JsonProperty("auditEntityName")
    private String auditEntityName = null;

    /**
     * This list of plain GUID strings is held separately from storagePools, and nothing in the
     * class keeps the two in step.
     */
    @JsonProperty("storagePoolGuids")
    private List<String> storagePoolGuids = null;

    @JsonProperty("nameGuidAndType")
    private NameGuidAndType nameGuidAndType = null;

    @JsonProperty("nameAndGuid")
    private NameAndGuid nameAndGuid = null;

    /**
     * Each fluent method assigns its field and returns this, so calls can chain. For example, new
     * AutoAssignSettings().guid("g").ver(1L) sets both fields on one instance.
     */
    public AutoAssignSettings guid(String guid) {
        this.guid = guid;
        return this;
    }

    /**
     * @return guid
     **/
    @Schema(description = "")
    public String getGuid() {
        return guid;
    }

    /**
     * This setter has the same effect as guid(String) but returns nothing, which fits bean-style
     * callers.
     */
    public void setGuid(String guid) {
        this.guid = guid;
    }

    public AutoAssignSettings ver(Long ver) {
        this.ver = ver;
        return this;
    }

    /**
     * @return ver
     **/
    @Schema(description = "")
    public Long getVer() {
        return ver;
    }

    public void setVer(Long ver) {
        this.ver = ver;
    }

    public AutoAssignSettings policy(Policy policy) {
        this.policy = policy;
        return this;
    }

    /**
     * @return policy
     **/
    @Schema(description = "")
    public Policy getPolicy() {
        return policy;
    }

    public void setPolicy(Policy policy) {
        this.policy = policy;
    }

    public AutoAssignSettings mode(ModeEnum mode) {
        this.mode = mode;
        return this;
    }

    /**
     * @return mode
     **/
    @Schema(description = "")
    public ModeEnum getMode() {
        return mode;
    }

    public void setMode(ModeEnum mode) {
        this.mode = mode;
    }

    /**
     * The caller's list reference is stored directly. Later changes made through either the
     * caller's list or getRegExps are seen by both.
     */
    public AutoAssignSettings regExps(List<AutoAssignRegExp> regExps) {
        this.regExps = regExps;
        return this;
    }

    /**
     * A new ArrayList is created only when the field is still null, and then the item is appended.
     * If a list was set earlier, the item goes into that list, so it must be mutable: after
     * regExps(List.of()) this call throws UnsupportedOperationException.
     */
    public AutoAssignSettings addRegExpsItem(AutoAssignRegExp regExpsItem) {
        if (this.regExps == null) {
            this.regExps = new ArrayList<>();
        }
        // ArrayList accepts null and duplicate elements, so this step does neither filtering nor
        // de-duplication.
        this.regExps.add(regExpsItem);
        return this;
    }

    /**
     * @return regExps
     **/
    @Schema(description = "")
    public List<AutoAssignRegExp> getRegExps() {
        return regExps;
    }

    public void setRegExps(List<AutoAssignRegExp> regExps) {
        this.regExps = regExps;
    }

    public AutoAssignSettings tags(List<AutoAssignTag> tags) {
        this.tags = tags;
        return this;
    }

    public AutoAssignSettings addTagsItem(AutoAssignTag tagsItem) {
        if (this.tags == null) {
            this.tags = new ArrayList<AutoAssignTag>();
        }
        this.tags.add(tagsItem);
        return this;
    }

    /**
     * @return tags
     **/
    @Schema(description = "")
    public List<AutoAssignTag> getTags() {
        return tags;
    }

    public void setTags(List<AutoAssignTag> tags) {
        this.tags = tags;
    }

    public AutoAssignSettings hvClusters(List<HypervisorCluster> hvClusters) {
        this.hvClusters = hvClusters;
        return this;
    }

    public AutoAssignSettings addHvClustersItem(HypervisorCluster hvClustersItem) {
        if (this.hvClusters == null) {
            this.hvClusters = new ArrayList<>();
        }
        this.hvClusters.add(hvClustersItem);
        return this;
    }

    /**
     * @return hvClusters
     **/
    @Schema(description = "")
    public List<HypervisorCluster> getHvClusters() {
        return hvClusters;
    }

    public void setHvClusters(List<HypervisorCluster> hvClusters) {
        this.hvClusters = hvClusters;
    }

    public AutoAssignSettings storagePools(List<StoragePool> storagePools) {
        this.storagePools = storagePools;
        return this;
    }

    public AutoAssignSettings addStoragePoolsItem(StoragePool storagePoolsItem) {
        if (this.storagePools == null) {
            this.storagePools = new ArrayList<>();
        }
        this.storagePools.add(storagePoolsItem);
        return this;
    }

    /**
     * @return storagePools
     **/
    @Schema(description = "")
    public List<StoragePool> getStoragePools() {
        return storagePools;
    }

    public void setStoragePools(List<StoragePool> storagePools) {
        this.storagePools = storagePools;
    }

    public AutoAssignSettings cloudServiceProviders(List<CloudServiceProvider> cloudServiceProviders) {
        this.cloudServiceProviders = cloudServiceProviders;
        return this;
    }

    public AutoAssignSettings addCloudServiceProvidersItem(CloudServiceProvider cloudServiceProvidersItem) {
        if (this.cloudServiceProviders == null) {
            this.cloudServiceProviders = new ArrayList<>();
        }
        this.cloudServiceProviders.add(cloudServiceProvidersItem);
        return this;
    }

    /**
     * @return cloudServiceProviders
     **/
    @Schema(description = "")
    public List<CloudServiceProvider> getCloudServiceProviders() {
        return cloudServiceProviders;
    }

    public void setCloudServiceProviders(List<CloudServiceProvider> cloudServiceProviders) {
        this.cloudServiceProviders = cloudServiceProviders;
    }

    public AutoAssignSettings osAgents(List<OSAgent> osAgents) {
        this.osAgents = osAgents;
        return this;
    }

    public AutoAssignSettings addOsAgentsItem(OSAgent osAgentsItem) {
        if (this.osAgents == null) {
            this.osAgents = new ArrayList<>();
        }
        this.osAgents.add(osAgentsItem);
        return this;
    }

    /**
     * @return osAgents
     **/
    @Schema(description = "")
    public List<OSAgent> getOsAgents() {
        return osAgents;
    }

    public void setOsAgents(List<OSAgent> osAgents) {
        this.osAgents = osAgents;
    }

    /**
     * The same reference-sharing and lazy-creation rules as regExps apply to projects and every
     * other list field.
     */
    public AutoAssignSettings projects(List<Project> projects) {
        this.projects = projects;
        return this;
    }

    public AutoAssignSettings addProjectsItem(Project projectsItem) {
        if (this.projects == null) {
            this.projects = new ArrayList<>();
        }
        this.projects.add(projectsItem);
        return this;
    }

    /**
     * @return projects
     **/
    @Schema(description = "")
    public List<Project> getProjects() {
        return projects;
    }

    public void setProjects(List<Project> projects) {
        this.projects = projects;
    }

    public AutoAssignSettings auditEntityName(String auditEntityName) {
        this.auditEntityName = auditEntityName;
        return this;
    }

    /**
     * @return auditEntityName
     **/
    @Schema(description = "")
    public String getAuditEntityName() {
        return auditEntityName;
    }

    public void setAuditEntityName(String auditEntityName) {
        this.auditEntityName = auditEntityName;
    }

    public AutoAssignSettings storagePoolGuids(List<String> storagePoolGuids) {
        this.storagePoolGuids = storagePoolGuids;
        return this;
    }

    /**
     * The lazily created list behaves like the others: two calls with "a" leave ["a", "a"].
     */
    public AutoAssignSettings addStoragePoolGuidsItem(String storagePoolGuidsItem) {
        if (this.storagePoolGuids == null) {
            this.storagePoolGuids = new ArrayList<String>();
        }
        this.storagePoolGuids.add(storagePoolGuidsItem);
        return this;
    }

    /**
     * @return storagePoolGuids
     **/
    @Schema(description = "")
    public List<String> getStoragePoolGuids() {
        return storagePoolGuids;
    }

    public void setStoragePoolGuids(List<String> storagePoolGuids) {
        this.storagePoolGuids = storagePoolGuids;
    }

    public AutoAssignSettings nameGuidAndType(NameGuidAndType nameGuidAndType) {
        this.nameGuidAndType = nameGuidAndType;
        return this;
    }

    /**
     * @return nameGuidAndType
     **/
    @Schema(description = "")
    public NameGuidAndType getNameGuidAndType() {
        return nameGuidAndType;
    }

    public void setNameGuidAndType(NameGuidAndType nameGuidAndType) {
        this.nameGuidAndType = nameGuidAndType;
    }

    public AutoAssignSettings nameAndGuid(NameAndGuid nameAndGuid) {
        this.nameAndGuid = nameAndGuid;
        return this;
    }

    /**
     * @return nameAndGuid
     **/
    @Schema(description = "")
    public NameAndGuid getNameAndGuid() {
        return nameAndGuid;
    }

    public void setNameAndGuid(NameAndGuid nameAndGuid) {
        this.nameAndGuid = nameAndGuid;
    }


    /**
     * Equality is value-based over all fifteen fields, which lets two separately built settings
     * objects compare equal.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass() rather than using instanceof means an instance never equals an
        // instance of a subclass, even with identical fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AutoAssignSettings autoAssignSettings = (AutoAssignSettings) o;
        // Objects.equals treats two nulls as equal and compares lists element by element in order.
        // ["x","y"] and ["y","x"] therefore differ, and so do null and an empty list.
        return Objects.equals(this.guid, autoAssignSettings.guid) &&
                Objects.equals(this.ver, autoAssignSettings.ver) &&
                Objects.equals(this.policy, autoAssignSettings.policy) &&
                Objects.equals(this.mode, autoAssignSettings.mode) &&
                Objects.equals(this.regExps, autoAssignSettings.regExps) &&
                Objects.equals(this.tags, autoAssignSettings.tags) &&
                Objects.equals(this.hvClusters, autoAssignSettings.hvClusters) &&
                Objects.equals(this.storagePools, autoAssignSettings.storagePools) &&
                Objects.equals(this.cloudServiceProviders, autoAssignSettings.cloudServiceProviders) &&
                Objects.equals(this.osAgents, autoAssignSettings.osAgents) &&
                Objects.equals(this.projects, autoAssignSettings.projects) &&
                Objects.equals(this.auditEntityName, autoAssignSettings.auditEntityName) &&
                Objects.equals(this.storagePoolGuids, autoAssignSettings.storagePoolGuids) &&
                Objects.equals(this.nameGuidAndType, autoAssignSettings.nameGuidAndType) &&
                Objects.equals(this.nameAndGuid, autoAssignSettings.nameAndGuid);
    }

    /**
     * hashCode is built from the same fields that equals compares, so objects that are equal
     * always hash alike. Any field added to one method must also be added to the other.
     */
    @Override
    public int hashCode() {
        return Objects.hash(guid, ver, policy, mode, regExps, tags, hvClusters, storagePools, cloudServiceProviders, osAgents, projects, auditEntityName, storagePoolGuids, nameGuidAndType, nameAndGuid);
    }


    /**
     * The output starts with the class name and then prints one four-space-indented "name: value"
     * line per field, in declaration order.
     */
    @Override
    public java.lang.String toString() {
        java.lang.StringBuilder sb = new java.lang.StringBuilder();
        sb.append("class AutoAssignSettings {\n");

        sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
        sb.append("    ver: ").append(toIndentedString(ver)).append("\n");
        sb.append("    policy: ").append(toIndentedString(policy)).append("\n");
        sb.append("    mode: ").append(toIndentedString(mode)).append("\n");
        sb.append("    regExps: ").append(toIndentedString(regExps)).append("\n");
        sb.append("    tags: ").append(toIndentedString(tags)).append("\n");
        sb.append("    hvClusters: ").append(toIndentedString(hvClusters)).append("\n");
        sb.append("    storagePools: ").append(toIndentedString(storagePools)).append("\n");
        sb.append("    cloudServiceProviders: ").append(toIndentedString(cloudServiceProviders)).append("\n");
        sb.append("    osAgents: ").append(toIndentedString(osAgents)).append("\n");
        sb.append("    projects: ").append(toIndentedString(projects)).append("\n");
        sb.append("    auditEntityName: ").append(toIndentedString(auditEntityName)).append("\n");
        sb.append("    storagePoolGuids: ").append(toIndentedString(storagePoolGuids)).append("\n");
        sb.append("    nameGuidAndType: ").append(toIndentedString(nameGuidAndType)).append("\n");
        sb.append("    nameAndGuid: ").append(toIndentedString(nameAndGuid)).append("\n");
        sb.append("}");
        return sb.toString();
    }


    /**
     * Renders null as the text "null", so absent fields stay visible in the printout.
     */
    private java.lang.String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Every line break in a nested value gains four spaces, so multi-line child output lines
        // up under its field. For example, "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }

}
