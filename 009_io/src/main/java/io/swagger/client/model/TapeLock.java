/*
 * Holds one tape lock record as a mutable Jackson-mapped bean that ties together a tape drive, a
 * list of tapes, a task and a date, with every field null until it is set. It follows the same
 * pattern of fluent method, getter and setter as TapeDrive. It holds a whole TapeDrive object
 * rather than a key, so equals, hashCode and toString on a lock also walk all of the drive's
 * fields. Those three methods cover the same nine fields and must be kept in step when a field
 * changes.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TapeLock {

	@JsonProperty("guid")
	private String guid = null;

	@JsonProperty("ver")
	private Long ver = null;

	/**
	 * Holds the nested drive object itself, so its full contents take part in this lock's
	 * equality, hash and printed form.
	 */
	@JsonProperty("tapeDrive")
	private TapeDrive tapeDrive = null;

	/**
	 * Null until it is set or until addTapesItem runs.
	 */
	@JsonProperty("tapes")
	private List<Tape> tapes = null;

	@JsonProperty("task")
	private Task task = null;

	@JsonProperty("date")
	private OffsetDateTime date = null;

	@JsonProperty("auditEntityName")
	private String auditEntityName = null;

	@JsonProperty("nameGuidAndType")
	private NameGuidAndType nameGuidAndType = null;

	@JsonProperty("nameAndGuid")
	private NameAndGuid nameAndGuid = null;

	public TapeLock guid(String guid) {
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

	public TapeLock ver(Long ver) {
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

	/**
	 * Stores the given drive by reference, so later changes to that drive change this lock's
	 * equals and hashCode results.
	 */
	public TapeLock tapeDrive(TapeDrive tapeDrive) {
		this.tapeDrive = tapeDrive;
		return this;
	}

	/**
	 * Get tapeDrive
	 * 
	 * @return tapeDrive
	 **/
	@Schema(description = "")
	public TapeDrive getTapeDrive() {
		return tapeDrive;
	}

	public void setTapeDrive(TapeDrive tapeDrive) {
		this.tapeDrive = tapeDrive;
	}

	public TapeLock tapes(List<Tape> tapes) {
		this.tapes = tapes;
		return this;
	}

	public TapeLock addTapesItem(Tape tapesItem) {
		// Lazy creation lets addTapesItem be the first call on a new lock; if a list came in
		// through tapes or setTapes, items are added to that caller-owned list instead.
		if (this.tapes == null) {
			this.tapes = new ArrayList<Tape>();
		}
		this.tapes.add(tapesItem);
		return this;
	}

	/**
	 * Get tapes
	 * 
	 * @return tapes
	 **/
	@Schema(description = "")
	public List<Tape> getTapes() {
		return tapes;
	}

	public void setTapes(List<Tape> tapes) {
		this.tapes = tapes;
	}

	public TapeLock task(Task task) {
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

	public TapeLock date(OffsetDateTime date) {
		this.date = date;
		return this;
	}

	/**
	 * Get date
	 * 
	 * @return date
	 **/
	@Schema(description = "")
	public OffsetDateTime getDate() {
		return date;
	}

	public void setDate(OffsetDateTime date) {
		this.date = date;
	}

	public TapeLock auditEntityName(String auditEntityName) {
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

	public TapeLock nameGuidAndType(NameGuidAndType nameGuidAndType) {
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

	public TapeLock nameAndGuid(NameAndGuid nameAndGuid) {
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
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		TapeLock tapeLock = (TapeLock) o;
		// tapes match only with equal elements in the same order, and tapeDrive is compared
		// through TapeDrive.equals, which checks all thirteen of the drive's own fields.
		return Objects.equals(this.guid, tapeLock.guid) && Objects.equals(this.ver, tapeLock.ver)
				&& Objects.equals(this.tapeDrive, tapeLock.tapeDrive) && Objects.equals(this.tapes, tapeLock.tapes)
				&& Objects.equals(this.task, tapeLock.task) && Objects.equals(this.date, tapeLock.date)
				&& Objects.equals(this.auditEntityName, tapeLock.auditEntityName)
				&& Objects.equals(this.nameGuidAndType, tapeLock.nameGuidAndType)
				&& Objects.equals(this.nameAndGuid, tapeLock.nameAndGuid);
	}

	@Override
	public int hashCode() {
		// Covers the same nine fields as equals, including the nested drive and the list, so the
		// hash is computed from their contents as well.
		return Objects.hash(guid, ver, tapeDrive, tapes, task, date, auditEntityName, nameGuidAndType, nameAndGuid);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class TapeLock {\n");

		sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
		sb.append("    ver: ").append(toIndentedString(ver)).append("\n");
		// The nested drive prints its own block, shifted one level deeper by toIndentedString, so
		// a lock's output contains the drive's full field list.
		sb.append("    tapeDrive: ").append(toIndentedString(tapeDrive)).append("\n");
		sb.append("    tapes: ").append(toIndentedString(tapes)).append("\n");
		sb.append("    task: ").append(toIndentedString(task)).append("\n");
		sb.append("    date: ").append(toIndentedString(date)).append("\n");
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
		// A null field prints as the text null instead of causing a failure.
		if (o == null) {
			return "null";
		}
		// Adds four spaces after each newline, so a nested block such as "class X {\n    a: 1\n}"
		// becomes "class X {\n        a: 1\n    }" beneath its label.
		return o.toString().replace("\n", "\n    ");
	}

}
