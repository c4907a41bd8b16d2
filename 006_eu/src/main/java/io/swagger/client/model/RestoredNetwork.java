/*
 * Holds ten nullable properties of one restored network entry, each mapped by Jackson to the JSON
 * key named in its @JsonProperty. Each property can be written in two ways: a chaining method that
 * assigns the value and returns this, or a plain setter. A getter reads it back. All fields start
 * null, and nothing here checks or copies what is stored, so any call order works. equals,
 * hashCode and toString each walk the same ten fields, so a new field must be added to all three
 * to keep them in step.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class RestoredNetwork {

	/**
	 * The JSON key and the field name match here and for every property below; the annotation
	 * fixes the key, so renaming only the Java field leaves the key unchanged.
	 */
	@JsonProperty("guid")
	private String guid = null;

	/**
	 * Boxed Long rather than long, so an absent value stays null, and equals tells null apart from
	 * 0L.
	 */
	@JsonProperty("ver")
	private Long ver = null;

	@JsonProperty("task")
	private Task task = null;

	@JsonProperty("network")
	private Network network = null;

	@JsonProperty("networkInterfaceCard")
	private NetworkInterfaceCard networkInterfaceCard = null;

	@JsonProperty("macAddress")
	private String macAddress = null;

	@JsonProperty("restoredNetworkMetadataValue")
	private RestoredNetworkMetadataValue restoredNetworkMetadataValue = null;

	@JsonProperty("auditEntityName")
	private String auditEntityName = null;

	@JsonProperty("nameGuidAndType")
	private NameGuidAndType nameGuidAndType = null;

	@JsonProperty("nameAndGuid")
	private NameAndGuid nameAndGuid = null;

	/**
	 * Chaining form of setGuid that returns the same instance; e.g. new
	 * RestoredNetwork().guid(g).ver(1L) sets both fields on one object.
	 */
	public RestoredNetwork guid(String guid) {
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

	public RestoredNetwork ver(Long ver) {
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

	public RestoredNetwork task(Task task) {
		this.task = task;
		return this;
	}

	/**
	 * Get task
	 * 
	 * @return task
	 **/
	@Schema(description = "")
	public Task getTask() {
		return task;
	}

	public void setTask(Task task) {
		this.task = task;
	}

	public RestoredNetwork network(Network network) {
		this.network = network;
		return this;
	}

	/**
	 * Get network
	 * 
	 * @return network
	 **/
	@Schema(description = "")
	public Network getNetwork() {
		return network;
	}

	public void setNetwork(Network network) {
		this.network = network;
	}

	public RestoredNetwork networkInterfaceCard(NetworkInterfaceCard networkInterfaceCard) {
		this.networkInterfaceCard = networkInterfaceCard;
		return this;
	}

	/**
	 * Get networkInterfaceCard
	 * 
	 * @return networkInterfaceCard
	 **/
	@Schema(description = "")
	public NetworkInterfaceCard getNetworkInterfaceCard() {
		return networkInterfaceCard;
	}

	public void setNetworkInterfaceCard(NetworkInterfaceCard networkInterfaceCard) {
		this.networkInterfaceCard = networkInterfaceCard;
	}

	public RestoredNetwork macAddress(String macAddress) {
		this.macAddress = macAddress;
		return this;
	}

	/**
	 * Get macAddress
	 * 
	 * @return macAddress
	 **/
	@Schema(description = "")
	public String getMacAddress() {
		return macAddress;
	}

	public void setMacAddress(String macAddress) {
		this.macAddress = macAddress;
	}

	public RestoredNetwork restoredNetworkMetadataValue(RestoredNetworkMetadataValue restoredNetworkMetadataValue) {
		this.restoredNetworkMetadataValue = restoredNetworkMetadataValue;
		return this;
	}

	/**
	 * Get restoredNetworkMetadataValue
	 * 
	 * @return restoredNetworkMetadataValue
	 **/
	@Schema(description = "")
	public RestoredNetworkMetadataValue getRestoredNetworkMetadataValue() {
		return restoredNetworkMetadataValue;
	}

	public void setRestoredNetworkMetadataValue(RestoredNetworkMetadataValue restoredNetworkMetadataValue) {
		this.restoredNetworkMetadataValue = restoredNetworkMetadataValue;
	}

	public RestoredNetwork auditEntityName(String auditEntityName) {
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

	public RestoredNetwork nameGuidAndType(NameGuidAndType nameGuidAndType) {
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

	public RestoredNetwork nameAndGuid(NameAndGuid nameAndGuid) {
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

	/**
	 * Two records are equal only when every one of the ten fields matches by Objects.equals, which
	 * counts two nulls as a match.
	 */
	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		// Using getClass rather than instanceof means a subclass instance never equals a plain
		// RestoredNetwork, which keeps equality symmetric.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		RestoredNetwork restoredNetwork = (RestoredNetwork) o;
		return Objects.equals(this.guid, restoredNetwork.guid) && Objects.equals(this.ver, restoredNetwork.ver)
				&& Objects.equals(this.task, restoredNetwork.task)
				&& Objects.equals(this.network, restoredNetwork.network)
				&& Objects.equals(this.networkInterfaceCard, restoredNetwork.networkInterfaceCard)
				&& Objects.equals(this.macAddress, restoredNetwork.macAddress)
				&& Objects.equals(this.restoredNetworkMetadataValue, restoredNetwork.restoredNetworkMetadataValue)
				&& Objects.equals(this.auditEntityName, restoredNetwork.auditEntityName)
				&& Objects.equals(this.nameGuidAndType, restoredNetwork.nameGuidAndType)
				&& Objects.equals(this.nameAndGuid, restoredNetwork.nameAndGuid);
	}

	/**
	 * Hashes the same ten fields that equals compares, so equal objects get equal hashes;
	 * reordering the arguments changes the values but not that consistency.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(guid, ver, task, network, networkInterfaceCard, macAddress, restoredNetworkMetadataValue,
				auditEntityName, nameGuidAndType, nameAndGuid);
	}

	/**
	 * Builds a multi-line dump with one "name: value" line per field, each indented four spaces.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class RestoredNetwork {\n");

		// Every field goes through toIndentedString, so nested models and nulls print in one
		// uniform way.
		sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
		sb.append("    ver: ").append(toIndentedString(ver)).append("\n");
		sb.append("    task: ").append(toIndentedString(task)).append("\n");
		sb.append("    network: ").append(toIndentedString(network)).append("\n");
		sb.append("    networkInterfaceCard: ").append(toIndentedString(networkInterfaceCard)).append("\n");
		sb.append("    macAddress: ").append(toIndentedString(macAddress)).append("\n");
		sb.append("    restoredNetworkMetadataValue: ").append(toIndentedString(restoredNetworkMetadataValue))
				.append("\n");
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
		// Returns the text null instead of calling toString on a null reference.
		if (o == null) {
			return "null";
		}
		// Shifts every line after the first by four spaces so a nested object's own block sits
		// under its field label; e.g. a value printing as A\nB becomes A\n    B.
		return o.toString().replace("\n", "\n    ");
	}

}
