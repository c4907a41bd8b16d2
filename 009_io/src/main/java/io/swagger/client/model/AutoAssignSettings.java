/*
 * Describes an auto-assignment configuration as a Jackson-mapped data object, each field bound to
 * the JSON property named in its annotation. mode is limited to three enum values. The other
 * fields mix scalars, nested objects and eight lists of related objects, including
 * AutoAssignRegExp rules that each carry an AutoAssignSettings of their own. A list can be
 * replaced whole through its chaining or void setter, or grown one element at a time through an
 * add...Item method that creates the list on first use. equals, hashCode and toString all cover
 * the same fifteen fields in the same order.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * AutoAssignSettings
 */



public class AutoAssignSettings {
	/**
	 * All fields default to null, lists included, so an unset list reads back as null rather than
	 * empty. No setter validates its argument.
	 */
	@JsonProperty("guid")
	private String guid = null;

	@JsonProperty("ver")
	private Long ver = null;

	@JsonProperty("policy")
	private Policy policy = null;

	
	/**
	 * Three modes, each serialized as the string equal to its constant name; this class only
	 * stores the chosen mode and does not act on it.
	 */
	public enum ModeEnum {
		DISABLED("DISABLED"),
		ASSIGN_ONLY("ASSIGN_ONLY"),
		ASSIGN_AND_REMOVE("ASSIGN_AND_REMOVE");

		private String value;

		ModeEnum(String value) {
			this.value = value;
		}

		/**
		 * Jackson writes a mode as this string, so its JSON form is e.g. "ASSIGN_ONLY".
		 */
		@JsonValue
		public String getValue() {
			return value;
		}

		@Override
		public String toString() {
			return String.valueOf(value);
		}

		/**
		 * The reverse of getValue for Jackson reads: an exact, case-sensitive match over values().
		 * Unknown or null text yields null, so a mode string that matches no constant leaves mode
		 * null instead of raising an error.
		 */
		@JsonCreator
		public static ModeEnum fromValue(String text) {
			for (ModeEnum b : ModeEnum.values()) {
				if (String.valueOf(b.value).equals(text)) {
					return b;
				}
			}
			return null;
		}
	}

	@JsonProperty("mode")
	private ModeEnum mode = null;

	/**
	 * Holds AutoAssignRegExp rules, and each rule may point back to an AutoAssignSettings, so the
	 * two classes can nest inside each other.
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

	/**
	 * Plain GUID strings, kept apart from the storagePools objects above; nothing here keeps the
	 * two lists in step.
	 */
	@JsonProperty("storagePoolGuids")
	private List<String> storagePoolGuids = null;

	@JsonProperty("auditEntityName")
	private String auditEntityName = null;

	@JsonProperty("nameGuidAndType")
	private NameGuidAndType nameGuidAndType = null;

	@JsonProperty("nameAndGuid")
	private NameAndGuid nameAndGuid = null;

	public AutoAssignSettings guid(String guid) {
		this.guid = guid;
		return this;
	}

	/**
	 * Get guid
	 * @return guid
	 **/
	@Schema(description = "")
	
	public String getGuid() {
		return guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public AutoAssignSettings ver(Long ver) {
		this.ver = ver;
		return this;
	}

	/**
	 * Get ver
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
	 * Get policy
	 * @return policy
	 **/
	@Schema(description = "")
	
	public Policy getPolicy() {
		return policy;
	}

	public void setPolicy(Policy policy) {
		this.policy = policy;
	}

	/**
	 * Accepts null, which leaves mode in the same state as a JSON mode string that matches no
	 * constant.
	 */
	public AutoAssignSettings mode(ModeEnum mode) {
		this.mode = mode;
		return this;
	}

	/**
	 * Get mode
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
	 * Stores the caller's list itself, not a copy, so later changes the caller makes to that list
	 * show up here, and the other way round.
	 */
	public AutoAssignSettings regExps(List<AutoAssignRegExp> regExps) {
		this.regExps = regExps;
		return this;
	}

	/**
	 * Creates an ArrayList on first use, so items can be added while the list is still null; e.g.
	 * two calls on a fresh object give a list of size two. If the list was supplied through
	 * regExps(...) and does not support add, such as one from List.of, add throws
	 * UnsupportedOperationException.
	 */
	public AutoAssignSettings addRegExpsItem(AutoAssignRegExp regExpsItem) {
		if (this.regExps == null) {
			this.regExps = new ArrayList<AutoAssignRegExp>();
		}
		this.regExps.add(regExpsItem);
		return this;
	}

	/**
	 * Get regExps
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

	/**
	 * Uses the same lazy creation as addRegExpsItem. When the list is the ArrayList made here, a
	 * null tagsItem is stored as a null element.
	 */
	public AutoAssignSettings addTagsItem(AutoAssignTag tagsItem) {
		if (this.tags == null) {
			this.tags = new ArrayList<AutoAssignTag>();
		}
		this.tags.add(tagsItem);
		return this;
	}

	/**
	 * Get tags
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
			this.hvClusters = new ArrayList<HypervisorCluster>();
		}
		this.hvClusters.add(hvClustersItem);
		return this;
	}

	/**
	 * Get hvClusters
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
			this.storagePools = new ArrayList<StoragePool>();
		}
		this.storagePools.add(storagePoolsItem);
		return this;
	}

	/**
	 * Get storagePools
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
			this.cloudServiceProviders = new ArrayList<CloudServiceProvider>();
		}
		this.cloudServiceProviders.add(cloudServiceProvidersItem);
		return this;
	}

	/**
	 * Get cloudServiceProviders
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
			this.osAgents = new ArrayList<OSAgent>();
		}
		this.osAgents.add(osAgentsItem);
		return this;
	}

	/**
	 * Get osAgents
	 * @return osAgents
	 **/
	@Schema(description = "")
	
	public List<OSAgent> getOsAgents() {
		return osAgents;
	}

	public void setOsAgents(List<OSAgent> osAgents) {
		this.osAgents = osAgents;
	}

	public AutoAssignSettings projects(List<Project> projects) {
		this.projects = projects;
		return this;
	}

	public AutoAssignSettings addProjectsItem(Project projectsItem) {
		if (this.projects == null) {
			this.projects = new ArrayList<Project>();
		}
		this.projects.add(projectsItem);
		return this;
	}

	/**
	 * Get projects
	 * @return projects
	 **/
	@Schema(description = "")
	
	public List<Project> getProjects() {
		return projects;
	}

	public void setProjects(List<Project> projects) {
		this.projects = projects;
	}

	public AutoAssignSettings storagePoolGuids(List<String> storagePoolGuids) {
		this.storagePoolGuids = storagePoolGuids;
		return this;
	}

	/**
	 * Appends one GUID without checking for duplicates, so adding the same GUID twice stores it
	 * twice.
	 */
	public AutoAssignSettings addStoragePoolGuidsItem(String storagePoolGuidsItem) {
		if (this.storagePoolGuids == null) {
			this.storagePoolGuids = new ArrayList<String>();
		}
		this.storagePoolGuids.add(storagePoolGuidsItem);
		return this;
	}

	/**
	 * Get storagePoolGuids
	 * @return storagePoolGuids
	 **/
	@Schema(description = "")
	
	public List<String> getStoragePoolGuids() {
		return storagePoolGuids;
	}

	public void setStoragePoolGuids(List<String> storagePoolGuids) {
		this.storagePoolGuids = storagePoolGuids;
	}

	public AutoAssignSettings auditEntityName(String auditEntityName) {
		this.auditEntityName = auditEntityName;
		return this;
	}

	/**
	 * Get auditEntityName
	 * @return auditEntityName
	 **/
	@Schema(description = "")
	
	public String getAuditEntityName() {
		return auditEntityName;
	}

	public void setAuditEntityName(String auditEntityName) {
		this.auditEntityName = auditEntityName;
	}

	public AutoAssignSettings nameGuidAndType(NameGuidAndType nameGuidAndType) {
		this.nameGuidAndType = nameGuidAndType;
		return this;
	}

	/**
	 * Get nameGuidAndType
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
	 * Get nameAndGuid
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
	 * Equal only with the exact same runtime class and all fifteen fields equal. Lists compare
	 * with List.equals, so the same elements in a different order make the objects unequal. A null
	 * list also differs from an empty one.
	 */
	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		AutoAssignSettings autoAssignSettings = (AutoAssignSettings) o;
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
				Objects.equals(this.storagePoolGuids, autoAssignSettings.storagePoolGuids) &&
				Objects.equals(this.auditEntityName, autoAssignSettings.auditEntityName) &&
				Objects.equals(this.nameGuidAndType, autoAssignSettings.nameGuidAndType) &&
				Objects.equals(this.nameAndGuid, autoAssignSettings.nameAndGuid);
	}

	@Override
	public int hashCode() {
		// Hashes the same fifteen fields as equals. Because list hashes depend on their elements,
		// adding an item changes the hash code of this object.
		return Objects.hash(guid, ver, policy, mode, regExps, tags, hvClusters, storagePools, cloudServiceProviders, osAgents, projects, storagePoolGuids, auditEntityName, nameGuidAndType, nameAndGuid);
	}


	@Override
	public String toString() {

		// Lists print through their own toString, e.g. "[a, b]", and toIndentedString shifts every
		// element's extra lines, so nested regExps entries appear one level deeper.
		StringBuilder sb = new StringBuilder();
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
		sb.append("    storagePoolGuids: ").append(toIndentedString(storagePoolGuids)).append("\n");
		sb.append("    auditEntityName: ").append(toIndentedString(auditEntityName)).append("\n");
		sb.append("    nameGuidAndType: ").append(toIndentedString(nameGuidAndType)).append("\n");
		sb.append("    nameAndGuid: ").append(toIndentedString(nameAndGuid)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	private String toIndentedString(java.lang.Object o) {
		// An unset field, list or not, prints as "null"; this is how a list that was never filled
		// looks different from an empty one, which shows as "[]".
		if (o == null) {
			return "null";
		}
		// Shifts every line after the first right by four spaces to match the field indent that
		// toString uses.
		return o.toString().replace("\n", "\n    ");
	}

}
