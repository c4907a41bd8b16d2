/*
 * Holds the parameters of a restore request: a path, backup and backup-location references, target
 * names and references, two flags, a retry count and an optional list of files. Jackson maps each
 * field to the JSON key in its @JsonProperty. Callers fill the object through chaining methods
 * that return this, through setters, or through addFilesToRestoreItem for the file list. Every
 * field starts null, and nothing here validates, copies or defaults values. equals, hashCode and
 * toString each cover all eleven fields.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RestoreTaskRequest {

	@JsonProperty("restorePath")
	private String restorePath = null;

	@JsonProperty("backup")
	private NameAndGuid backup = null;

	@JsonProperty("backupLocation")
	private NameAndGuid backupLocation = null;

	@JsonProperty("restoredPeName")
	private String restoredPeName = null;

	@JsonProperty("restoreProject")
	private NameAndGuid restoreProject = null;

	@JsonProperty("restoreStoragePool")
	private NameAndGuid restoreStoragePool = null;

	/**
	 * Boxed Boolean with three states: true, false, or null when never set.
	 */
	@JsonProperty("overwrite")
	private Boolean overwrite = null;

	@JsonProperty("extract")
	private Boolean extract = null;

	@JsonProperty("node")
	private NameAndGuid node = null;

	/**
	 * Boxed Integer, so null means no value was given, which is distinct from 0.
	 */
	@JsonProperty("retryCount")
	private Integer retryCount = null;

	/**
	 * Stays null until it is set or until the first addFilesToRestoreItem call; a null list and an
	 * empty list are not equal under equals.
	 */
	@JsonProperty("filesToRestore")
	private List<BackupFile> filesToRestore = null;

	public RestoreTaskRequest restorePath(String restorePath) {
		this.restorePath = restorePath;
		return this;
	}

	/**
	 * Get restorePath
	 * 
	 * @return restorePath
	 **/
	@Schema(description = "")
	public String getRestorePath() {
		return restorePath;
	}

	public void setRestorePath(String restorePath) {
		this.restorePath = restorePath;
	}

	public RestoreTaskRequest backup(NameAndGuid backup) {
		this.backup = backup;
		return this;
	}

	/**
	 * Get backup
	 * 
	 * @return backup
	 **/
	@Schema(description = "")
	public NameAndGuid getBackup() {
		return backup;
	}

	public void setBackup(NameAndGuid backup) {
		this.backup = backup;
	}

	public RestoreTaskRequest backupLocation(NameAndGuid backupLocation) {
		this.backupLocation = backupLocation;
		return this;
	}

	/**
	 * Get backupLocation
	 * 
	 * @return backupLocation
	 **/
	@Schema(required = true, description = "")
	public NameAndGuid getBackupLocation() {
		return backupLocation;
	}

	public void setBackupLocation(NameAndGuid backupLocation) {
		this.backupLocation = backupLocation;
	}

	public RestoreTaskRequest restoredPeName(String restoredPeName) {
		this.restoredPeName = restoredPeName;
		return this;
	}

	/**
	 * Get restoredPeName
	 * 
	 * @return restoredPeName
	 **/
	@Schema(description = "")
	public String getRestoredPeName() {
		return restoredPeName;
	}

	public void setRestoredPeName(String restoredPeName) {
		this.restoredPeName = restoredPeName;
	}

	public RestoreTaskRequest restoreProject(NameAndGuid restoreProject) {
		this.restoreProject = restoreProject;
		return this;
	}

	/**
	 * Get restoreProject
	 * 
	 * @return restoreProject
	 **/
	@Schema(description = "")
	public NameAndGuid getRestoreProject() {
		return restoreProject;
	}

	public void setRestoreProject(NameAndGuid restoreProject) {
		this.restoreProject = restoreProject;
	}

	public RestoreTaskRequest restoreStoragePool(NameAndGuid restoreStoragePool) {
		this.restoreStoragePool = restoreStoragePool;
		return this;
	}

	/**
	 * Get restoreStoragePool
	 * 
	 * @return restoreStoragePool
	 **/
	@Schema(description = "")
	public NameAndGuid getRestoreStoragePool() {
		return restoreStoragePool;
	}

	public void setRestoreStoragePool(NameAndGuid restoreStoragePool) {
		this.restoreStoragePool = restoreStoragePool;
	}

	public RestoreTaskRequest overwrite(Boolean overwrite) {
		this.overwrite = overwrite;
		return this;
	}

	/**
	 * Get overwrite
	 * 
	 * @return overwrite
	 **/
	@Schema(description = "")
	public Boolean isOverwrite() {
		// May return null; unboxing the result into a boolean, as in if (request.isOverwrite()),
		// throws NullPointerException when the flag is unset.
		return overwrite;
	}

	public void setOverwrite(Boolean overwrite) {
		this.overwrite = overwrite;
	}

	public RestoreTaskRequest extract(Boolean extract) {
		this.extract = extract;
		return this;
	}

	/**
	 * Get extract
	 * 
	 * @return extract
	 **/
	@Schema(description = "")
	public Boolean isExtract() {
		return extract;
	}

	public void setExtract(Boolean extract) {
		this.extract = extract;
	}

	public RestoreTaskRequest node(NameAndGuid node) {
		this.node = node;
		return this;
	}

	/**
	 * Get node
	 * 
	 * @return node
	 **/
	@Schema(description = "")
	public NameAndGuid getNode() {
		return node;
	}

	public void setNode(NameAndGuid node) {
		this.node = node;
	}

	public RestoreTaskRequest retryCount(Integer retryCount) {
		this.retryCount = retryCount;
		return this;
	}

	/**
	 * Get retryCount
	 * 
	 * @return retryCount
	 **/
	@Schema(description = "")
	public Integer getRetryCount() {
		return retryCount;
	}

	public void setRetryCount(Integer retryCount) {
		this.retryCount = retryCount;
	}

	/**
	 * Keeps the caller's list itself rather than a copy, so later changes to that list show up
	 * here and addFilesToRestoreItem adds to it.
	 */
	public RestoreTaskRequest filesToRestore(List<BackupFile> filesToRestore) {
		this.filesToRestore = filesToRestore;
		return this;
	}

	/**
	 * Appends one file and creates an ArrayList on first use; e.g. two calls on a fresh request
	 * give a list of size two. If the list came from filesToRestore or setFilesToRestore, the item
	 * goes into that same list, and a list that rejects add makes this call throw.
	 */
	public RestoreTaskRequest addFilesToRestoreItem(BackupFile filesToRestoreItem) {
		// Because the list is created lazily, getFilesToRestore still returns null if no item was
		// ever added.
		if (this.filesToRestore == null) {
			this.filesToRestore = new ArrayList<BackupFile>();
		}
		this.filesToRestore.add(filesToRestoreItem);
		return this;
	}

	/**
	 * Get filesToRestore
	 * 
	 * @return filesToRestore
	 **/
	@Schema(description = "")
	public List<BackupFile> getFilesToRestore() {
		return filesToRestore;
	}

	public void setFilesToRestore(List<BackupFile> filesToRestore) {
		this.filesToRestore = filesToRestore;
	}

	/**
	 * Equal only for the exact same class with all eleven fields equal by Objects.equals; the file
	 * list compares element by element, so the order of files matters.
	 */
	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		RestoreTaskRequest restoreTaskRequest = (RestoreTaskRequest) o;
		return Objects.equals(this.restorePath, restoreTaskRequest.restorePath)
				&& Objects.equals(this.backup, restoreTaskRequest.backup)
				&& Objects.equals(this.backupLocation, restoreTaskRequest.backupLocation)
				&& Objects.equals(this.restoredPeName, restoreTaskRequest.restoredPeName)
				&& Objects.equals(this.restoreProject, restoreTaskRequest.restoreProject)
				&& Objects.equals(this.restoreStoragePool, restoreTaskRequest.restoreStoragePool)
				&& Objects.equals(this.overwrite, restoreTaskRequest.overwrite)
				&& Objects.equals(this.extract, restoreTaskRequest.extract)
				&& Objects.equals(this.node, restoreTaskRequest.node)
				&& Objects.equals(this.retryCount, restoreTaskRequest.retryCount)
				&& Objects.equals(this.filesToRestore, restoreTaskRequest.filesToRestore);
	}

	@Override
	public int hashCode() {
		// Hashes the same eleven fields as equals; the list is hashed by content, so changing it
		// after the request is used as a HashSet element or HashMap key changes its hash.
		return Objects.hash(restorePath, backup, backupLocation, restoredPeName, restoreProject, restoreStoragePool,
				overwrite, extract, node, retryCount, filesToRestore);
	}

	@Override
	public String toString() {
		// Writes one labeled line per field, indented four spaces, with nulls printed as null.
		StringBuilder sb = new StringBuilder();
		sb.append("class RestoreTaskRequest {\n");

		sb.append("    restorePath: ").append(toIndentedString(restorePath)).append("\n");
		sb.append("    backup: ").append(toIndentedString(backup)).append("\n");
		sb.append("    backupLocation: ").append(toIndentedString(backupLocation)).append("\n");
		sb.append("    restoredPeName: ").append(toIndentedString(restoredPeName)).append("\n");
		sb.append("    restoreProject: ").append(toIndentedString(restoreProject)).append("\n");
		sb.append("    restoreStoragePool: ").append(toIndentedString(restoreStoragePool)).append("\n");
		sb.append("    overwrite: ").append(toIndentedString(overwrite)).append("\n");
		sb.append("    extract: ").append(toIndentedString(extract)).append("\n");
		sb.append("    node: ").append(toIndentedString(node)).append("\n");
		sb.append("    retryCount: ").append(toIndentedString(retryCount)).append("\n");
		// The list prints through its own toString, and any newlines in that text are indented to
		// sit under this label.
		sb.append("    filesToRestore: ").append(toIndentedString(filesToRestore)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	private String toIndentedString(java.lang.Object o) {
		if (o == null) {
			return "null";
		}
		// Shifts every line after the first by four spaces; e.g. the text A\nB becomes A\n    B.
		return o.toString().replace("\n", "\n    ");
	}

}
