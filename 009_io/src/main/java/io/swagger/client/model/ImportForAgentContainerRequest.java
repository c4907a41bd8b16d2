/*
 * Holds the parameters of one restore import request as a mutable bean that Jackson maps to and
 * from JSON, using the name in each @JsonProperty. Each property can be set by a chained method
 * that returns this or by a void setter, and the list can also be built one item at a time; all of
 * these write the same field. Nothing is validated, so any property may stay null. equals,
 * hashCode and toString each read the same nine fields, so a new field must be added to all three
 * to keep them consistent.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ImportForAgentContainerRequest {

  @JsonProperty("protectedEntityGuid")
  private String protectedEntityGuid;

  @JsonProperty("pointInTime")
  private OffsetDateTime pointInTime;

  @JsonProperty("backupLocationGuid")
  private String backupLocationGuid;

  @JsonProperty("storageProviderGuid")
  private String storageProviderGuid;

  @JsonProperty("restoreToExisting")
  private Boolean restoreToExisting;

  @JsonProperty("restoreName")
  private String restoreName;

  @JsonProperty("includeInRestore")
  private List<String> includeInRestore;
  
  /**
   * Closed set of values for restoreMode; each constant carries a string identical to its own
   * name, and that string is what appears in the JSON.
   */
  public enum RestoreModeEnum {
	  OVERWRITE_ALWAYS("OVERWRITE_ALWAYS"),
	  SKIP_ALWAYS("SKIP_ALWAYS"),
	  OVERWRITE_IF_DIFFERENT("OVERWRITE_IF_DIFFERENT");
	  
	  private String value;
	  
	  RestoreModeEnum(String value) {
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
	   * Jackson calls this to turn a JSON string into a constant. The scan is a case-sensitive
	   * exact match, so "overwrite_always", unknown text or a null input matches nothing and
	   * yields null instead of an exception.
	   */
	  @JsonCreator
	  public static RestoreModeEnum fromValue(String input) {
		  for (RestoreModeEnum b : RestoreModeEnum.values()) {
	        if (b.value.equals(input)) {
	          return b;
	        }
	      }
	      return null;
	  }
	}
  
  @JsonProperty("restoreMode")
  private RestoreModeEnum restoreMode;

  @JsonProperty("restoreDeleted")
  private Boolean restoreDeleted;


  /**
   * Fluent counterpart of setProtectedEntityGuid: it stores the value and returns this so calls
   * chain, e.g. new ImportForAgentContainerRequest().protectedEntityGuid(g).restoreName(n).
   */
  public ImportForAgentContainerRequest protectedEntityGuid(String protectedEntityGuid) {
    this.protectedEntityGuid = protectedEntityGuid;
    return this;
  }

   /**
   * Get protectedEntityGuid
   * @return protectedEntityGuid
  **/
  @Schema(description = "")
  public String getProtectedEntityGuid() {
    return protectedEntityGuid;
  }

  public void setProtectedEntityGuid(String protectedEntityGuid) {
    this.protectedEntityGuid = protectedEntityGuid;
  }

  public ImportForAgentContainerRequest pointInTime(OffsetDateTime pointInTime) {
    this.pointInTime = pointInTime;
    return this;
  }

   /**
   * Get pointInTime
   * @return pointInTime
  **/
  @Schema(description = "")
  public OffsetDateTime getPointInTime() {
    return pointInTime;
  }

  public void setPointInTime(OffsetDateTime pointInTime) {
    this.pointInTime = pointInTime;
  }

  public ImportForAgentContainerRequest backupLocationGuid(String backupLocationGuid) {
    this.backupLocationGuid = backupLocationGuid;
    return this;
  }

   /**
   * Get backupLocationGuid
   * @return backupLocationGuid
  **/
  @Schema(description = "")
  public String getBackupLocationGuid() {
    return backupLocationGuid;
  }

  public void setBackupLocationGuid(String backupLocationGuid) {
    this.backupLocationGuid = backupLocationGuid;
  }

  public ImportForAgentContainerRequest storageProviderGuid(String storageProviderGuid) {
	    this.storageProviderGuid = storageProviderGuid;
	    return this;
	  }

	   /**
	   * Get storageProviderGuid
	   * @return storageProviderGuid
	  **/
	  @Schema(description = "")
	  public String getStorageProviderGuid() {
	    return storageProviderGuid;
	  }

	  public void setStorageProviderGuid(String storageProviderGuid) {
	    this.storageProviderGuid = storageProviderGuid;
	  }

  /**
   * restoreToExisting and restoreDeleted are Boolean wrappers, so null means unset;
   * isRestoreToExisting and isRestoreDeleted return that null, and unboxing it into a boolean
   * throws NullPointerException.
   */
  public ImportForAgentContainerRequest restoreToExisting(Boolean restoreToExisting) {
    this.restoreToExisting = restoreToExisting;
    return this;
  }

   /**
   * Get restoreToExisting
   * @return restoreToExisting
  **/
  @Schema(description = "")
  public Boolean isRestoreToExisting() {
    return restoreToExisting;
  }

  public void setRestoreToExisting(Boolean restoreToExisting) {
    this.restoreToExisting = restoreToExisting;
  }

  public ImportForAgentContainerRequest restoreName(String restoreName) {
    this.restoreName = restoreName;
    return this;
  }

   /**
   * Get restoreName
   * @return restoreName
  **/
  @Schema(description = "")
  public String getRestoreName() {
    return restoreName;
  }

  public void setRestoreName(String restoreName) {
    this.restoreName = restoreName;
  }

  /**
   * Stores the caller's list reference as is, so later changes to that list show up in this
   * request and in its equals and hashCode.
   */
  public ImportForAgentContainerRequest includeInRestore(List<String> includeInRestore) {
    this.includeInRestore = includeInRestore;
    return this;
  }

  /**
   * Creates an ArrayList on first use so items can be added without setting a list first;
   * otherwise it appends to whatever list is stored, including one passed to includeInRestore or
   * setIncludeInRestore, which is thus changed in place.
   */
  public ImportForAgentContainerRequest addIncludeInRestoreItem(String includeInRestoreItem) {
    if (this.includeInRestore == null) {
      this.includeInRestore = new ArrayList<String>();
    }
    this.includeInRestore.add(includeInRestoreItem);
    return this;
  }

   /**
   * Get includeInRestore
   * @return includeInRestore
  **/
  @Schema(description = "")
  public List<String> getIncludeInRestore() {
    return includeInRestore;
  }

  public void setIncludeInRestore(List<String> includeInRestore) {
    this.includeInRestore = includeInRestore;
  }

  public ImportForAgentContainerRequest restoreMode(RestoreModeEnum restoreMode) {
	    this.restoreMode = restoreMode;
	    return this;
	  }

	   /**
	   * Get restoreMode
	   * @return restoreMode
	  **/
	  @Schema(description = "")
	  public RestoreModeEnum getRestoreMode() {
	    return restoreMode;
	  }

	  public void setRestoreMode(RestoreModeEnum restoreMode) {
	    this.restoreMode = restoreMode;
	  }

  public ImportForAgentContainerRequest restoreDeleted(Boolean restoreDeleted) {
    this.restoreDeleted = restoreDeleted;
    return this;
  }

   /**
   * Get restoreDeleted
   * @return restoreDeleted
  **/
  @Schema(description = "")
  public Boolean isRestoreDeleted() {
    return restoreDeleted;
  }

  public void setRestoreDeleted(Boolean restoreDeleted) {
    this.restoreDeleted = restoreDeleted;
  }


  /**
   * Two requests are equal only if they are the same class and all nine fields match by
   * Objects.equals, which treats two nulls as equal and compares includeInRestore element by
   * element in order.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Using getClass rather than instanceof means an instance of a subclass is never equal to a
    // plain ImportForAgentContainerRequest.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ImportForAgentContainerRequest importForAgentContainerRequest = (ImportForAgentContainerRequest) o;
    return Objects.equals(this.protectedEntityGuid, importForAgentContainerRequest.protectedEntityGuid) &&
        Objects.equals(this.pointInTime, importForAgentContainerRequest.pointInTime) &&
        Objects.equals(this.backupLocationGuid, importForAgentContainerRequest.backupLocationGuid) &&
        Objects.equals(this.storageProviderGuid, importForAgentContainerRequest.storageProviderGuid) &&
        Objects.equals(this.restoreToExisting, importForAgentContainerRequest.restoreToExisting) &&
        Objects.equals(this.restoreName, importForAgentContainerRequest.restoreName) &&
        Objects.equals(this.includeInRestore, importForAgentContainerRequest.includeInRestore) &&
        Objects.equals(this.restoreMode, importForAgentContainerRequest.restoreMode) &&
        Objects.equals(this.restoreDeleted, importForAgentContainerRequest.restoreDeleted);
  }

  /**
   * Hashes the same fields that equals compares, so equal objects get equal hashes; since every
   * field is mutable, changing one after the object is put in a HashSet or used as a HashMap key
   * leaves it filed under the old hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(protectedEntityGuid, pointInTime, backupLocationGuid, storageProviderGuid, restoreToExisting, restoreName, includeInRestore, restoreMode, restoreDeleted);
  }
  
  /**
   * Builds a multi-line dump with one indented line per field, e.g. a request with only
   * restoreName set to "r" prints restoreName: r and null for the other eight fields.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ImportForAgentContainerRequest {\n");
    
    sb.append("    protectedEntityGuid: ").append(toIndentedString(protectedEntityGuid)).append("\n");
    sb.append("    pointInTime: ").append(toIndentedString(pointInTime)).append("\n");
    sb.append("    backupLocationGuid: ").append(toIndentedString(backupLocationGuid)).append("\n");
    sb.append("    storageProviderGuid: ").append(toIndentedString(storageProviderGuid)).append("\n");
    sb.append("    restoreToExisting: ").append(toIndentedString(restoreToExisting)).append("\n");
    sb.append("    restoreName: ").append(toIndentedString(restoreName)).append("\n");
    sb.append("    includeInRestore: ").append(toIndentedString(includeInRestore)).append("\n");
    sb.append("    restoreMode: ").append(toIndentedString(restoreMode)).append("\n");
    sb.append("    restoreDeleted: ").append(toIndentedString(restoreDeleted)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Prints null as the text null and shifts every line after the first of a nested value's output
   * four spaces right, so "a\nb" becomes "a\n    b" and nested models line up under their field
   * name.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
