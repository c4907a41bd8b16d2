package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * VirtualMachineAndIssuesDetails
 */
public class VirtualMachineAndIssuesDetails {
  @JsonProperty("virtualMachine")
  private VirtualMachineDetailsForIncrementalCheck virtualMachine = null;

  /**
   * Gets or Sets reasons
   */
  public enum ReasonsEnum {
    ;

    private String value;

    ReasonsEnum(String value) {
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
    public static ReasonsEnum fromValue(String input) {
      for (ReasonsEnum b : ReasonsEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("reasons")
  private List<ReasonsEnum> reasons = null;

  public VirtualMachineAndIssuesDetails virtualMachine(VirtualMachineDetailsForIncrementalCheck virtualMachine) {
    this.virtualMachine = virtualMachine;
    return this;
  }

   /**
   * Get virtualMachine
   * @return virtualMachine
  **/
  @Schema(description = "")
  public VirtualMachineDetailsForIncrementalCheck getVirtualMachine() {
    return virtualMachine;
  }

  public void setVirtualMachine(VirtualMachineDetailsForIncrementalCheck virtualMachine) {
    this.virtualMachine = virtualMachine;
  }

  public VirtualMachineAndIssuesDetails reasons(List<ReasonsEnum> reasons) {
    this.reasons = reasons;
    return this;
  }

  public VirtualMachineAndIssuesDetails addReasonsItem(ReasonsEnum reasonsItem) {
    if (this.reasons == null) {
      this.reasons = new ArrayList<ReasonsEnum>();
    }
    this.reasons.add(reasonsItem);
    return this;
  }

   /**
   * Get reasons
   * @return reasons
  **/
  @Schema(description = "")
  public List<ReasonsEnum> getReasons() {
    return reasons;
  }

  public void setReasons(List<ReasonsEnum> reasons) {
    this.reasons = reasons;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VirtualMachineAndIssuesDetails virtualMachineAndIssuesDetails = (VirtualMachineAndIssuesDetails) o;
    return Objects.equals(this.virtualMachine, virtualMachineAndIssuesDetails.virtualMachine) &&
        Objects.equals(this.reasons, virtualMachineAndIssuesDetails.reasons);
  }

  @Override
  public int hashCode() {
    return Objects.hash(virtualMachine, reasons);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VirtualMachineAndIssuesDetails {\n");
    
    sb.append("    virtualMachine: ").append(toIndentedString(virtualMachine)).append("\n");
    sb.append("    reasons: ").append(toIndentedString(reasons)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
