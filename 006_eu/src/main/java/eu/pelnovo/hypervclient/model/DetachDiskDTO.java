package eu.pelnovo.hypervclient.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

/**
 * Disks to remove from a planned VM's configuration file, written to the output path.
 */
public class DetachDiskDTO {
  @SerializedName("configFile")
  private String configFile = null;

  @SerializedName("outputPath")
  private String outputPath = null;

  @SerializedName("disksToDetach")
  private List<String> disksToDetach = null;

  public DetachDiskDTO configFile(String configFile) {
    this.configFile = configFile;
    return this;
  }

  @Schema(description = "")
  public String getConfigFile() {
    return configFile;
  }

  public void setConfigFile(String configFile) {
    this.configFile = configFile;
  }

  public DetachDiskDTO outputPath(String outputPath) {
    this.outputPath = outputPath;
    return this;
  }

  @Schema(description = "")
  public String getOutputPath() {
    return outputPath;
  }

  public void setOutputPath(String outputPath) {
    this.outputPath = outputPath;
  }

  public DetachDiskDTO disksToDetach(List<String> disksToDetach) {
    this.disksToDetach = disksToDetach;
    return this;
  }

  @Schema(description = "")
  public List<String> getDisksToDetach() {
    return disksToDetach;
  }

  public void setDisksToDetach(List<String> disksToDetach) {
    this.disksToDetach = disksToDetach;
  }

  @Override
  public String toString() {
    return "class DetachDiskDTO {"
        + " configFile: " + configFile
        + " outputPath: " + outputPath
        + " disksToDetach: " + disksToDetach
        + " }";
  }
}
