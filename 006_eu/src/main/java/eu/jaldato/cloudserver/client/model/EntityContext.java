/*
 * Describes an entity by five values: a ServiceFeature, a GUID string, a VPProtectedEntityType, a
 * directory string and a ProtectedEntityType, each bound by Jackson to a JSON key of the same
 * name. Instances are filled through chaining methods or setters and read through getters.
 * Equality, hashing and the multi-line printed form all use the same five fields.
 * DumpAllStoredPathsRequest holds one of these as its entityContext, and its toString nests this
 * class's output with extra indentation.
 */
package eu.jaldato.cloudserver.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class EntityContext {
  /**
   * Written to JSON as the constant's string through ServiceFeature's getValue, e.g. "ONEDRIVE";
   * when read back, a string matching no constant leaves this field null.
   */
  @JsonProperty("feature")
  private ServiceFeature feature = null;

  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("type")
  private VPProtectedEntityType type = null;

  @JsonProperty("dbDir")
  private String dbDir = null;

  @JsonProperty("mappedProtectedEntityType")
  private ProtectedEntityType mappedProtectedEntityType = null;

  /**
   * Stores the value and returns this instance for chaining; no check is made, so null is
   * accepted.
   */
  public EntityContext feature(ServiceFeature feature) {
    this.feature = feature;
    return this;
  }

  /**
   * Get feature
   * @return feature
  **/
  @Schema(description = "")
  
    public ServiceFeature getFeature() {
    return feature;
  }

  public void setFeature(ServiceFeature feature) {
    this.feature = feature;
  }

  public EntityContext guid(String guid) {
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

  public EntityContext type(VPProtectedEntityType type) {
    this.type = type;
    return this;
  }

  /**
   * Get type
   * @return type
  **/
  @Schema(description = "")
  
    public VPProtectedEntityType getType() {
    return type;
  }

  public void setType(VPProtectedEntityType type) {
    this.type = type;
  }

  public EntityContext dbDir(String dbDir) {
    this.dbDir = dbDir;
    return this;
  }

  /**
   * Get dbDir
   * @return dbDir
  **/
  @Schema(description = "")
  
    public String getDbDir() {
    return dbDir;
  }

  public void setDbDir(String dbDir) {
    this.dbDir = dbDir;
  }

  public EntityContext mappedProtectedEntityType(ProtectedEntityType mappedProtectedEntityType) {
    this.mappedProtectedEntityType = mappedProtectedEntityType;
    return this;
  }

  /**
   * Get mappedProtectedEntityType
   * @return mappedProtectedEntityType
  **/
  @Schema(description = "")
  
    public ProtectedEntityType getMappedProtectedEntityType() {
    return mappedProtectedEntityType;
  }

  public void setMappedProtectedEntityType(ProtectedEntityType mappedProtectedEntityType) {
    this.mappedProtectedEntityType = mappedProtectedEntityType;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Using getClass means only objects of exactly this class can be equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EntityContext entityContext = (EntityContext) o;
    // All five fields must match, with two nulls in the same field counting as a match.
    return Objects.equals(this.feature, entityContext.feature) &&
        Objects.equals(this.guid, entityContext.guid) &&
        Objects.equals(this.type, entityContext.type) &&
        Objects.equals(this.dbDir, entityContext.dbDir) &&
        Objects.equals(this.mappedProtectedEntityType, entityContext.mappedProtectedEntityType);
  }

  @Override
  public int hashCode() {
    // Uses the same five fields as equals so equal contexts always hash alike.
    return Objects.hash(feature, guid, type, dbDir, mappedProtectedEntityType);
  }

  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class EntityContext {\n");
    
    // ServiceFeature prints as its single-line value, so the indentation step leaves it unchanged.
    sb.append("    feature: ").append(toIndentedString(feature)).append("\n");
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    dbDir: ").append(toIndentedString(dbDir)).append("\n");
    sb.append("    mappedProtectedEntityType: ").append(toIndentedString(mappedProtectedEntityType)).append("\n");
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
    // Adds four spaces after each line break, so a multi-line value stays aligned under its field
    // name when nested.
    return o.toString().replace("\n", "\n    ");
  }

}
