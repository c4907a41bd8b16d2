/*
 * Carries up to three changes to a mounted backup — the node, whether mounting has finished, and
 * the shared mount path — as a JSON body that Jackson binds by each @JsonProperty name. Every
 * field starts null, so an unset field stays distinct from false or an empty path. Fluent methods
 * return this for chaining, setters do the same without returning, and equals, hashCode and
 * toString cover all three fields.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class MountedBackupUpdateRequest   {
  @JsonProperty("node")
  private NameAndGuid node = null;

  /**
   * Boxed Boolean, so there are three states: true, false, or null when not set.
   */
  @JsonProperty("finishedMount")
  private Boolean finishedMount = null;

  @JsonProperty("sharedMountPath")
  private String sharedMountPath = null;

  public MountedBackupUpdateRequest node(NameAndGuid node) {
    this.node = node;
    return this;
  }

   /**
   * Get node
   * @return node
  **/
  @Schema(description = "")
  public NameAndGuid getNode() {
    return node;
  }

  public void setNode(NameAndGuid node) {
    this.node = node;
  }

  public MountedBackupUpdateRequest finishedMount(Boolean finishedMount) {
    this.finishedMount = finishedMount;
    return this;
  }

   /**
   * Get finishedMount
   * @return finishedMount
  **/
  @Schema(description = "")
  public Boolean isFinishedMount() {
    // May return null. Using it directly in a condition, as in if (r.isFinishedMount()), throws
    // NullPointerException when the flag was never set.
    return finishedMount;
  }

  public void setFinishedMount(Boolean finishedMount) {
    this.finishedMount = finishedMount;
  }

  public MountedBackupUpdateRequest sharedMountPath(String sharedMountPath) {
    this.sharedMountPath = sharedMountPath;
    return this;
  }

   /**
   * Path to the mounted file system
   * @return sharedMountPath
  **/
  @Schema(description = "")
  public String getSharedMountPath() {
    return sharedMountPath;
  }

  public void setSharedMountPath(String sharedMountPath) {
    this.sharedMountPath = sharedMountPath;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // Reached only after the exact class check, so the cast cannot fail.
    MountedBackupUpdateRequest mountedBackupUpdateRequest = (MountedBackupUpdateRequest) o;
    // Objects.equals treats two null fields as equal, so two empty requests are equal.
    return Objects.equals(this.node, mountedBackupUpdateRequest.node) &&
        Objects.equals(this.finishedMount, mountedBackupUpdateRequest.finishedMount) &&
        Objects.equals(this.sharedMountPath, mountedBackupUpdateRequest.sharedMountPath);
  }

  @Override
  public int hashCode() {
    // Uses the same three fields as equals, so equal requests always share a hash.
    return Objects.hash(node, finishedMount, sharedMountPath);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MountedBackupUpdateRequest {\n");
    
    sb.append("    node: ").append(toIndentedString(node)).append("\n");
    sb.append("    finishedMount: ").append(toIndentedString(finishedMount)).append("\n");
    sb.append("    sharedMountPath: ").append(toIndentedString(sharedMountPath)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Same four-space indenting of nested lines as the other model's toIndentedString.
    return o.toString().replace("\n", "\n    ");
  }
}
