/*
 * Holds one tape drive record as a mutable bean that Jackson maps to and from JSON through the
 * @JsonProperty key on each field, with every field starting as null until a setter, a fluent
 * method or deserialization fills it. Each property has a fluent method that assigns the value and
 * returns this so calls can be chained, plus a plain getter and setter pair; the list property
 * also has an add method that creates its list on first use. equals, hashCode and toString all
 * read the same thirteen fields, so a field added here has to be added to all three to keep equal
 * objects hashing alike.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TapeDrive {

	@JsonProperty("guid")
	private String guid = null;

	@JsonProperty("ver")
	private Long ver = null;

	@JsonProperty("uuid")
	private String uuid = null;

	@JsonProperty("name")
	private String name = null;

	@JsonProperty("path")
	private String path = null;

	@JsonProperty("tapePath")
	private String tapePath = null;

	/**
	 * Boxed so that a missing key stays null rather than false; code that unboxes the result of
	 * isPresent, as in an if test, throws NullPointerException when it is null.
	 */
	@JsonProperty("present")
	private Boolean present = null;

	@JsonProperty("lastUsedDate")
	private OffsetDateTime lastUsedDate = null;

	@JsonProperty("tapeLibrary")
	private TapeLibrary tapeLibrary = null;

	/**
	 * Stays null rather than empty until it is set or the first add call runs, so readers must
	 * check for null before iterating.
	 */
	@JsonProperty("tapePoolBackupDestinations")
	private List<TapePoolBackupDestination> tapePoolBackupDestinations = null;

	@JsonProperty("auditEntityName")
	private String auditEntityName = null;

	@JsonProperty("nameGuidAndType")
	private NameGuidAndType nameGuidAndType = null;

	@JsonProperty("nameAndGuid")
	private NameAndGuid nameAndGuid = null;

	/**
	 * Fluent form of setGuid: it assigns and returns this, so a drive can be built in one
	 * expression such as new TapeDrive().guid(g).name(n).
	 */
	public TapeDrive guid(String guid) {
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

	public TapeDrive ver(Long ver) {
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

	public TapeDrive uuid(String uuid) {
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

	public TapeDrive name(String name) {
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

	public TapeDrive path(String path) {
		this.path = path;
		return this;
	}

	/**
	 * Get path
	 * 
	 * @return path
	 **/
	@Schema(description = "")
	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public TapeDrive tapePath(String tapePath) {
		this.tapePath = tapePath;
		return this;
	}

	/**
	 * Get tapePath
	 * 
	 * @return tapePath
	 **/
	@Schema(description = "")
	public String getTapePath() {
		return tapePath;
	}

	public void setTapePath(String tapePath) {
		this.tapePath = tapePath;
	}

	public TapeDrive present(Boolean present) {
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

	public TapeDrive lastUsedDate(OffsetDateTime lastUsedDate) {
		this.lastUsedDate = lastUsedDate;
		return this;
	}

	/**
	 * Get lastUsedDate
	 * 
	 * @return lastUsedDate
	 **/
	@Schema(description = "")
	public OffsetDateTime getLastUsedDate() {
		return lastUsedDate;
	}

	public void setLastUsedDate(OffsetDateTime lastUsedDate) {
		this.lastUsedDate = lastUsedDate;
	}

	public TapeDrive tapeLibrary(TapeLibrary tapeLibrary) {
		this.tapeLibrary = tapeLibrary;
		return this;
	}

	/**
	 * Get tapeLibrary
	 * 
	 * @return tapeLibrary
	 **/
	@Schema(description = "")
	public TapeLibrary getTapeLibrary() {
		return tapeLibrary;
	}

	public void setTapeLibrary(TapeLibrary tapeLibrary) {
		this.tapeLibrary = tapeLibrary;
	}

	/**
	 * Stores the caller's list itself, not a copy, so later changes the caller makes to that list
	 * show up in this drive and in its equals and hashCode results.
	 */
	public TapeDrive tapePoolBackupDestinations(List<TapePoolBackupDestination> tapePoolBackupDestinations) {
		this.tapePoolBackupDestinations = tapePoolBackupDestinations;
		return this;
	}

	public TapeDrive addTapePoolBackupDestinationsItem(TapePoolBackupDestination tapePoolBackupDestinationsItem) {
		// Creates the list lazily so that an add on a fresh drive works; otherwise the item goes
		// into whatever list is held, including one passed in through the setter, which must then
		// support add.
		if (this.tapePoolBackupDestinations == null) {
			this.tapePoolBackupDestinations = new ArrayList<TapePoolBackupDestination>();
		}
		this.tapePoolBackupDestinations.add(tapePoolBackupDestinationsItem);
		return this;
	}

	/**
	 * Get tapePoolBackupDestinations
	 * 
	 * @return tapePoolBackupDestinations
	 **/
	@Schema(description = "")
	public List<TapePoolBackupDestination> getTapePoolBackupDestinations() {
		// Returns the held list directly, so edits made through it change this drive's state.
		return tapePoolBackupDestinations;
	}

	public void setTapePoolBackupDestinations(List<TapePoolBackupDestination> tapePoolBackupDestinations) {
		this.tapePoolBackupDestinations = tapePoolBackupDestinations;
	}

	public TapeDrive auditEntityName(String auditEntityName) {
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

	public TapeDrive nameGuidAndType(NameGuidAndType nameGuidAndType) {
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

	public TapeDrive nameAndGuid(NameAndGuid nameAndGuid) {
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

	@Override
	public boolean equals(java.lang.Object o) {
		// The same reference is equal at once, which skips all the field comparisons.
		if (this == o) {
			return true;
		}
		// Using getClass rather than instanceof means an instance of a subclass never equals a
		// TapeDrive, even when every field matches.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		TapeDrive tapeDrive = (TapeDrive) o;
		// Objects.equals treats two nulls as equal, so two freshly built drives compare equal; the
		// list matches only with equal elements in the same order, and nested model fields use
		// their own equals.
		return Objects.equals(this.guid, tapeDrive.guid) && Objects.equals(this.ver, tapeDrive.ver)
				&& Objects.equals(this.uuid, tapeDrive.uuid) && Objects.equals(this.name, tapeDrive.name)
				&& Objects.equals(this.path, tapeDrive.path) && Objects.equals(this.tapePath, tapeDrive.tapePath)
				&& Objects.equals(this.present, tapeDrive.present) && Objects.equals(this.lastUsedDate, tapeDrive.lastUsedDate)
				&& Objects.equals(this.tapeLibrary, tapeDrive.tapeLibrary)
				&& Objects.equals(this.tapePoolBackupDestinations, tapeDrive.tapePoolBackupDestinations)
				&& Objects.equals(this.auditEntityName, tapeDrive.auditEntityName)
				&& Objects.equals(this.nameGuidAndType, tapeDrive.nameGuidAndType)
				&& Objects.equals(this.nameAndGuid, tapeDrive.nameAndGuid);
	}

	@Override
	public int hashCode() {
		// Hashes exactly the fields that equals compares, so equal drives give equal hashes; a
		// null field contributes 0 at its position.
		return Objects.hash(guid, ver, uuid, name, path, tapePath, present, lastUsedDate, tapeLibrary,
				tapePoolBackupDestinations, auditEntityName, nameGuidAndType, nameAndGuid);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class TapeDrive {\n");

		// Each value goes through toIndentedString so that nested models print their own
		// multi-line blocks one level deeper.
		sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
		sb.append("    ver: ").append(toIndentedString(ver)).append("\n");
		sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
		sb.append("    name: ").append(toIndentedString(name)).append("\n");
		sb.append("    path: ").append(toIndentedString(path)).append("\n");
		sb.append("    tapePath: ").append(toIndentedString(tapePath)).append("\n");
		sb.append("    present: ").append(toIndentedString(present)).append("\n");
		sb.append("    lastUsedDate: ").append(toIndentedString(lastUsedDate)).append("\n");
		sb.append("    tapeLibrary: ").append(toIndentedString(tapeLibrary)).append("\n");
		sb.append("    tapePoolBackupDestinations: ").append(toIndentedString(tapePoolBackupDestinations)).append("\n");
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
		// Prints a null field as the text null instead of failing on a call to toString.
		if (o == null) {
			return "null";
		}
		// Adds four spaces after every newline; for example, a nested value printed as "class X
		// {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }", which lines its body up one
		// level under this object's field labels.
		return o.toString().replace("\n", "\n    ");
	}

}
