/*
 * Carries fifteen optional counts under matching JSON keys, each a boxed Long that stays null
 * until set. Every count has a chainable method that stores the value and returns this, a getter,
 * and a void setter, and each of these touches only that one field. equals, hashCode and toString
 * all walk the fifteen fields in declaration order, so adding a count means extending all three
 * along with its accessors.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class HypervisorManagerStatisticsDto   {
  
  @JsonProperty("hypervisorCount")
  private Long hypervisorCount = null;

  @JsonProperty("hypervisorClusterCount")
  private Long hypervisorClusterCount = null;

  @JsonProperty("hypervisorStorageCount")
  private Long hypervisorStorageCount = null;

  @JsonProperty("virtualMachineCount")
  private Long virtualMachineCount = null;

  @JsonProperty("networkCount")
  private Long networkCount = null;

  @JsonProperty("projectCount")
  private Long projectCount = null;

  @JsonProperty("accessKeyCount")
  private Long accessKeyCount = null;

  @JsonProperty("vmFlavorCount")
  private Long vmFlavorCount = null;

  @JsonProperty("backupCount")
  private Long backupCount = null;

  @JsonProperty("backupHistoryCount")
  private Long backupHistoryCount = null;

  @JsonProperty("restoreJobCount")
  private Long restoreJobCount = null;

  @JsonProperty("quotaCount")
  private Long quotaCount = null;

  @JsonProperty("certificatesCount")
  private Long certificatesCount = null;

  @JsonProperty("authDomainCount")
  private Long authDomainCount = null;

  @JsonProperty("securityGroupCount")
  private Long securityGroupCount = null;

  /**
   * Returns this so calls chain. For example, new
   * HypervisorManagerStatisticsDto().hypervisorCount(3L).networkCount(0L) sets two fields and
   * leaves the other thirteen null.
   */
  public HypervisorManagerStatisticsDto hypervisorCount(Long hypervisorCount) {
    this.hypervisorCount = hypervisorCount;
    return this;
  }

   /**
   * Get hypervisorCount
   * @return hypervisorCount
  **/
  @Schema(description = "")
  public Long getHypervisorCount() {
    // Returns the stored wrapper as is; assigning the result to a primitive long unboxes it and
    // throws NullPointerException while the count is unset.
    return hypervisorCount;
  }

  /**
   * Same effect as hypervisorCount(Long) but returns nothing, for code that expects bean-style
   * setters; passing null clears the count.
   */
  public void setHypervisorCount(Long hypervisorCount) {
    this.hypervisorCount = hypervisorCount;
  }

  public HypervisorManagerStatisticsDto hypervisorClusterCount(Long hypervisorClusterCount) {
    this.hypervisorClusterCount = hypervisorClusterCount;
    return this;
  }

   /**
   * Get hypervisorClusterCount
   * @return hypervisorClusterCount
  **/
  @Schema(description = "")
  public Long getHypervisorClusterCount() {
    return hypervisorClusterCount;
  }

  public void setHypervisorClusterCount(Long hypervisorClusterCount) {
    this.hypervisorClusterCount = hypervisorClusterCount;
  }

  public HypervisorManagerStatisticsDto hypervisorStorageCount(Long hypervisorStorageCount) {
    this.hypervisorStorageCount = hypervisorStorageCount;
    return this;
  }

   /**
   * Get hypervisorStorageCount
   * @return hypervisorStorageCount
  **/
  @Schema(description = "")
  public Long getHypervisorStorageCount() {
    return hypervisorStorageCount;
  }

  public void setHypervisorStorageCount(Long hypervisorStorageCount) {
    this.hypervisorStorageCount = hypervisorStorageCount;
  }

  /**
   * Each chainable method overwrites only its own field, so calling one twice keeps the last
   * value: virtualMachineCount(5L).virtualMachineCount(7L) leaves 7.
   */
  public HypervisorManagerStatisticsDto virtualMachineCount(Long virtualMachineCount) {
    this.virtualMachineCount = virtualMachineCount;
    return this;
  }

   /**
   * Get virtualMachineCount
   * @return virtualMachineCount
  **/
  @Schema(description = "")
  public Long getVirtualMachineCount() {
    return virtualMachineCount;
  }

  public void setVirtualMachineCount(Long virtualMachineCount) {
    this.virtualMachineCount = virtualMachineCount;
  }

  public HypervisorManagerStatisticsDto networkCount(Long networkCount) {
    this.networkCount = networkCount;
    return this;
  }

   /**
   * Get networkCount
   * @return networkCount
  **/
  @Schema(description = "")
  public Long getNetworkCount() {
    return networkCount;
  }

  public void setNetworkCount(Long networkCount) {
    this.networkCount = networkCount;
  }

  public HypervisorManagerStatisticsDto projectCount(Long projectCount) {
    this.projectCount = projectCount;
    return this;
  }

   /**
   * Get projectCount
   * @return projectCount
  **/
  @Schema(description = "")
  public Long getProjectCount() {
    return projectCount;
  }

  public void setProjectCount(Long projectCount) {
    // No range check is made, so negative or null values are stored unchanged.
    this.projectCount = projectCount;
  }

  public HypervisorManagerStatisticsDto accessKeyCount(Long accessKeyCount) {
    this.accessKeyCount = accessKeyCount;
    return this;
  }

   /**
   * Get accessKeyCount
   * @return accessKeyCount
  **/
  @Schema(description = "")
  public Long getAccessKeyCount() {
    return accessKeyCount;
  }

  public void setAccessKeyCount(Long accessKeyCount) {
    this.accessKeyCount = accessKeyCount;
  }

  public HypervisorManagerStatisticsDto vmFlavorCount(Long vmFlavorCount) {
    this.vmFlavorCount = vmFlavorCount;
    return this;
  }

   /**
   * Get vmFlavorCount
   * @return vmFlavorCount
  **/
  @Schema(description = "")
  public Long getVmFlavorCount() {
    return vmFlavorCount;
  }

  public void setVmFlavorCount(Long vmFlavorCount) {
    this.vmFlavorCount = vmFlavorCount;
  }

  public HypervisorManagerStatisticsDto backupCount(Long backupCount) {
    this.backupCount = backupCount;
    return this;
  }

   /**
   * Get backupCount
   * @return backupCount
  **/
  @Schema(description = "")
  public Long getBackupCount() {
    return backupCount;
  }

  public void setBackupCount(Long backupCount) {
    this.backupCount = backupCount;
  }

  /**
   * backupHistoryCount and backupCount are separate fields with separate keys, and setting one
   * never updates the other.
   */
  public HypervisorManagerStatisticsDto backupHistoryCount(Long backupHistoryCount) {
    this.backupHistoryCount = backupHistoryCount;
    return this;
  }

   /**
   * Get backupHistoryCount
   * @return backupHistoryCount
  **/
  @Schema(description = "")
  public Long getBackupHistoryCount() {
    return backupHistoryCount;
  }

  public void setBackupHistoryCount(Long backupHistoryCount) {
    this.backupHistoryCount = backupHistoryCount;
  }

  public HypervisorManagerStatisticsDto restoreJobCount(Long restoreJobCount) {
    this.restoreJobCount = restoreJobCount;
    return this;
  }

   /**
   * Get restoreJobCount
   * @return restoreJobCount
  **/
  @Schema(description = "")
  public Long getRestoreJobCount() {
    return restoreJobCount;
  }

  public void setRestoreJobCount(Long restoreJobCount) {
    this.restoreJobCount = restoreJobCount;
  }

  public HypervisorManagerStatisticsDto quotaCount(Long quotaCount) {
    this.quotaCount = quotaCount;
    return this;
  }

   /**
   * Get quotaCount
   * @return quotaCount
  **/
  @Schema(description = "")
  public Long getQuotaCount() {
    return quotaCount;
  }

  public void setQuotaCount(Long quotaCount) {
    this.quotaCount = quotaCount;
  }

  /**
   * This key is certificatesCount with a plural s, unlike the other keys, and incoming JSON must
   * use exactly that spelling to fill this field.
   */
  public HypervisorManagerStatisticsDto certificatesCount(Long certificatesCount) {
    this.certificatesCount = certificatesCount;
    return this;
  }

   /**
   * Get certificatesCount
   * @return certificatesCount
  **/
  @Schema(description = "")
  public Long getCertificatesCount() {
    return certificatesCount;
  }

  public void setCertificatesCount(Long certificatesCount) {
    this.certificatesCount = certificatesCount;
  }

  public HypervisorManagerStatisticsDto authDomainCount(Long authDomainCount) {
    this.authDomainCount = authDomainCount;
    return this;
  }

   /**
   * Get authDomainCount
   * @return authDomainCount
  **/
  @Schema(description = "")
  public Long getAuthDomainCount() {
    return authDomainCount;
  }

  public void setAuthDomainCount(Long authDomainCount) {
    this.authDomainCount = authDomainCount;
  }

  public HypervisorManagerStatisticsDto securityGroupCount(Long securityGroupCount) {
    this.securityGroupCount = securityGroupCount;
    return this;
  }

   /**
   * Get securityGroupCount
   * @return securityGroupCount
  **/
  @Schema(description = "")
  public Long getSecurityGroupCount() {
    return securityGroupCount;
  }

  public void setSecurityGroupCount(Long securityGroupCount) {
    this.securityGroupCount = securityGroupCount;
  }


  /**
   * Two instances are equal only when they are the same object, or when both are of exactly this
   * class with all fifteen counts pairwise equal. Objects.equals treats two nulls as equal and
   * null versus 0L as different.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // A null argument returns false rather than throwing, and because getClass is compared, a
    // subclass instance never equals a plain one.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    HypervisorManagerStatisticsDto hypervisorManagerStatisticsDto = (HypervisorManagerStatisticsDto) o;
    // The && chain stops at the first differing count, comparing fields in declaration order.
    return Objects.equals(this.hypervisorCount, hypervisorManagerStatisticsDto.hypervisorCount) &&
        Objects.equals(this.hypervisorClusterCount, hypervisorManagerStatisticsDto.hypervisorClusterCount) &&
        Objects.equals(this.hypervisorStorageCount, hypervisorManagerStatisticsDto.hypervisorStorageCount) &&
        Objects.equals(this.virtualMachineCount, hypervisorManagerStatisticsDto.virtualMachineCount) &&
        Objects.equals(this.networkCount, hypervisorManagerStatisticsDto.networkCount) &&
        Objects.equals(this.projectCount, hypervisorManagerStatisticsDto.projectCount) &&
        Objects.equals(this.accessKeyCount, hypervisorManagerStatisticsDto.accessKeyCount) &&
        Objects.equals(this.vmFlavorCount, hypervisorManagerStatisticsDto.vmFlavorCount) &&
        Objects.equals(this.backupCount, hypervisorManagerStatisticsDto.backupCount) &&
        Objects.equals(this.backupHistoryCount, hypervisorManagerStatisticsDto.backupHistoryCount) &&
        Objects.equals(this.restoreJobCount, hypervisorManagerStatisticsDto.restoreJobCount) &&
        Objects.equals(this.quotaCount, hypervisorManagerStatisticsDto.quotaCount) &&
        Objects.equals(this.certificatesCount, hypervisorManagerStatisticsDto.certificatesCount) &&
        Objects.equals(this.authDomainCount, hypervisorManagerStatisticsDto.authDomainCount) &&
        Objects.equals(this.securityGroupCount, hypervisorManagerStatisticsDto.securityGroupCount);
  }

  @Override
  public int hashCode() {
    // Hashes the same fifteen fields that equals compares, so equal objects get equal hash codes.
    // A null element contributes 0, as Long 0 does, so an unset count and 0L hash alike even
    // though they are not equal.
    return Objects.hash(hypervisorCount, hypervisorClusterCount, hypervisorStorageCount, virtualMachineCount, networkCount, projectCount, accessKeyCount, vmFlavorCount, backupCount, backupHistoryCount, restoreJobCount, quotaCount, certificatesCount, authDomainCount, securityGroupCount);
  }


  @Override
  public String toString() {
    // Builds a multi-line form with one labelled line per count, each indented by four spaces; for
    // example, an unset backupCount prints as "    backupCount: null".
    StringBuilder sb = new StringBuilder();
    // The header names the class as literal text, so renaming the class leaves this text
    // unchanged.
    sb.append("class HypervisorManagerStatisticsDto {\n");
    
    // Each value goes through toIndentedString rather than being appended directly, the same
    // pattern HypervisorManagerBatchUpdate uses for its nested values.
    sb.append("    hypervisorCount: ").append(toIndentedString(hypervisorCount)).append("\n");
    sb.append("    hypervisorClusterCount: ").append(toIndentedString(hypervisorClusterCount)).append("\n");
    sb.append("    hypervisorStorageCount: ").append(toIndentedString(hypervisorStorageCount)).append("\n");
    sb.append("    virtualMachineCount: ").append(toIndentedString(virtualMachineCount)).append("\n");
    sb.append("    networkCount: ").append(toIndentedString(networkCount)).append("\n");
    sb.append("    projectCount: ").append(toIndentedString(projectCount)).append("\n");
    sb.append("    accessKeyCount: ").append(toIndentedString(accessKeyCount)).append("\n");
    sb.append("    vmFlavorCount: ").append(toIndentedString(vmFlavorCount)).append("\n");
    sb.append("    backupCount: ").append(toIndentedString(backupCount)).append("\n");
    sb.append("    backupHistoryCount: ").append(toIndentedString(backupHistoryCount)).append("\n");
    sb.append("    restoreJobCount: ").append(toIndentedString(restoreJobCount)).append("\n");
    sb.append("    quotaCount: ").append(toIndentedString(quotaCount)).append("\n");
    sb.append("    certificatesCount: ").append(toIndentedString(certificatesCount)).append("\n");
    sb.append("    authDomainCount: ").append(toIndentedString(authDomainCount)).append("\n");
    sb.append("    securityGroupCount: ").append(toIndentedString(securityGroupCount)).append("\n");
    // The closing brace has no trailing newline, so the result ends directly with }.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null yields the text null instead of a call to toString on it, which is how unset counts
    // show up in the output.
    if (o == null) {
      return "null";
    }
    // Shifts every line after the first four spaces right, so a multi-line value stays under its
    // label; the Long counts here print with no newline and pass through unchanged.
    return o.toString().replace("\n", "\n    ");
  }

}
