/*
 * Holds one appliance pool record as a plain mutable Java object that Gson fills from, and writes
 * to, JSON using the @SerializedName keys. Each of the 23 fields has a getter, a void setter and a
 * fluent method of the same name that sets the value and returns the object, so a pool can be
 * built in one chained expression. The list of member systems also has an add method that creates
 * the list on first use. equals, hashCode and toString each read all 23 fields in the same order,
 * and toString goes through a private helper that indents nested values. No method checks or
 * relates values, and every field starts null.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Detailed structure of an Appliance Pool.
 **/
@ApiModel(description = "Detailed structure of an Appliance Pool.")
public class GsAppliancePool {

    @SerializedName("id")
    private String id = null;

    @SerializedName("uuid")
    private String uuid = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("description")
    private String description = null;

    @SerializedName("dataCenterName")
    private String dataCenterName = null;

    @SerializedName("dataCenterUuid")
    private String dataCenterUuid = null;

    @SerializedName("creationUserName")
    private String creationUserName = null;

    /**
     * Kept as a boxed Long so a missing value reads as null instead of 0. No unit or conversion is
     * applied here: the number is stored and returned exactly as given.
     */
    @SerializedName("creationEpoch")
    private Long creationEpoch = null;

    @SerializedName("state")
    private String state = null;

    @SerializedName("runningTaskId")
    private Long runningTaskId = null;

    /**
     * Both thresholds are plain Integers with no range check, and nothing here requires the
     * warning value to be below the critical one. A caller comparing them must first handle null,
     * since unboxing null throws NullPointerException.
     */
    @SerializedName("capacityThresholdWarning")
    private Integer capacityThresholdWarning = null;

    @SerializedName("capacityThresholdCritical")
    private Integer capacityThresholdCritical = null;

    /**
     * The byte counts use Long, which holds values far beyond the int limit of 2,147,483,647
     * (about 2 GiB). The available, used and maximum figures are stored independently; no method
     * derives one from another or checks that they agree.
     */
    @SerializedName("capacityAvailableBytes")
    private Long capacityAvailableBytes = null;

    @SerializedName("capacityUsedBytes")
    private Long capacityUsedBytes = null;

    @SerializedName("capacityMaximumAvailableBytes")
    private Long capacityMaximumAvailableBytes = null;

    /**
     * Stored as a plain string. Nothing here looks it up in the members list, so it may name a
     * system that is not in that list, or the list may be null.
     */
    @SerializedName("capacityMaximumAvailableMemberUuid")
    private String capacityMaximumAvailableMemberUuid = null;

    /**
     * The three flags are boxed Booleans with is-prefixed getters, so each has three states: true,
     * false, or null when absent. Writing if (pool.isNetworkGroupAssigned()) unboxes the value and
     * throws NullPointerException on null, whereas Boolean.TRUE.equals(...) treats null as false.
     */
    @SerializedName("ddboostFileReplEncryptionEnabled")
    private Boolean ddboostFileReplEncryptionEnabled = null;

    @SerializedName("retentionLockGovernanceEnabled")
    private Boolean retentionLockGovernanceEnabled = null;

    @SerializedName("networkGroupAssigned")
    private Boolean networkGroupAssigned = null;

    /**
     * A nested model object, compared and hashed through its own equals and hashCode and printed
     * through its own toString.
     */
    @SerializedName("poolMobilityStatus")
    private GsPoolMobilityStatus poolMobilityStatus = null;

    /**
     * memberCount is set only through its own three methods. Adding to or replacing the members
     * list does not change it, so the count and the list size can differ. For example, a parsed
     * count of 3 sits beside a null members list when the JSON omits that key.
     */
    @SerializedName("memberCount")
    private Integer memberCount = null;

    /**
     * Stays null until members(...), setMembers(...) or addMembersItem(...) is called, or until
     * Gson finds the key. A null list and an empty list are different values for equals.
     */
    @SerializedName("members")
    private List<GsSystem> members = null;

    @SerializedName("link")
    private RestLinkRep link = null;

    /**
     * Urlencoded uuid
     *
     * @return id
     **/
    @ApiModelProperty(required = true, value = "Urlencoded uuid")
    public String getId() {
        return id;
    }

    /**
     * The void setter follows the JavaBean set-method form, while the fluent method below does the
     * same assignment and returns this. Both accept null and simply overwrite the previous value.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returning this lets calls chain: new GsAppliancePool().id("a").name("b").memberCount(2)
     * yields one object with those three fields set and the other 20 still null.
     */
    public GsAppliancePool id(String id) {
        this.id = id;
        return this;
    }

    /**
     * Get uuid
     *
     * @return uuid
     **/
    @ApiModelProperty(required = true, value = "")
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public GsAppliancePool uuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    /**
     * Get name
     *
     * @return name
     **/
    @ApiModelProperty(required = true, value = "")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public GsAppliancePool name(String name) {
        this.name = name;
        return this;
    }

    /**
     * Get description
     *
     * @return description
     **/
    @ApiModelProperty(value = "")
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public GsAppliancePool description(String description) {
        this.description = description;
        return this;
    }

    /**
     * Get dataCenterName
     *
     * @return dataCenterName
     **/
    @ApiModelProperty(value = "")
    public String getDataCenterName() {
        return dataCenterName;
    }

    public void setDataCenterName(String dataCenterName) {
        this.dataCenterName = dataCenterName;
    }

    public GsAppliancePool dataCenterName(String dataCenterName) {
        this.dataCenterName = dataCenterName;
        return this;
    }

    /**
     * Get dataCenterUuid
     *
     * @return dataCenterUuid
     **/
    @ApiModelProperty(value = "")
    public String getDataCenterUuid() {
        return dataCenterUuid;
    }

    public void setDataCenterUuid(String dataCenterUuid) {
        this.dataCenterUuid = dataCenterUuid;
    }

    public GsAppliancePool dataCenterUuid(String dataCenterUuid) {
        this.dataCenterUuid = dataCenterUuid;
        return this;
    }

    /**
     * Get creationUserName
     *
     * @return creationUserName
     **/
    @ApiModelProperty(required = true, value = "")
    public String getCreationUserName() {
        return creationUserName;
    }

    public void setCreationUserName(String creationUserName) {
        this.creationUserName = creationUserName;
    }

    public GsAppliancePool creationUserName(String creationUserName) {
        this.creationUserName = creationUserName;
        return this;
    }

    /**
     * Get creationEpoch
     *
     * @return creationEpoch
     **/
    @ApiModelProperty(required = true, value = "")
    public Long getCreationEpoch() {
        return creationEpoch;
    }

    public void setCreationEpoch(Long creationEpoch) {
        this.creationEpoch = creationEpoch;
    }

    public GsAppliancePool creationEpoch(Long creationEpoch) {
        this.creationEpoch = creationEpoch;
        return this;
    }

    /**
     * Get state
     *
     * @return state
     **/
    @ApiModelProperty(required = true, value = "")
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public GsAppliancePool state(String state) {
        this.state = state;
        return this;
    }

    /**
     * Current running workflow task ID for this Appliance Pool (if any).
     *
     * @return runningTaskId
     **/
    @ApiModelProperty(value = "Current running workflow task ID for this Appliance Pool (if any).")
    public Long getRunningTaskId() {
        return runningTaskId;
    }

    public void setRunningTaskId(Long runningTaskId) {
        this.runningTaskId = runningTaskId;
    }

    public GsAppliancePool runningTaskId(Long runningTaskId) {
        this.runningTaskId = runningTaskId;
        return this;
    }

    /**
     * Get capacityThresholdWarning
     *
     * @return capacityThresholdWarning
     **/
    @ApiModelProperty(required = true, value = "")
    public Integer getCapacityThresholdWarning() {
        return capacityThresholdWarning;
    }

    public void setCapacityThresholdWarning(Integer capacityThresholdWarning) {
        this.capacityThresholdWarning = capacityThresholdWarning;
    }

    public GsAppliancePool capacityThresholdWarning(Integer capacityThresholdWarning) {
        this.capacityThresholdWarning = capacityThresholdWarning;
        return this;
    }

    /**
     * Get capacityThresholdCritical
     *
     * @return capacityThresholdCritical
     **/
    @ApiModelProperty(required = true, value = "")
    public Integer getCapacityThresholdCritical() {
        return capacityThresholdCritical;
    }

    public void setCapacityThresholdCritical(Integer capacityThresholdCritical) {
        this.capacityThresholdCritical = capacityThresholdCritical;
    }

    public GsAppliancePool capacityThresholdCritical(Integer capacityThresholdCritical) {
        this.capacityThresholdCritical = capacityThresholdCritical;
        return this;
    }

    /**
     * Get capacityAvailableBytes
     *
     * @return capacityAvailableBytes
     **/
    @ApiModelProperty(required = true, value = "")
    public Long getCapacityAvailableBytes() {
        return capacityAvailableBytes;
    }

    public void setCapacityAvailableBytes(Long capacityAvailableBytes) {
        this.capacityAvailableBytes = capacityAvailableBytes;
    }

    public GsAppliancePool capacityAvailableBytes(Long capacityAvailableBytes) {
        this.capacityAvailableBytes = capacityAvailableBytes;
        return this;
    }

    /**
     * Get capacityUsedBytes
     *
     * @return capacityUsedBytes
     **/
    @ApiModelProperty(required = true, value = "")
    public Long getCapacityUsedBytes() {
        return capacityUsedBytes;
    }

    public void setCapacityUsedBytes(Long capacityUsedBytes) {
        this.capacityUsedBytes = capacityUsedBytes;
    }

    public GsAppliancePool capacityUsedBytes(Long capacityUsedBytes) {
        this.capacityUsedBytes = capacityUsedBytes;
        return this;
    }

    /**
     * Get capacityMaximumAvailableBytes
     *
     * @return capacityMaximumAvailableBytes
     **/
    @ApiModelProperty(value = "")
    public Long getCapacityMaximumAvailableBytes() {
        return capacityMaximumAvailableBytes;
    }

    public void setCapacityMaximumAvailableBytes(Long capacityMaximumAvailableBytes) {
        this.capacityMaximumAvailableBytes = capacityMaximumAvailableBytes;
    }

    public GsAppliancePool capacityMaximumAvailableBytes(Long capacityMaximumAvailableBytes) {
        this.capacityMaximumAvailableBytes = capacityMaximumAvailableBytes;
        return this;
    }

    /**
     * Get capacityMaximumAvailableMemberUuid
     *
     * @return capacityMaximumAvailableMemberUuid
     **/
    @ApiModelProperty(value = "")
    public String getCapacityMaximumAvailableMemberUuid() {
        return capacityMaximumAvailableMemberUuid;
    }

    public void setCapacityMaximumAvailableMemberUuid(String capacityMaximumAvailableMemberUuid) {
        this.capacityMaximumAvailableMemberUuid = capacityMaximumAvailableMemberUuid;
    }

    public GsAppliancePool capacityMaximumAvailableMemberUuid(String capacityMaximumAvailableMemberUuid) {
        this.capacityMaximumAvailableMemberUuid = capacityMaximumAvailableMemberUuid;
        return this;
    }

    /**
     * Get ddboostFileReplEncryptionEnabled
     *
     * @return ddboostFileReplEncryptionEnabled
     **/
    @ApiModelProperty(value = "")
    public Boolean isDdboostFileReplEncryptionEnabled() {
        return ddboostFileReplEncryptionEnabled;
    }

    public void setDdboostFileReplEncryptionEnabled(Boolean ddboostFileReplEncryptionEnabled) {
        this.ddboostFileReplEncryptionEnabled = ddboostFileReplEncryptionEnabled;
    }

    public GsAppliancePool ddboostFileReplEncryptionEnabled(Boolean ddboostFileReplEncryptionEnabled) {
        this.ddboostFileReplEncryptionEnabled = ddboostFileReplEncryptionEnabled;
        return this;
    }

    /**
     * Get retentionLockGovernanceEnabled
     *
     * @return retentionLockGovernanceEnabled
     **/
    @ApiModelProperty(value = "")
    public Boolean isRetentionLockGovernanceEnabled() {
        return retentionLockGovernanceEnabled;
    }

    public void setRetentionLockGovernanceEnabled(Boolean retentionLockGovernanceEnabled) {
        this.retentionLockGovernanceEnabled = retentionLockGovernanceEnabled;
    }

    public GsAppliancePool retentionLockGovernanceEnabled(Boolean retentionLockGovernanceEnabled) {
        this.retentionLockGovernanceEnabled = retentionLockGovernanceEnabled;
        return this;
    }

    /**
     * Get networkGroupAssigned
     *
     * @return networkGroupAssigned
     **/
    @ApiModelProperty(value = "")
    public Boolean isNetworkGroupAssigned() {
        return networkGroupAssigned;
    }

    public void setNetworkGroupAssigned(Boolean networkGroupAssigned) {
        this.networkGroupAssigned = networkGroupAssigned;
    }

    public GsAppliancePool networkGroupAssigned(Boolean networkGroupAssigned) {
        this.networkGroupAssigned = networkGroupAssigned;
        return this;
    }

    /**
     * Get poolMobilityStatus
     *
     * @return poolMobilityStatus
     **/
    @ApiModelProperty(value = "")
    public GsPoolMobilityStatus getPoolMobilityStatus() {
        return poolMobilityStatus;
    }

    public void setPoolMobilityStatus(GsPoolMobilityStatus poolMobilityStatus) {
        this.poolMobilityStatus = poolMobilityStatus;
    }

    public GsAppliancePool poolMobilityStatus(GsPoolMobilityStatus poolMobilityStatus) {
        this.poolMobilityStatus = poolMobilityStatus;
        return this;
    }

    /**
     * Get memberCount
     *
     * @return memberCount
     **/
    @ApiModelProperty(required = true, value = "")
    public Integer getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(Integer memberCount) {
        this.memberCount = memberCount;
    }

    public GsAppliancePool memberCount(Integer memberCount) {
        this.memberCount = memberCount;
        return this;
    }

    /**
     * Get members
     *
     * @return members
     **/
    @ApiModelProperty(value = "")
    public List<GsSystem> getMembers() {
        // Returns the stored list itself, not a copy, so adding to or removing from the returned
        // list changes this object and, with it, the results of equals and hashCode. It returns
        // null when no list was ever set.
        return members;
    }

    public void setMembers(List<GsSystem> members) {
        this.members = members;
    }

    public GsAppliancePool members(List<GsSystem> members) {
        this.members = members;
        return this;
    }

    /**
     * Creates an ArrayList on first use. Starting from a fresh object,
     * addMembersItem(a).addMembersItem(b) leaves members as [a, b] in call order. Duplicates and
     * null items are appended as given.
     */
    public GsAppliancePool addMembersItem(GsSystem membersItem) {
        if (this.members == null) {
            this.members = new ArrayList<>();
        }
        // If the current list came from members(...) or setMembers(...), items are added to that
        // caller's list. A fixed-size or unmodifiable list, such as one from List.of, throws
        // UnsupportedOperationException here.
        this.members.add(membersItem);
        return this;
    }

    /**
     * Get link
     *
     * @return link
     **/
    @ApiModelProperty(value = "")
    public RestLinkRep getLink() {
        return link;
    }

    public void setLink(RestLinkRep link) {
        this.link = link;
    }

    public GsAppliancePool link(RestLinkRep link) {
        this.link = link;
        return this;
    }

    /**
     * Two pools are equal only when they are the same runtime class and all 23 fields match, so
     * two objects parsed from identical JSON compare equal.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Using getClass() rather than instanceof means an instance of any subclass never equals a
        // plain GsAppliancePool, which keeps equals symmetric across the two.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GsAppliancePool gsAppliancePool = (GsAppliancePool) o;
        // Objects.equals treats two nulls as equal and calls equals otherwise. members compares as
        // a List, element by element and in order, so [a, b] and [b, a] differ.
        return Objects.equals(this.id, gsAppliancePool.id) &&
                Objects.equals(this.uuid, gsAppliancePool.uuid) &&
                Objects.equals(this.name, gsAppliancePool.name) &&
                Objects.equals(this.description, gsAppliancePool.description) &&
                Objects.equals(this.dataCenterName, gsAppliancePool.dataCenterName) &&
                Objects.equals(this.dataCenterUuid, gsAppliancePool.dataCenterUuid) &&
                Objects.equals(this.creationUserName, gsAppliancePool.creationUserName) &&
                Objects.equals(this.creationEpoch, gsAppliancePool.creationEpoch) &&
                Objects.equals(this.state, gsAppliancePool.state) &&
                Objects.equals(this.runningTaskId, gsAppliancePool.runningTaskId) &&
                Objects.equals(this.capacityThresholdWarning, gsAppliancePool.capacityThresholdWarning) &&
                Objects.equals(this.capacityThresholdCritical, gsAppliancePool.capacityThresholdCritical) &&
                Objects.equals(this.capacityAvailableBytes, gsAppliancePool.capacityAvailableBytes) &&
                Objects.equals(this.capacityUsedBytes, gsAppliancePool.capacityUsedBytes) &&
                Objects.equals(this.capacityMaximumAvailableBytes, gsAppliancePool.capacityMaximumAvailableBytes) &&
                Objects.equals(this.capacityMaximumAvailableMemberUuid, gsAppliancePool.capacityMaximumAvailableMemberUuid) &&
                Objects.equals(this.ddboostFileReplEncryptionEnabled, gsAppliancePool.ddboostFileReplEncryptionEnabled) &&
                Objects.equals(this.retentionLockGovernanceEnabled, gsAppliancePool.retentionLockGovernanceEnabled) &&
                Objects.equals(this.networkGroupAssigned, gsAppliancePool.networkGroupAssigned) &&
                Objects.equals(this.poolMobilityStatus, gsAppliancePool.poolMobilityStatus) &&
                Objects.equals(this.memberCount, gsAppliancePool.memberCount) &&
                Objects.equals(this.members, gsAppliancePool.members) &&
                Objects.equals(this.link, gsAppliancePool.link);
    }

    /**
     * Hashes the same 23 fields that equals compares, so equal objects get equal hash codes.
     * Because every field is mutable, changing any of them after the object is placed in a HashSet
     * or used as a HashMap key gives it a different hash, and lookups then miss it.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, uuid, name, description, dataCenterName, dataCenterUuid, creationUserName, creationEpoch, state, runningTaskId, capacityThresholdWarning, capacityThresholdCritical, capacityAvailableBytes, capacityUsedBytes, capacityMaximumAvailableBytes, capacityMaximumAvailableMemberUuid, ddboostFileReplEncryptionEnabled, retentionLockGovernanceEnabled, networkGroupAssigned, poolMobilityStatus, memberCount, members, link);
    }


    /**
     * Produces one line per field in declaration order, each indented four spaces under a class
     * GsAppliancePool { header and closed by a lone }. Unset fields print as null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class GsAppliancePool {\n");

        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    description: ").append(toIndentedString(description)).append("\n");
        sb.append("    dataCenterName: ").append(toIndentedString(dataCenterName)).append("\n");
        sb.append("    dataCenterUuid: ").append(toIndentedString(dataCenterUuid)).append("\n");
        sb.append("    creationUserName: ").append(toIndentedString(creationUserName)).append("\n");
        sb.append("    creationEpoch: ").append(toIndentedString(creationEpoch)).append("\n");
        sb.append("    state: ").append(toIndentedString(state)).append("\n");
        sb.append("    runningTaskId: ").append(toIndentedString(runningTaskId)).append("\n");
        sb.append("    capacityThresholdWarning: ").append(toIndentedString(capacityThresholdWarning)).append("\n");
        sb.append("    capacityThresholdCritical: ").append(toIndentedString(capacityThresholdCritical)).append("\n");
        sb.append("    capacityAvailableBytes: ").append(toIndentedString(capacityAvailableBytes)).append("\n");
        sb.append("    capacityUsedBytes: ").append(toIndentedString(capacityUsedBytes)).append("\n");
        sb.append("    capacityMaximumAvailableBytes: ").append(toIndentedString(capacityMaximumAvailableBytes)).append("\n");
        sb.append("    capacityMaximumAvailableMemberUuid: ").append(toIndentedString(capacityMaximumAvailableMemberUuid)).append("\n");
        sb.append("    ddboostFileReplEncryptionEnabled: ").append(toIndentedString(ddboostFileReplEncryptionEnabled)).append("\n");
        sb.append("    retentionLockGovernanceEnabled: ").append(toIndentedString(retentionLockGovernanceEnabled)).append("\n");
        sb.append("    networkGroupAssigned: ").append(toIndentedString(networkGroupAssigned)).append("\n");
        sb.append("    poolMobilityStatus: ").append(toIndentedString(poolMobilityStatus)).append("\n");
        sb.append("    memberCount: ").append(toIndentedString(memberCount)).append("\n");
        sb.append("    members: ").append(toIndentedString(members)).append("\n");
        sb.append("    link: ").append(toIndentedString(link)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Returning the text null here avoids calling toString on a null reference, which would
        // throw NullPointerException.
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four more spaces so nested output lines up under
        // its field. For example, a nested value whose toString is class X {\n    a: 1\n} becomes
        // class X {\n        a: 1\n    }. That puts a: 1 eight spaces in and the closing brace at
        // four.
        return o.toString().replace("\n", "\n    ");
    }
}
