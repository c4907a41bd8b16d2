/*
 * Holds one project record as a mutable bean that Jackson maps to and from JSON, each field bound
 * to the key in its @JsonProperty and starting at null so missing data stays distinguishable.
 * Callers fill it through plain setters, through fluent methods that return the same instance for
 * chaining, or, for the five list fields, through add…Item methods that create an ArrayList on
 * first use. Related data appears in two forms, full objects and bare guid strings, and the code
 * keeps no link between them. equals, hashCode and toString all walk the same eighteen fields, so
 * a new field needs adding to all three.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Every field is a wrapper or reference that stays null until set, so getters can return null and
 * unboxing isActive or isPresent into a primitive boolean throws NullPointerException when unset.
 */
public class Project {
    @JsonProperty("guid")
    private String guid = null;

    @JsonProperty("ver")
    private Long ver = null;

    /**
     * uuid and guid are independent strings; nothing here derives one from the other, and both
     * take part in equals.
     */
    @JsonProperty("uuid")
    private String uuid = null;

    @JsonProperty("name")
    private String name = null;

    @JsonProperty("active")
    private Boolean active = null;

    /**
     * present and active are separate flags with no rule tying them together; each can be true,
     * false or null on its own.
     */
    @JsonProperty("present")
    private Boolean present = null;

    @JsonProperty("hvManager")
    private HypervisorManager hvManager = null;

    /**
     * List fields stay null until assigned or first added to; equals treats a null list and an
     * empty list as different values.
     */
    @JsonProperty("backupDestinations")
    private List<BackupDestination> backupDestinations = null;

    @JsonProperty("hypervisorClusters")
    private List<HypervisorCluster> hypervisorClusters = null;

    @JsonProperty("hypervisorStorages")
    private List<HypervisorStorage> hypervisorStorages = null;

    @JsonProperty("quota")
    private Quota quota = null;

    @JsonProperty("accessKeys")
    private List<AccessKey> accessKeys = null;

    @JsonProperty("sourceAuthenticationDomain")
    private AuthenticationDomain sourceAuthenticationDomain = null;

    @JsonProperty("auditEntityName")
    private String auditEntityName = null;

    /**
     * Set and read apart from backupDestinations: adding a BackupDestination does not add its guid
     * here, and the two lists can disagree in length or contents.
     */
    @JsonProperty("backupDestinationGuids")
    private List<String> backupDestinationGuids = null;

    /**
     * Likewise separate from quota; setting one never updates the other, so callers that need both
     * must fill both.
     */
    @JsonProperty("quotaGuid")
    private String quotaGuid = null;

    @JsonProperty("nameAndGuid")
    private NameAndGuid nameAndGuid = null;

    @JsonProperty("nameGuidAndType")
    private NameGuidAndType nameGuidAndType = null;

    /**
     * Fluent form of setGuid: assigns and returns this same instance so calls chain, as in new
     * Project().guid(g).name(n).active(true); every field below follows the same pattern.
     */
    public Project guid(String guid) {
        this.guid = guid;
        return this;
    }

    /**
     * Get guid
     *
     * @return guid
     **/
    @Schema(description = "")


    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public Project ver(Long ver) {
        this.ver = ver;
        return this;
    }

    /**
     * Get ver
     *
     * @return ver
     **/
    @Schema(description = "")


    public Long getVer() {
        return ver;
    }

    public void setVer(Long ver) {
        this.ver = ver;
    }

    public Project uuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    /**
     * Get uuid
     *
     * @return uuid
     **/
    @Schema(description = "")


    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Project name(String name) {
        this.name = name;
        return this;
    }

    /**
     * Get name
     *
     * @return name
     **/
    @Schema(description = "")


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Project active(Boolean active) {
        this.active = active;
        return this;
    }

    /**
     * Get active
     *
     * @return active
     **/
    @Schema(description = "")


    public Boolean isActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public Project present(Boolean present) {
        this.present = present;
        return this;
    }

    /**
     * Get present
     *
     * @return present
     **/
    @Schema(description = "")


    public Boolean isPresent() {
        return present;
    }

    public void setPresent(Boolean present) {
        this.present = present;
    }

    public Project hvManager(HypervisorManager hvManager) {
        this.hvManager = hvManager;
        return this;
    }

    /**
     * Get hvManager
     *
     * @return hvManager
     **/
    @Schema(description = "")


    public HypervisorManager getHvManager() {
        return hvManager;
    }

    public void setHvManager(HypervisorManager hvManager) {
        this.hvManager = hvManager;
    }

    /**
     * Stores the caller's list reference as is, so later changes the caller makes to that list
     * show through this Project, and addBackupDestinationsItem appends into that same list.
     */
    public Project backupDestinations(List<BackupDestination> backupDestinations) {
        this.backupDestinations = backupDestinations;
        return this;
    }

    public Project addBackupDestinationsItem(BackupDestination backupDestinationsItem) {
        // Creates the list on first use, so a Project built only through this method never holds a
        // null list; if the list came from backupDestinations or its setter and is unmodifiable,
        // the add below throws UnsupportedOperationException.
        if (this.backupDestinations == null) {
            this.backupDestinations = new ArrayList<BackupDestination>();
        }
        this.backupDestinations.add(backupDestinationsItem);
        return this;
    }

    /**
     * Get backupDestinations
     *
     * @return backupDestinations
     **/
    @Schema(description = "")


    public List<BackupDestination> getBackupDestinations() {
        // Returns the held list itself, possibly null, so callers must null-check and any change
        // they make alters this Project.
        return backupDestinations;
    }

    public void setBackupDestinations(List<BackupDestination> backupDestinations) {
        this.backupDestinations = backupDestinations;
    }

    public Project hypervisorClusters(List<HypervisorCluster> hypervisorClusters) {
        this.hypervisorClusters = hypervisorClusters;
        return this;
    }

    public Project addHypervisorClustersItem(HypervisorCluster hypervisorClustersItem) {
        // Same lazy creation as addBackupDestinationsItem; ArrayList accepts a null item, so a
        // null is stored and counted like any other entry.
        if (this.hypervisorClusters == null) {
            this.hypervisorClusters = new ArrayList<HypervisorCluster>();
        }
        this.hypervisorClusters.add(hypervisorClustersItem);
        return this;
    }

    /**
     * Get hypervisorClusters
     *
     * @return hypervisorClusters
     **/
    @Schema(description = "")


    public List<HypervisorCluster> getHypervisorClusters() {
        return hypervisorClusters;
    }

    public void setHypervisorClusters(List<HypervisorCluster> hypervisorClusters) {
        this.hypervisorClusters = hypervisorClusters;
    }

    public Project hypervisorStorages(List<HypervisorStorage> hypervisorStorages) {
        this.hypervisorStorages = hypervisorStorages;
        return this;
    }

    public Project addHypervisorStoragesItem(HypervisorStorage hypervisorStoragesItem) {
        // Same lazy creation pattern; entries keep insertion order, which matters because equals
        // compares lists element by element.
        if (this.hypervisorStorages == null) {
            this.hypervisorStorages = new ArrayList<HypervisorStorage>();
        }
        this.hypervisorStorages.add(hypervisorStoragesItem);
        return this;
    }

    /**
     * Get hypervisorStorages
     *
     * @return hypervisorStorages
     **/
    @Schema(description = "")


    public List<HypervisorStorage> getHypervisorStorages() {
        return hypervisorStorages;
    }

    public void setHypervisorStorages(List<HypervisorStorage> hypervisorStorages) {
        this.hypervisorStorages = hypervisorStorages;
    }

    public Project quota(Quota quota) {
        this.quota = quota;
        return this;
    }

    /**
     * Get quota
     *
     * @return quota
     **/
    @Schema(description = "")


    public Quota getQuota() {
        return quota;
    }

    public void setQuota(Quota quota) {
        this.quota = quota;
    }

    public Project accessKeys(List<AccessKey> accessKeys) {
        this.accessKeys = accessKeys;
        return this;
    }

    public Project addAccessKeysItem(AccessKey accessKeysItem) {
        // Same lazy creation pattern; duplicates are not filtered, so adding the same key twice
        // leaves two entries.
        if (this.accessKeys == null) {
            this.accessKeys = new ArrayList<AccessKey>();
        }
        this.accessKeys.add(accessKeysItem);
        return this;
    }

    /**
     * Get accessKeys
     *
     * @return accessKeys
     **/
    @Schema(description = "")


    public List<AccessKey> getAccessKeys() {
        return accessKeys;
    }

    public void setAccessKeys(List<AccessKey> accessKeys) {
        this.accessKeys = accessKeys;
    }

    public Project sourceAuthenticationDomain(AuthenticationDomain sourceAuthenticationDomain) {
        this.sourceAuthenticationDomain = sourceAuthenticationDomain;
        return this;
    }

    /**
     * Get sourceAuthenticationDomain
     *
     * @return sourceAuthenticationDomain
     **/
    @Schema(description = "")


    public AuthenticationDomain getSourceAuthenticationDomain() {
        return sourceAuthenticationDomain;
    }

    public void setSourceAuthenticationDomain(AuthenticationDomain sourceAuthenticationDomain) {
        this.sourceAuthenticationDomain = sourceAuthenticationDomain;
    }

    public Project auditEntityName(String auditEntityName) {
        this.auditEntityName = auditEntityName;
        return this;
    }

    /**
     * Get auditEntityName
     *
     * @return auditEntityName
     **/
    @Schema(description = "")


    public String getAuditEntityName() {
        return auditEntityName;
    }

    public void setAuditEntityName(String auditEntityName) {
        this.auditEntityName = auditEntityName;
    }

    public Project backupDestinationGuids(List<String> backupDestinationGuids) {
        this.backupDestinationGuids = backupDestinationGuids;
        return this;
    }

    public Project addBackupDestinationGuidsItem(String backupDestinationGuidsItem) {
        // Builds the guid list lazily like the object lists; nothing checks the string for null,
        // blanks or repeats, so "a", "a" yields a two-element list.
        if (this.backupDestinationGuids == null) {
            this.backupDestinationGuids = new ArrayList<String>();
        }
        this.backupDestinationGuids.add(backupDestinationGuidsItem);
        return this;
    }

    /**
     * Get backupDestinationGuids
     *
     * @return backupDestinationGuids
     **/
    @Schema(description = "")


    public List<String> getBackupDestinationGuids() {
        return backupDestinationGuids;
    }

    public void setBackupDestinationGuids(List<String> backupDestinationGuids) {
        this.backupDestinationGuids = backupDestinationGuids;
    }

    public Project quotaGuid(String quotaGuid) {
        this.quotaGuid = quotaGuid;
        return this;
    }

    /**
     * Get quotaGuid
     *
     * @return quotaGuid
     **/
    @Schema(description = "")


    public String getQuotaGuid() {
        return quotaGuid;
    }

    public void setQuotaGuid(String quotaGuid) {
        this.quotaGuid = quotaGuid;
    }

    public Project nameAndGuid(NameAndGuid nameAndGuid) {
        this.nameAndGuid = nameAndGuid;
        return this;
    }

    /**
     * Get nameAndGuid
     *
     * @return nameAndGuid
     **/
    @Schema(description = "")


    public NameAndGuid getNameAndGuid() {
        return nameAndGuid;
    }

    public void setNameAndGuid(NameAndGuid nameAndGuid) {
        this.nameAndGuid = nameAndGuid;
    }

    public Project nameGuidAndType(NameGuidAndType nameGuidAndType) {
        this.nameGuidAndType = nameGuidAndType;
        return this;
    }

    /**
     * Get nameGuidAndType
     *
     * @return nameGuidAndType
     **/
    @Schema(description = "")


    public NameGuidAndType getNameGuidAndType() {
        return nameGuidAndType;
    }

    public void setNameGuidAndType(NameGuidAndType nameGuidAndType) {
        this.nameGuidAndType = nameGuidAndType;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing exact classes instead of using instanceof means an instance of any subclass
        // never equals a plain Project, even with identical fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Project project = (Project) o;
        // Field-by-field comparison in which two nulls count as equal, so two freshly created
        // Project objects are equal; lists match only with equal elements in the same order, and
        // nested objects defer to their own equals.
        return Objects.equals(this.guid, project.guid) &&
                Objects.equals(this.ver, project.ver) &&
                Objects.equals(this.uuid, project.uuid) &&
                Objects.equals(this.name, project.name) &&
                Objects.equals(this.active, project.active) &&
                Objects.equals(this.present, project.present) &&
                Objects.equals(this.hvManager, project.hvManager) &&
                Objects.equals(this.backupDestinations, project.backupDestinations) &&
                Objects.equals(this.hypervisorClusters, project.hypervisorClusters) &&
                Objects.equals(this.hypervisorStorages, project.hypervisorStorages) &&
                Objects.equals(this.quota, project.quota) &&
                Objects.equals(this.accessKeys, project.accessKeys) &&
                Objects.equals(this.sourceAuthenticationDomain, project.sourceAuthenticationDomain) &&
                Objects.equals(this.auditEntityName, project.auditEntityName) &&
                Objects.equals(this.backupDestinationGuids, project.backupDestinationGuids) &&
                Objects.equals(this.quotaGuid, project.quotaGuid) &&
                Objects.equals(this.nameAndGuid, project.nameAndGuid) &&
                Objects.equals(this.nameGuidAndType, project.nameGuidAndType);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal objects share a hash; changing any
        // field after a Project is stored in a hash set or used as a map key changes this value
        // and strands the entry.
        return Objects.hash(guid, ver, uuid, name, active, present, hvManager, backupDestinations, hypervisorClusters, hypervisorStorages, quota, accessKeys, sourceAuthenticationDomain, auditEntityName, backupDestinationGuids, quotaGuid, nameAndGuid, nameGuidAndType);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Builds a multi-line dump: a header line, then one "    field: value" line per field in
        // declaration order, then a closing brace; unset fields print the text null.
        sb.append("class Project {\n");

        sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
        sb.append("    ver: ").append(toIndentedString(ver)).append("\n");
        sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    active: ").append(toIndentedString(active)).append("\n");
        sb.append("    present: ").append(toIndentedString(present)).append("\n");
        // Nested objects go through toIndentedString so their own multi-line output nests one
        // level deeper instead of breaking the layout.
        sb.append("    hvManager: ").append(toIndentedString(hvManager)).append("\n");
        // A list prints as its List.toString form in brackets; line breaks inside any element's
        // text get indented too, because the replacement runs over the whole string.
        sb.append("    backupDestinations: ").append(toIndentedString(backupDestinations)).append("\n");
        sb.append("    hypervisorClusters: ").append(toIndentedString(hypervisorClusters)).append("\n");
        sb.append("    hypervisorStorages: ").append(toIndentedString(hypervisorStorages)).append("\n");
        sb.append("    quota: ").append(toIndentedString(quota)).append("\n");
        sb.append("    accessKeys: ").append(toIndentedString(accessKeys)).append("\n");
        sb.append("    sourceAuthenticationDomain: ").append(toIndentedString(sourceAuthenticationDomain)).append("\n");
        sb.append("    auditEntityName: ").append(toIndentedString(auditEntityName)).append("\n");
        sb.append("    backupDestinationGuids: ").append(toIndentedString(backupDestinationGuids)).append("\n");
        sb.append("    quotaGuid: ").append(toIndentedString(quotaGuid)).append("\n");
        sb.append("    nameAndGuid: ").append(toIndentedString(nameAndGuid)).append("\n");
        sb.append("    nameGuidAndType: ").append(toIndentedString(nameGuidAndType)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Checked first because calling toString on null would throw; the literal text null is
        // printed instead.
        if (o == null) {
            return "null";
        }
        // Adds four spaces after each newline and leaves the first line alone: "class Inner {\n
        // x: 1\n}" becomes "class Inner {\n        x: 1\n    }", so inner fields sit at eight
        // spaces and the closing brace lines up with this object's field names.
        return o.toString().replace("\n", "\n    ");
    }
}
