/*
 * Holds one regular-expression assignment rule as a Jackson-mapped data object, each field bound
 * to the JSON property named in its annotation. assignmentType is limited to an enum that is read
 * and written as its string value. Each field has a chaining setter that returns this, a getter
 * and a void setter. None of them checks its argument. equals, hashCode and toString all cover the
 * same nine fields. The nested autoAssignSettings can itself hold a list of these rules.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * AutoAssignRegExp
 */



public class AutoAssignRegExp {
	/**
	 * Every field starts as null and no setter validates input, so any getter may return null.
	 */
	@JsonProperty("guid")
	private String guid = null;

	@JsonProperty("ver")
	private Long ver = null;

	@JsonProperty("autoAssignSettings")
	private AutoAssignSettings autoAssignSettings = null;

	/**
	 * Held as plain text; nothing in this class compiles or checks it as a pattern.
	 */
	@JsonProperty("regExpString")
	private String regExpString = null;

	
	/**
	 * Restricts assignmentType to two constants whose JSON form is the string in parentheses,
	 * which here equals the constant name.
	 */
	public enum AssignmentTypeEnum {
		INCLUDE("INCLUDE"),
		EXCLUDE("EXCLUDE");

		private String value;

		AssignmentTypeEnum(String value) {
			this.value = value;
		}

		@JsonValue
		public String getValue() {
			return value;
		}

		@Override
		public String toString() {
			return String.valueOf(value);
		}

		/**
		 * Jackson uses this to read the JSON string. It scans values() and returns the first
		 * constant whose value equals text exactly, case included. So "INCLUDE" gives INCLUDE,
		 * while "include" or null gives null instead of an error.
		 */
		@JsonCreator
		public static AssignmentTypeEnum fromValue(String text) {
			for (AssignmentTypeEnum b : AssignmentTypeEnum.values()) {
				if (String.valueOf(b.value).equals(text)) {
					return b;
				}
			}
			return null;
		}
	}

	@JsonProperty("assignmentType")
	private AssignmentTypeEnum assignmentType = null;

	@JsonProperty("auditEntityName")
	private String auditEntityName = null;

	@JsonProperty("valueAndAssignType")
	private ValueAndAssignType valueAndAssignType = null;

	@JsonProperty("nameGuidAndType")
	private NameGuidAndType nameGuidAndType = null;

	@JsonProperty("nameAndGuid")
	private NameAndGuid nameAndGuid = null;

	/**
	 * Chaining setter: stores the value and returns this, e.g. new
	 * AutoAssignRegExp().guid(g).ver(1L). The other fields follow the same pattern.
	 */
	public AutoAssignRegExp guid(String guid) {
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

	public AutoAssignRegExp ver(Long ver) {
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

	public AutoAssignRegExp autoAssignSettings(AutoAssignSettings autoAssignSettings) {
		this.autoAssignSettings = autoAssignSettings;
		return this;
	}

	/**
	 * Get autoAssignSettings
	 * @return autoAssignSettings
	 **/
	@Schema(description = "")
	
	public AutoAssignSettings getAutoAssignSettings() {
		return autoAssignSettings;
	}

	public void setAutoAssignSettings(AutoAssignSettings autoAssignSettings) {
		this.autoAssignSettings = autoAssignSettings;
	}

	public AutoAssignRegExp regExpString(String regExpString) {
		this.regExpString = regExpString;
		return this;
	}

	/**
	 * Get regExpString
	 * @return regExpString
	 **/
	@Schema(description = "")
	
	public String getRegExpString() {
		return regExpString;
	}

	public void setRegExpString(String regExpString) {
		this.regExpString = regExpString;
	}

	public AutoAssignRegExp assignmentType(AssignmentTypeEnum assignmentType) {
		this.assignmentType = assignmentType;
		return this;
	}

	/**
	 * Get assignmentType
	 * @return assignmentType
	 **/
	@Schema(description = "")
	
	public AssignmentTypeEnum getAssignmentType() {
		return assignmentType;
	}

	public void setAssignmentType(AssignmentTypeEnum assignmentType) {
		this.assignmentType = assignmentType;
	}

	public AutoAssignRegExp auditEntityName(String auditEntityName) {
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

	public AutoAssignRegExp valueAndAssignType(ValueAndAssignType valueAndAssignType) {
		this.valueAndAssignType = valueAndAssignType;
		return this;
	}

	/**
	 * Get valueAndAssignType
	 * @return valueAndAssignType
	 **/
	@Schema(description = "")
	
	public ValueAndAssignType getValueAndAssignType() {
		return valueAndAssignType;
	}

	public void setValueAndAssignType(ValueAndAssignType valueAndAssignType) {
		this.valueAndAssignType = valueAndAssignType;
	}

	public AutoAssignRegExp nameGuidAndType(NameGuidAndType nameGuidAndType) {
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

	public AutoAssignRegExp nameAndGuid(NameAndGuid nameAndGuid) {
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
	 * Equal only when the other object has the exact same runtime class and all nine fields match;
	 * because of the getClass test, a subclass instance never equals a plain one.
	 */
	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		AutoAssignRegExp autoAssignRegExp = (AutoAssignRegExp) o;
		// Objects.equals treats two nulls as equal, so fields unset on both sides do not break
		// equality.
		return Objects.equals(this.guid, autoAssignRegExp.guid) &&
				Objects.equals(this.ver, autoAssignRegExp.ver) &&
				Objects.equals(this.autoAssignSettings, autoAssignRegExp.autoAssignSettings) &&
				Objects.equals(this.regExpString, autoAssignRegExp.regExpString) &&
				Objects.equals(this.assignmentType, autoAssignRegExp.assignmentType) &&
				Objects.equals(this.auditEntityName, autoAssignRegExp.auditEntityName) &&
				Objects.equals(this.valueAndAssignType, autoAssignRegExp.valueAndAssignType) &&
				Objects.equals(this.nameGuidAndType, autoAssignRegExp.nameGuidAndType) &&
				Objects.equals(this.nameAndGuid, autoAssignRegExp.nameAndGuid);
	}

	@Override
	public int hashCode() {
		// Hashes the same nine fields that equals compares, so equal objects get equal hash codes.
		// The nested autoAssignSettings hash includes its own lists, so the whole nested graph is
		// walked.
		return Objects.hash(guid, ver, autoAssignSettings, regExpString, assignmentType, auditEntityName, valueAndAssignType, nameGuidAndType, nameAndGuid);
	}


	@Override
	public String toString() {

		// Prints one field per line with a four-space indent; nested values go through
		// toIndentedString so their inner lines sit under this block.
		StringBuilder sb = new StringBuilder();
		sb.append("class AutoAssignRegExp {\n");

		sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
		sb.append("    ver: ").append(toIndentedString(ver)).append("\n");
		sb.append("    autoAssignSettings: ").append(toIndentedString(autoAssignSettings)).append("\n");
		sb.append("    regExpString: ").append(toIndentedString(regExpString)).append("\n");
		sb.append("    assignmentType: ").append(toIndentedString(assignmentType)).append("\n");
		sb.append("    auditEntityName: ").append(toIndentedString(auditEntityName)).append("\n");
		sb.append("    valueAndAssignType: ").append(toIndentedString(valueAndAssignType)).append("\n");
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
		// Null fields print as the text "null" rather than calling toString on null.
		if (o == null) {
			return "null";
		}
		// Adds four spaces after every newline, e.g. "class X {\n    a: 1\n}" becomes "class X {\n
		// a: 1\n    }", so a nested block sits one level deeper.
		return o.toString().replace("\n", "\n    ");
	}

}
