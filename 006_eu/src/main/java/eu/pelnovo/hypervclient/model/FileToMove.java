/*
 * Describes one file's move as a source path, a destination path, a Boolean restore-exclusion flag
 * and a slot string, exchanged as JSON under keys equal to the field names. Values are set by
 * chaining or by setters and read back unchanged, with null meaning never set. equals, hashCode
 * and toString all compare or print the four fields in the same order.
 */
package eu.pelnovo.hypervclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class FileToMove {
  @SerializedName("sourceFilePath")
  private String sourceFilePath = null;

  @SerializedName("destinationFilePath")
  private String destinationFilePath = null;

  /**
   * Boxed Boolean, so it may be true, false or null.
   */
  @SerializedName("excludedFromRestore")
  private Boolean excludedFromRestore = null;

  /**
   * Kept as free text: neither the setters nor equals interpret or check its format.
   */
  @SerializedName("slot")
  private String slot = null;

  /**
   * Returns this, allowing new FileToMove().sourceFilePath(a).destinationFilePath(b) as one
   * expression.
   */
  public FileToMove sourceFilePath(String sourceFilePath) {
    this.sourceFilePath = sourceFilePath;
    return this;
  }

  /**
   * Get sourceFilePath
   * @return sourceFilePath
   **/
  @Schema(description = "")
  public String getSourceFilePath() {
    return sourceFilePath;
  }

  public void setSourceFilePath(String sourceFilePath) {
    this.sourceFilePath = sourceFilePath;
  }

  public FileToMove destinationFilePath(String destinationFilePath) {
    this.destinationFilePath = destinationFilePath;
    return this;
  }

  /**
   * Get destinationFilePath
   * @return destinationFilePath
   **/
  @Schema(description = "")
  public String getDestinationFilePath() {
    return destinationFilePath;
  }

  public void setDestinationFilePath(String destinationFilePath) {
    this.destinationFilePath = destinationFilePath;
  }

  public FileToMove excludedFromRestore(Boolean excludedFromRestore) {
    this.excludedFromRestore = excludedFromRestore;
    return this;
  }

  /**
   * Get excludedFromRestore
   * @return excludedFromRestore
   **/
  @Schema(description = "")
  public Boolean isExcludedFromRestore() {
    // An unset flag returns null; unboxing it straight into a boolean condition throws
    // NullPointerException.
    return excludedFromRestore;
  }

  public void setExcludedFromRestore(Boolean excludedFromRestore) {
    this.excludedFromRestore = excludedFromRestore;
  }

  public FileToMove slot(String slot) {
    this.slot = slot;
    return this;
  }

  /**
   * Get slot
   * @return slot
   **/
  @Schema(description = "")
  public String getSlot() {
    return slot;
  }

  public void setSlot(String slot) {
    this.slot = slot;
  }


  /**
   * Compares all four fields with Objects.equals, where two nulls match. The getClass check keeps
   * subclass instances unequal to this class.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FileToMove fileToMove = (FileToMove) o;
    return Objects.equals(this.sourceFilePath, fileToMove.sourceFilePath) &&
        Objects.equals(this.destinationFilePath, fileToMove.destinationFilePath) &&
        Objects.equals(this.excludedFromRestore, fileToMove.excludedFromRestore) &&
        Objects.equals(this.slot, fileToMove.slot);
  }

  /**
   * Uses the same four fields as equals. Elements of a LiveMigrationDTO vhds list therefore hash
   * by content, and a FileToMove mutated while stored in a HashSet is no longer found.
   */
  @Override
  public int hashCode() {
    return Objects.hash(sourceFilePath, destinationFilePath, excludedFromRestore, slot);
  }


  /**
   * Lays out one line per field in declaration order, between "class FileToMove {" and a closing
   * brace.
   */
  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class FileToMove {\n");

    sb.append("    sourceFilePath: ").append(toIndentedString(sourceFilePath)).append("\n");
    sb.append("    destinationFilePath: ").append(toIndentedString(destinationFilePath)).append("\n");
    sb.append("    excludedFromRestore: ").append(toIndentedString(excludedFromRestore)).append("\n");
    sb.append("    slot: ").append(toIndentedString(slot)).append("\n");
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
    // Replaces each newline with a newline plus four spaces, leaving the first line untouched.
    return o.toString().replace("\n", "\n    ");
  }
}
