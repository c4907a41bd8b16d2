/*
 * Carries fourteen counts as a mutable data object that Jackson reads from and writes to JSON,
 * with each field bound to the key in its @JsonProperty. Every count is a boxed Long that starts
 * as null, so a count that was never set or received reads as null rather than 0. Each count has a
 * fluent method that assigns it and returns this for chaining, plus a getter and a setter. equals,
 * hashCode and toString cover the same fourteen fields in the same order, and a new count must be
 * added to all three to keep them consistent.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class VirtualProviderStatisticsDetails {
  /**
   * The JSON key is the string in the annotation, not the field name, so editing that string
   * changes which key is read and written.
   */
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

  /**
   * Fluent setter that assigns and returns this, so counts can be filled in one chain, e.g. new
   * VirtualProviderStatisticsDetails().hypervisorCount(3L).networkCount(7L).
   */
  public VirtualProviderStatisticsDetails hypervisorCount(Long hypervisorCount) {
    this.hypervisorCount = hypervisorCount;
    return this;
  }

   /**
   * Get hypervisorCount
   * @return hypervisorCount
  **/
  @Schema(description = "")
  public Long getHypervisorCount() {
    // Can return null when the count was never set or received; unboxing it into a long then
    // throws NullPointerException.
    return hypervisorCount;
  }

  /**
   * No check is made on the value, so negative numbers or null are stored exactly as given.
   */
  public void setHypervisorCount(Long hypervisorCount) {
    this.hypervisorCount = hypervisorCount;
  }

  public VirtualProviderStatisticsDetails hypervisorClusterCount(Long hypervisorClusterCount) {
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

  public VirtualProviderStatisticsDetails hypervisorStorageCount(Long hypervisorStorageCount) {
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

  public VirtualProviderStatisticsDetails virtualMachineCount(Long virtualMachineCount) {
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

  /**
   * Returns void, so unlike virtualMachineCount(Long) it cannot be chained.
   */
  public void setVirtualMachineCount(Long virtualMachineCount) {
    this.virtualMachineCount = virtualMachineCount;
  }

  public VirtualProviderStatisticsDetails networkCount(Long networkCount) {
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

  public VirtualProviderStatisticsDetails projectCount(Long projectCount) {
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
    this.projectCount = projectCount;
  }

  public VirtualProviderStatisticsDetails accessKeyCount(Long accessKeyCount) {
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

  public VirtualProviderStatisticsDetails vmFlavorCount(Long vmFlavorCount) {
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

  public VirtualProviderStatisticsDetails backupCount(Long backupCount) {
    // The counts are independent fields: setting backupCount leaves backupHistoryCount and the
    // others untouched, and nothing keeps them consistent with one another.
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

  public VirtualProviderStatisticsDetails backupHistoryCount(Long backupHistoryCount) {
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

  public VirtualProviderStatisticsDetails restoreJobCount(Long restoreJobCount) {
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

  public VirtualProviderStatisticsDetails quotaCount(Long quotaCount) {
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

  public VirtualProviderStatisticsDetails certificatesCount(Long certificatesCount) {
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

  public VirtualProviderStatisticsDetails authDomainCount(Long authDomainCount) {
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


  @Override
  public boolean equals(java.lang.Object o) {
    // Identical references return true at once without comparing fields.
    if (this == o) {
      return true;
    }
    // The getClass comparison means a subclass instance never equals a plain instance, even when
    // every count matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VirtualProviderStatisticsDetails virtualProviderStatisticsDetails = (VirtualProviderStatisticsDetails) o;
    // Long values compare by numeric value through Objects.equals, so two separately boxed 1000L
    // counts match, which == would not guarantee, and two null counts also count as equal.
    return Objects.equals(this.hypervisorCount, virtualProviderStatisticsDetails.hypervisorCount) &&
        Objects.equals(this.hypervisorClusterCount, virtualProviderStatisticsDetails.hypervisorClusterCount) &&
        Objects.equals(this.hypervisorStorageCount, virtualProviderStatisticsDetails.hypervisorStorageCount) &&
        Objects.equals(this.virtualMachineCount, virtualProviderStatisticsDetails.virtualMachineCount) &&
        Objects.equals(this.networkCount, virtualProviderStatisticsDetails.networkCount) &&
        Objects.equals(this.projectCount, virtualProviderStatisticsDetails.projectCount) &&
        Objects.equals(this.accessKeyCount, virtualProviderStatisticsDetails.accessKeyCount) &&
        Objects.equals(this.vmFlavorCount, virtualProviderStatisticsDetails.vmFlavorCount) &&
        Objects.equals(this.backupCount, virtualProviderStatisticsDetails.backupCount) &&
        Objects.equals(this.backupHistoryCount, virtualProviderStatisticsDetails.backupHistoryCount) &&
        Objects.equals(this.restoreJobCount, virtualProviderStatisticsDetails.restoreJobCount) &&
        Objects.equals(this.quotaCount, virtualProviderStatisticsDetails.quotaCount) &&
        Objects.equals(this.certificatesCount, virtualProviderStatisticsDetails.certificatesCount) &&
        Objects.equals(this.authDomainCount, virtualProviderStatisticsDetails.authDomainCount);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal objects hash alike; changing a count
    // after using the object as a HashMap key or HashSet member changes its hash, and lookups then
    // miss it.
    return Objects.hash(hypervisorCount, hypervisorClusterCount, hypervisorStorageCount, virtualMachineCount, networkCount, projectCount, accessKeyCount, vmFlavorCount, backupCount, backupHistoryCount, restoreJobCount, quotaCount, certificatesCount, authDomainCount);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class VirtualProviderStatisticsDetails {\n");
    
    // Each count goes through toIndentedString, so an unset count prints as null rather than
    // causing a failure.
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
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null count prints as the text null instead of failing on a toString call.
    if (o == null) {
      return "null";
    }
    // Long values print on one line and have no newline to replace, so for these fields the result
    // is just the number's text, e.g. 42 prints as 42.
    return o.toString().replace("\n", "\n    ");
  }

}
