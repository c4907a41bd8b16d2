/*
 * Holds the options of one cloud task as a mutable bean that Jackson reads from and writes to
 * JSON. Each field is bound to the key named in its @JsonProperty annotation. Every field starts
 * as null, so an option the caller never sets stays null, which is distinct from false or an empty
 * list. Each option can be set through a fluent method that returns this for chaining, or through
 * a void setter, and the two list fields can also grow one element at a time. equals, hashCode and
 * toString all cover the same fourteen fields, and RestoreTypeEnum converts restoreType to and
 * from its JSON text.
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

/**
 * CloudTaskOptions
 */

public class CloudTaskOptions {
  /**
   * Boolean rather than boolean, so an unset option stays null. This holds for every Boolean field
   * here: unboxing the result of isAccordingToPolicy() or a sibling getter in a condition throws
   * NullPointerException while the field is null.
   */
  @JsonProperty("accordingToPolicy")
  private Boolean accordingToPolicy = null;

  @JsonProperty("path")
  private String path = null;

  @JsonProperty("container")
  private String container = null;

  @JsonProperty("destinationEmail")
  private String destinationEmail = null;

  @JsonProperty("destinationExternalSourceId")
  private String destinationExternalSourceId = null;

  @JsonProperty("deleted")
  private Boolean deleted = null;

  @JsonProperty("overwrite")
  private Boolean overwrite = null;

  @JsonProperty("forceFullBackup")
  private Boolean forceFullBackup = null;

  @JsonProperty("discardMetadataDatabase")
  private Boolean discardMetadataDatabase = null;

  /**
   * OffsetDateTime.equals compares the offset as well as the local date-time, so the same instant
   * written with two different offsets makes two option objects unequal.
   */
  @JsonProperty("pointInTime")
  private OffsetDateTime pointInTime = null;

  /**
   * Stays null until features() or setFeatures() supplies a list or addFeaturesItem() creates one;
   * toString prints null here, not [].
   */
  @JsonProperty("features")
  private List<EnumNameAndDescription> features = null;

  @JsonProperty("objects")
  private List<GuidAndType> objects = null;

  @JsonProperty("recursive")
  private Boolean recursive = null;

  /**
   * Gets or Sets restoreType
   */
  public enum RestoreTypeEnum {
    ALL_SERIES("ALL_SERIES"),
    
    SINGLE_EVENT("SINGLE_EVENT");

    private String value;

    RestoreTypeEnum(String value) {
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

    @JsonCreator
    public static RestoreTypeEnum fromValue(String text) {
      // Scans the constants in declaration order and compares case-sensitively: "SINGLE_EVENT"
      // returns SINGLE_EVENT, while "single_event" or a null text matches nothing.
      for (RestoreTypeEnum b : RestoreTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      // Text that matches no constant yields null instead of an exception, so a restoreType with
      // unknown text ends up with no constant.
      return null;
    }
  }

  @JsonProperty("restoreType")
  private RestoreTypeEnum restoreType = null;

  /**
   * Fluent form of setAccordingToPolicy: it does the same assignment but returns this, so several
   * options can be set in one expression, such as new CloudTaskOptions().path(p).recursive(true).
   */
  public CloudTaskOptions accordingToPolicy(Boolean accordingToPolicy) {
    this.accordingToPolicy = accordingToPolicy;
    return this;
  }

   /**
   * Get accordingToPolicy
   * @return accordingToPolicy
  **/
  @Schema(description = "")
  public Boolean isAccordingToPolicy() {
    return accordingToPolicy;
  }

  public void setAccordingToPolicy(Boolean accordingToPolicy) {
    this.accordingToPolicy = accordingToPolicy;
  }

  public CloudTaskOptions path(String path) {
    this.path = path;
    return this;
  }

   /**
   * Get path
   * @return path
  **/
  @Schema(description = "")
  public String getPath() {
    return path;
  }

  public void setPath(String path) {
    this.path = path;
  }

  public CloudTaskOptions container(String container) {
    this.container = container;
    return this;
  }

   /**
   * Get container
   * @return container
  **/
  @Schema(description = "")
  public String getContainer() {
    return container;
  }

  public void setContainer(String container) {
    this.container = container;
  }

  public CloudTaskOptions destinationEmail(String destinationEmail) {
    this.destinationEmail = destinationEmail;
    return this;
  }

   /**
   * Get destinationEmail
   * @return destinationEmail
  **/
  @Schema(description = "")
  public String getDestinationEmail() {
    return destinationEmail;
  }

  public void setDestinationEmail(String destinationEmail) {
    this.destinationEmail = destinationEmail;
  }

  public CloudTaskOptions destinationExternalSourceId(String destinationExternalSourceId) {
    this.destinationExternalSourceId = destinationExternalSourceId;
    return this;
  }

   /**
   * Get destinationExternalSourceId
   * @return destinationExternalSourceId
  **/
  @Schema(description = "")
  public String getDestinationExternalSourceId() {
    return destinationExternalSourceId;
  }

  public void setDestinationExternalSourceId(String destinationExternalSourceId) {
    this.destinationExternalSourceId = destinationExternalSourceId;
  }

  public CloudTaskOptions deleted(Boolean deleted) {
    this.deleted = deleted;
    return this;
  }

   /**
   * Get deleted
   * @return deleted
  **/
  @Schema(description = "")
  public Boolean isDeleted() {
    return deleted;
  }

  public void setDeleted(Boolean deleted) {
    this.deleted = deleted;
  }

  public CloudTaskOptions overwrite(Boolean overwrite) {
    this.overwrite = overwrite;
    return this;
  }

   /**
   * Get overwrite
   * @return overwrite
  **/
  @Schema(description = "")
  public Boolean isOverwrite() {
    return overwrite;
  }

  public void setOverwrite(Boolean overwrite) {
    this.overwrite = overwrite;
  }

  public CloudTaskOptions forceFullBackup(Boolean forceFullBackup) {
    this.forceFullBackup = forceFullBackup;
    return this;
  }

   /**
   * Get forceFullBackup
   * @return forceFullBackup
  **/
  @Schema(description = "")
  public Boolean isForceFullBackup() {
    return forceFullBackup;
  }

  public void setForceFullBackup(Boolean forceFullBackup) {
    this.forceFullBackup = forceFullBackup;
  }

  public CloudTaskOptions discardMetadataDatabase(Boolean discardMetadataDatabase) {
    this.discardMetadataDatabase = discardMetadataDatabase;
    return this;
  }

   /**
   * Get discardMetadataDatabase
   * @return discardMetadataDatabase
  **/
  @Schema(description = "")
  public Boolean isDiscardMetadataDatabase() {
    return discardMetadataDatabase;
  }

  public void setDiscardMetadataDatabase(Boolean discardMetadataDatabase) {
    this.discardMetadataDatabase = discardMetadataDatabase;
  }

  public CloudTaskOptions pointInTime(OffsetDateTime pointInTime) {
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

  /**
   * Keeps the caller's list object itself, not a copy, so later changes the caller makes to that
   * list show up here and in equals and hashCode.
   */
  public CloudTaskOptions features(List<EnumNameAndDescription> features) {
    this.features = features;
    return this;
  }

  /**
   * Creates an ArrayList on first use, so items can be added without calling features() first. If
   * features() was given a list that rejects add, this call throws UnsupportedOperationException.
   */
  public CloudTaskOptions addFeaturesItem(EnumNameAndDescription featuresItem) {
    if (this.features == null) {
      this.features = new ArrayList<EnumNameAndDescription>();
    }
    this.features.add(featuresItem);
    return this;
  }

   /**
   * Get features
   * @return features
  **/
  @Schema(description = "")
  public List<EnumNameAndDescription> getFeatures() {
    // Returns the held list itself, so adding to or removing from the returned list changes this
    // object.
    return features;
  }

  public void setFeatures(List<EnumNameAndDescription> features) {
    this.features = features;
  }

  public CloudTaskOptions objects(List<GuidAndType> objects) {
    this.objects = objects;
    return this;
  }

  /**
   * Uses the same lazy creation as addFeaturesItem, for the objects list; the ArrayList created
   * here accepts duplicates and null items as given.
   */
  public CloudTaskOptions addObjectsItem(GuidAndType objectsItem) {
    if (this.objects == null) {
      this.objects = new ArrayList<GuidAndType>();
    }
    this.objects.add(objectsItem);
    return this;
  }

   /**
   * Get objects
   * @return objects
  **/
  @Schema(description = "")
  public List<GuidAndType> getObjects() {
    return objects;
  }

  public void setObjects(List<GuidAndType> objects) {
    this.objects = objects;
  }

  public CloudTaskOptions recursive(Boolean recursive) {
    this.recursive = recursive;
    return this;
  }

   /**
   * Get recursive
   * @return recursive
  **/
  @Schema(description = "")
  public Boolean isRecursive() {
    return recursive;
  }

  public void setRecursive(Boolean recursive) {
    this.recursive = recursive;
  }

  /**
   * Accepts null, which clears a previously chosen restore type.
   */
  public CloudTaskOptions restoreType(RestoreTypeEnum restoreType) {
    this.restoreType = restoreType;
    return this;
  }

   /**
   * Get restoreType
   * @return restoreType
  **/
  @Schema(description = "")
  public RestoreTypeEnum getRestoreType() {
    return restoreType;
  }

  public void setRestoreType(RestoreTypeEnum restoreType) {
    this.restoreType = restoreType;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass() rather than instanceof, so an instance of a subclass never equals a plain
    // CloudTaskOptions, even with the same field values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CloudTaskOptions cloudTaskOptions = (CloudTaskOptions) o;
    // Objects.equals treats two nulls as equal, so two objects with every option unset compare
    // equal. Lists compare element by element in order, so [a, b] differs from [b, a].
    return Objects.equals(this.accordingToPolicy, cloudTaskOptions.accordingToPolicy) &&
        Objects.equals(this.path, cloudTaskOptions.path) &&
        Objects.equals(this.container, cloudTaskOptions.container) &&
        Objects.equals(this.destinationEmail, cloudTaskOptions.destinationEmail) &&
        Objects.equals(this.destinationExternalSourceId, cloudTaskOptions.destinationExternalSourceId) &&
        Objects.equals(this.deleted, cloudTaskOptions.deleted) &&
        Objects.equals(this.overwrite, cloudTaskOptions.overwrite) &&
        Objects.equals(this.forceFullBackup, cloudTaskOptions.forceFullBackup) &&
        Objects.equals(this.discardMetadataDatabase, cloudTaskOptions.discardMetadataDatabase) &&
        Objects.equals(this.pointInTime, cloudTaskOptions.pointInTime) &&
        Objects.equals(this.features, cloudTaskOptions.features) &&
        Objects.equals(this.objects, cloudTaskOptions.objects) &&
        Objects.equals(this.recursive, cloudTaskOptions.recursive) &&
        Objects.equals(this.restoreType, cloudTaskOptions.restoreType);
  }

  @Override
  public int hashCode() {
    // Hashes the same fourteen fields that equals compares, which keeps equal objects at equal
    // hash codes. Because the lists are held by reference, changing one after the object is placed
    // in a HashSet or used as a HashMap key changes its hash.
    return Objects.hash(accordingToPolicy, path, container, destinationEmail, destinationExternalSourceId, deleted, overwrite, forceFullBackup, discardMetadataDatabase, pointInTime, features, objects, recursive, restoreType);
  }


  @Override
  public String toString()  {
    // Builds one line per field under a class header; every value goes through toIndentedString,
    // so the line breaks of nested values stay indented inside this block.
    StringBuilder sb = new StringBuilder();
    sb.append("class CloudTaskOptions {\n");
    
    sb.append("    accordingToPolicy: ").append(toIndentedString(accordingToPolicy)).append("\n");
    sb.append("    path: ").append(toIndentedString(path)).append("\n");
    sb.append("    container: ").append(toIndentedString(container)).append("\n");
    sb.append("    destinationEmail: ").append(toIndentedString(destinationEmail)).append("\n");
    sb.append("    destinationExternalSourceId: ").append(toIndentedString(destinationExternalSourceId)).append("\n");
    sb.append("    deleted: ").append(toIndentedString(deleted)).append("\n");
    sb.append("    overwrite: ").append(toIndentedString(overwrite)).append("\n");
    sb.append("    forceFullBackup: ").append(toIndentedString(forceFullBackup)).append("\n");
    sb.append("    discardMetadataDatabase: ").append(toIndentedString(discardMetadataDatabase)).append("\n");
    sb.append("    pointInTime: ").append(toIndentedString(pointInTime)).append("\n");
    sb.append("    features: ").append(toIndentedString(features)).append("\n");
    sb.append("    objects: ").append(toIndentedString(objects)).append("\n");
    sb.append("    recursive: ").append(toIndentedString(recursive)).append("\n");
    sb.append("    restoreType: ").append(toIndentedString(restoreType)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null becomes the text "null" instead of failing on o.toString().
    if (o == null) {
      return "null";
    }
    // Inserts four spaces after every line break, so "a\nb" becomes "a\n    b". The first line
    // gets no indent because it follows the field label on the same line.
    return o.toString().replace("\n", "\n    ");
  }

}
