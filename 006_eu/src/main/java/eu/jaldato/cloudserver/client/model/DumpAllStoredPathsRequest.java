/*
 * Holds a request body of two GUID strings, a dump file path and a nested EntityContext, each
 * mapped by Jackson to a JSON key of the same name. Values are filled either through chaining
 * methods that return the same instance or through plain setters, and read through getters.
 * Equality, hashing and the printed form all cover the same four fields, so two requests built
 * from equal values compare equal, hash alike and print alike.
 */
package eu.jaldato.cloudserver.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class DumpAllStoredPathsRequest {
  @JsonProperty("protectedEntityGuid")
  private String protectedEntityGuid = null;

  @JsonProperty("backupDestinationGuid")
  private String backupDestinationGuid = null;

  @JsonProperty("dumpFilePath")
  private String dumpFilePath = null;

  /**
   * A nested object whose own toString spans several lines, which toString below re-indents under
   * this field's name.
   */
  @JsonProperty("entityContext")
  private EntityContext entityContext = null;

  /**
   * Stores the value and returns this instance so calls can be chained, e.g. new
   * DumpAllStoredPathsRequest().protectedEntityGuid(a).dumpFilePath(b); null is stored like any
   * other value.
   */
  public DumpAllStoredPathsRequest protectedEntityGuid(String protectedEntityGuid) {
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

  public DumpAllStoredPathsRequest backupDestinationGuid(String backupDestinationGuid) {
    this.backupDestinationGuid = backupDestinationGuid;
    return this;
  }

  /**
   * Get backupDestinationGuid
   * @return backupDestinationGuid
  **/
  @Schema(description = "")
  
    public String getBackupDestinationGuid() {
    return backupDestinationGuid;
  }

  public void setBackupDestinationGuid(String backupDestinationGuid) {
    this.backupDestinationGuid = backupDestinationGuid;
  }

  public DumpAllStoredPathsRequest dumpFilePath(String dumpFilePath) {
    this.dumpFilePath = dumpFilePath;
    return this;
  }

  /**
   * Get dumpFilePath
   * @return dumpFilePath
  **/
  @Schema(description = "")
  
    public String getDumpFilePath() {
    return dumpFilePath;
  }

  public void setDumpFilePath(String dumpFilePath) {
    this.dumpFilePath = dumpFilePath;
  }

  public DumpAllStoredPathsRequest entityContext(EntityContext entityContext) {
    this.entityContext = entityContext;
    return this;
  }

  /**
   * Get entityContext
   * @return entityContext
  **/
  @Schema(description = "")
  
    public EntityContext getEntityContext() {
    return entityContext;
  }

  public void setEntityContext(EntityContext entityContext) {
    this.entityContext = entityContext;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals an
    // instance of this class, even with identical field values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DumpAllStoredPathsRequest dumpAllStoredPathsRequest = (DumpAllStoredPathsRequest) o;
    // Objects.equals counts two null fields as equal, so two requests with nothing set compare
    // equal.
    return Objects.equals(this.protectedEntityGuid, dumpAllStoredPathsRequest.protectedEntityGuid) &&
        Objects.equals(this.backupDestinationGuid, dumpAllStoredPathsRequest.backupDestinationGuid) &&
        Objects.equals(this.dumpFilePath, dumpAllStoredPathsRequest.dumpFilePath) &&
        Objects.equals(this.entityContext, dumpAllStoredPathsRequest.entityContext);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, which keeps equal requests at equal hash
    // codes as hash-based collections require.
    return Objects.hash(protectedEntityGuid, backupDestinationGuid, dumpFilePath, entityContext);
  }

  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class DumpAllStoredPathsRequest {\n");
    
    sb.append("    protectedEntityGuid: ").append(toIndentedString(protectedEntityGuid)).append("\n");
    sb.append("    backupDestinationGuid: ").append(toIndentedString(backupDestinationGuid)).append("\n");
    sb.append("    dumpFilePath: ").append(toIndentedString(dumpFilePath)).append("\n");
    sb.append("    entityContext: ").append(toIndentedString(entityContext)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the word null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Inserts four spaces after every line break so a nested object's lines sit under its field;
    // for example "class EntityContext {\n    guid: g\n}" becomes "class EntityContext {\n
    // guid: g\n    }".
    return o.toString().replace("\n", "\n    ");
  }

}
