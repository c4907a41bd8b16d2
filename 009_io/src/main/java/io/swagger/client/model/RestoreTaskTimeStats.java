/*
 * Holds one identifier and six nullable Long timing values, mapped by Jackson to the JSON key on
 * each field. The timings come in pairs, a queued value and a run value for each of restore,
 * import and mount. Values are set by chaining methods that return this or by setters, and getters
 * read them back unchanged. No arithmetic, unit conversion or check is applied here. equals,
 * hashCode and toString each cover all seven fields.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class RestoreTaskTimeStats {

	@JsonProperty("guid")
	private String guid = null;

	/**
	 * Boxed Long so that an absent value is null rather than 0; equals treats null and 0L as
	 * different, so a timing reported as 0 never equals one left unset.
	 */
	@JsonProperty("queuedRestoreTime")
	private Long queuedRestoreTime = null;

	@JsonProperty("restoreTime")
	private Long restoreTime = null;

	@JsonProperty("queuedImportTime")
	private Long queuedImportTime = null;

	@JsonProperty("importTime")
	private Long importTime = null;

	@JsonProperty("queuedMountTime")
	private Long queuedMountTime = null;

	@JsonProperty("mountTime")
	private Long mountTime = null;

	/**
	 * Chaining setter; e.g. new RestoreTaskTimeStats().guid(g).restoreTime(5L) leaves the other
	 * five timings null.
	 */
	public RestoreTaskTimeStats guid(String guid) {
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

	public RestoreTaskTimeStats queuedRestoreTime(Long queuedRestoreTime) {
		this.queuedRestoreTime = queuedRestoreTime;
		return this;
	}

	/**
	 * Get queuedRestoreTime
	 * 
	 * @return queuedRestoreTime
	 **/
	@Schema(description = "")
	public Long getQueuedRestoreTime() {
		return queuedRestoreTime;
	}

	public void setQueuedRestoreTime(Long queuedRestoreTime) {
		this.queuedRestoreTime = queuedRestoreTime;
	}

	public RestoreTaskTimeStats restoreTime(Long restoreTime) {
		this.restoreTime = restoreTime;
		return this;
	}

	/**
	 * Get restoreTime
	 * 
	 * @return restoreTime
	 **/
	@Schema(description = "")
	public Long getRestoreTime() {
		return restoreTime;
	}

	public void setRestoreTime(Long restoreTime) {
		this.restoreTime = restoreTime;
	}

	public RestoreTaskTimeStats queuedImportTime(Long queuedImportTime) {
		this.queuedImportTime = queuedImportTime;
		return this;
	}

	/**
	 * Get queuedImportTime
	 * 
	 * @return queuedImportTime
	 **/
	@Schema(description = "")
	public Long getQueuedImportTime() {
		return queuedImportTime;
	}

	public void setQueuedImportTime(Long queuedImportTime) {
		this.queuedImportTime = queuedImportTime;
	}

	public RestoreTaskTimeStats importTime(Long importTime) {
		this.importTime = importTime;
		return this;
	}

	/**
	 * Get importTime
	 * 
	 * @return importTime
	 **/
	@Schema(description = "")
	public Long getImportTime() {
		return importTime;
	}

	public void setImportTime(Long importTime) {
		this.importTime = importTime;
	}

	public RestoreTaskTimeStats queuedMountTime(Long queuedMountTime) {
		this.queuedMountTime = queuedMountTime;
		return this;
	}

	/**
	 * Get queuedMountTime
	 * 
	 * @return queuedMountTime
	 **/
	@Schema(description = "")
	public Long getQueuedMountTime() {
		return queuedMountTime;
	}

	public void setQueuedMountTime(Long queuedMountTime) {
		this.queuedMountTime = queuedMountTime;
	}

	public RestoreTaskTimeStats mountTime(Long mountTime) {
		this.mountTime = mountTime;
		return this;
	}

	/**
	 * Get mountTime
	 * 
	 * @return mountTime
	 **/
	@Schema(description = "")
	public Long getMountTime() {
		return mountTime;
	}

	public void setMountTime(Long mountTime) {
		this.mountTime = mountTime;
	}

	/**
	 * Equal only when all seven fields match by Objects.equals, with two nulls counting as a
	 * match.
	 */
	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			// The getClass test keeps a subclass instance from ever equaling this class.
			return false;
		}
		RestoreTaskTimeStats restoreTaskTimeStats = (RestoreTaskTimeStats) o;
		return Objects.equals(this.guid, restoreTaskTimeStats.guid)
				&& Objects.equals(this.queuedRestoreTime, restoreTaskTimeStats.queuedRestoreTime)
				&& Objects.equals(this.restoreTime, restoreTaskTimeStats.restoreTime)
				&& Objects.equals(this.queuedImportTime, restoreTaskTimeStats.queuedImportTime)
				&& Objects.equals(this.importTime, restoreTaskTimeStats.importTime)
				&& Objects.equals(this.queuedMountTime, restoreTaskTimeStats.queuedMountTime)
				&& Objects.equals(this.mountTime, restoreTaskTimeStats.mountTime);
	}

	@Override
	public int hashCode() {
		// Hashes the same seven fields as equals, so equal stats share a hash; each Long
		// contributes its own hashCode and a null contributes 0.
		return Objects.hash(guid, queuedRestoreTime, restoreTime, queuedImportTime, importTime, queuedMountTime,
				mountTime);
	}

	/**
	 * Prints one labeled line per field, indented four spaces; a timing of 5 shows as "
	 * restoreTime: 5".
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class RestoreTaskTimeStats {\n");

		sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
		sb.append("    queuedRestoreTime: ").append(toIndentedString(queuedRestoreTime)).append("\n");
		sb.append("    restoreTime: ").append(toIndentedString(restoreTime)).append("\n");
		sb.append("    queuedImportTime: ").append(toIndentedString(queuedImportTime)).append("\n");
		sb.append("    importTime: ").append(toIndentedString(importTime)).append("\n");
		sb.append("    queuedMountTime: ").append(toIndentedString(queuedMountTime)).append("\n");
		sb.append("    mountTime: ").append(toIndentedString(mountTime)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	private String toIndentedString(java.lang.Object o) {
		// An unset value prints as the word null, never as 0.
		if (o == null) {
			return "null";
		}
		// Long values contain no newlines, so they pass through unchanged; a guid containing
		// newlines would have its later lines indented four spaces.
		return o.toString().replace("\n", "\n    ");
	}

}
