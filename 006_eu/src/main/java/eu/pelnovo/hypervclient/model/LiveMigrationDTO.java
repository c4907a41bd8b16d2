/*
 * Describes one live migration request: a VM identifier, three location strings and a list of
 * FileToMove entries for the virtual disks, mapped to JSON keys equal to the field names. The vhds
 * list can be supplied whole or built one entry at a time with addVhdsItem, which creates it on
 * first use. equals, hashCode and toString cover all five fields, and they reach into each
 * FileToMove through that class's own methods.
 */
package eu.pelnovo.hypervclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LiveMigrationDTO {

  @SerializedName("vmId")
  private String vmId = null;

  @SerializedName("virtualMachinePath")
  private String virtualMachinePath = null;

  @SerializedName("snapshotFilePath")
  private String snapshotFilePath = null;

  @SerializedName("smartPagingFilePath")
  private String smartPagingFilePath = null;

  /**
   * Null until vhds(), setVhds or the first addVhdsItem call; code reading getVhds must allow for
   * null.
   */
  @SerializedName("vhds")
  private List<FileToMove> vhds = null;

  /**
   * Chaining setter that returns this; the other chaining methods follow the same pattern.
   */
  public LiveMigrationDTO vmId(String vmId) {
    this.vmId = vmId;
    return this;
  }

  /**
   * Get vmId
   * @return vmId
   **/
  @Schema(description = "")
  public String getVmId() {
    return vmId;
  }

  public void setVmId(String vmId) {
    this.vmId = vmId;
  }

  public LiveMigrationDTO virtualMachinePath(String virtualMachinePath) {
    this.virtualMachinePath = virtualMachinePath;
    return this;
  }

  /**
   * Get virtualMachinePath
   * @return virtualMachinePath
   **/
  @Schema(description = "")
  public String getVirtualMachinePath() {
    return virtualMachinePath;
  }

  public void setVirtualMachinePath(String virtualMachinePath) {
    this.virtualMachinePath = virtualMachinePath;
  }

  public LiveMigrationDTO snapshotFilePath(String snapshotFilePath) {
    this.snapshotFilePath = snapshotFilePath;
    return this;
  }

  /**
   * Get snapshotFilePath
   * @return snapshotFilePath
   **/
  @Schema(description = "")
  public String getSnapshotFilePath() {
    return snapshotFilePath;
  }

  public void setSnapshotFilePath(String snapshotFilePath) {
    this.snapshotFilePath = snapshotFilePath;
  }

  public LiveMigrationDTO smartPagingFilePath(String smartPagingFilePath) {
    this.smartPagingFilePath = smartPagingFilePath;
    return this;
  }

  /**
   * Get smartPagingFilePath
   * @return smartPagingFilePath
   **/
  @Schema(description = "")
  public String getSmartPagingFilePath() {
    return smartPagingFilePath;
  }

  public void setSmartPagingFilePath(String smartPagingFilePath) {
    this.smartPagingFilePath = smartPagingFilePath;
  }

  /**
   * Stores the caller's list reference as given, so later changes the caller makes to that list
   * show up in this object.
   */
  public LiveMigrationDTO vhds(List<FileToMove> vhds) {
    this.vhds = vhds;
    return this;
  }

  /**
   * Builds an ArrayList only while vhds is null, then appends. Two calls on a fresh object give a
   * two-element list in call order. If a fixed-size or unmodifiable list was installed earlier,
   * add throws UnsupportedOperationException.
   */
  public LiveMigrationDTO addVhdsItem(FileToMove vhdsItem) {
    if (this.vhds == null) {
      this.vhds = new ArrayList<FileToMove>();
    }
    this.vhds.add(vhdsItem);
    return this;
  }

  /**
   * Get vhds
   * @return vhds
   **/
  @Schema(description = "")
  public List<FileToMove> getVhds() {
    // Hands out the internal list itself rather than a copy.
    return vhds;
  }

  public void setVhds(List<FileToMove> vhds) {
    this.vhds = vhds;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The vhds comparison follows List.equals, which is order-sensitive and uses FileToMove.equals
    // on each pair, so the same disks in a different order make two objects unequal. A null vhds
    // never equals an empty one.
    LiveMigrationDTO liveMigrationDTO = (LiveMigrationDTO) o;
    return Objects.equals(this.vmId, liveMigrationDTO.vmId) &&
        Objects.equals(this.virtualMachinePath, liveMigrationDTO.virtualMachinePath) &&
        Objects.equals(this.snapshotFilePath, liveMigrationDTO.snapshotFilePath) &&
        Objects.equals(this.smartPagingFilePath, liveMigrationDTO.smartPagingFilePath) &&
        Objects.equals(this.vhds, liveMigrationDTO.vhds);
  }

  @Override
  public int hashCode() {
    // List.hashCode folds in each FileToMove hash in order, which matches the order-sensitive
    // equality above.
    return Objects.hash(vmId, virtualMachinePath, snapshotFilePath, smartPagingFilePath, vhds);
  }


  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class LiveMigrationDTO {\n");

    sb.append("    vmId: ").append(toIndentedString(vmId)).append("\n");
    sb.append("    virtualMachinePath: ").append(toIndentedString(virtualMachinePath)).append("\n");
    sb.append("    snapshotFilePath: ").append(toIndentedString(snapshotFilePath)).append("\n");
    sb.append("    smartPagingFilePath: ").append(toIndentedString(smartPagingFilePath)).append("\n");
    // A list prints as [element, element], and each FileToMove spans several lines. The helper
    // indents those inner lines so they stay under the vhds label.
    sb.append("    vhds: ").append(toIndentedString(vhds)).append("\n");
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
    // For example "[class FileToMove {\n    slot: null\n}]" becomes "[class FileToMove {\n
    // slot: null\n    }]".
    return o.toString().replace("\n", "\n    ");
  }
}
