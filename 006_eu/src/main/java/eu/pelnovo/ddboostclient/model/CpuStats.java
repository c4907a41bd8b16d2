package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * CPU Stats
 */
@ApiModel(description = "CPU Stats")

public class CpuStats  {
  
  /**
   * Which fields apply depends on the stats type. idle, system and user are described for the
   * absolute type, utilization for the delta type. Expect nulls in the group that does not match.
   */
  @SerializedName("idle")
  private Double idle = null;

  @SerializedName("system")
  private Double system = null;

  @SerializedName("user")
  private Double user = null;

  /**
   * Boxed Double, so a missing value is null, distinct from a measured 0.0.
   */
  @SerializedName("utilization")
  private Double utilization = null;

   /**
   * Only for absolute type. Twiddling thumbs. Unit is USER_HZ.
   * @return idle
  **/
  @ApiModelProperty(value = "Only for absolute type. Twiddling thumbs. Unit is USER_HZ.")
  public Double getIdle() {
    return idle;
  }

  public void setIdle(Double idle) {
    this.idle = idle;
  }
  public CpuStats idle(Double idle) {
    this.idle = idle;
    return this;
  }

   /**
   * Only for absolute type. Processes executing in kernal mode. Unit is USER_HZ.
   * @return system
  **/
  @ApiModelProperty(value = "Only for absolute type. Processes executing in kernal mode. Unit is USER_HZ.")
  public Double getSystem() {
    return system;
  }

  public void setSystem(Double system) {
    this.system = system;
  }
  public CpuStats system(Double system) {
    this.system = system;
    return this;
  }

   /**
   * Only for absolute type. Normal processes executing in user mode. Unit is USER_HZ.
   * @return user
  **/
  @ApiModelProperty(value = "Only for absolute type. Normal processes executing in user mode. Unit is USER_HZ.")
  public Double getUser() {
    return user;
  }

  public void setUser(Double user) {
    this.user = user;
  }
  public CpuStats user(Double user) {
    this.user = user;
    return this;
  }

   /**
   * Only for delta type.
   * @return utilization
  **/
  @ApiModelProperty(value = "Only for delta type.")
  public Double getUtilization() {
    return utilization;
  }

  public void setUtilization(Double utilization) {
    this.utilization = utilization;
  }
  public CpuStats utilization(Double utilization) {
    this.utilization = utilization;
    return this;
  }


  /**
   * Objects.equals on Double uses Double.equals. Two NaN values count as equal, while 0.0 and -0.0
   * do not.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CpuStats cpuStats = (CpuStats) o;
    return Objects.equals(this.idle, cpuStats.idle) &&
        Objects.equals(this.system, cpuStats.system) &&
        Objects.equals(this.user, cpuStats.user) &&
        Objects.equals(this.utilization, cpuStats.utilization);
  }

  /**
   * Objects.hash uses Double.hashCode, which agrees with that equality: NaN hashes consistently,
   * and 0.0 and -0.0 hash differently.
   */
  @Override
  public int hashCode() {
    return Objects.hash(idle, system, user, utilization);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CpuStats {\n");
    
    sb.append("    idle: ").append(toIndentedString(idle)).append("\n");
    sb.append("    system: ").append(toIndentedString(system)).append("\n");
    sb.append("    user: ").append(toIndentedString(user)).append("\n");
    sb.append("    utilization: ").append(toIndentedString(utilization)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
