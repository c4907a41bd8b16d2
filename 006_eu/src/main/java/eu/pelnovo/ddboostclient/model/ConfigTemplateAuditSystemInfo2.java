/*
 * Holds one system's result from a config template audit as a plain data object. Gson maps it to
 * and from JSON through the @SerializedName keys, and the Swagger annotations describe it for API
 * docs. Each field has a getter, a void setter and a same-named fluent setter that returns this,
 * so calls chain. The two list fields also get add…Item methods that create the list on first use.
 * equals, hashCode and toString all read the same nine fields, so a new field must be added to
 * each of them to keep equality and printing in step.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Config Template Audit System Information
 */
@ApiModel(description = "Config Template Audit System Information")

public class ConfigTemplateAuditSystemInfo2  {
  
  /**
   * JSON keys here match the Java field names, so renaming a field without keeping the annotation
   * value would change the wire format. auditId, auditRunEpoch, systemId, complianceStatus and
   * auditJobStatus are flagged required in the API metadata, but the class never checks them, and
   * each starts null.
   */
  @SerializedName("auditId")
  private String auditId = null;

  /**
   * Boxed Long rather than long, so an absent value stays null instead of defaulting to 0.
   */
  @SerializedName("auditRunEpoch")
  private Long auditRunEpoch = null;

  @SerializedName("systemId")
  private String systemId = null;

  @SerializedName("systemName")
  private String systemName = null;

  @SerializedName("complianceStatus")
  private ComplianceStatus complianceStatus = null;

  @SerializedName("auditJobStatus")
  private AuditResultV2 auditJobStatus = null;

  @SerializedName("errorMessage")
  private String errorMessage = null;

  /**
   * Starts null rather than empty, so a response without resultDetails reads back as null and
   * callers must check before iterating.
   */
  @SerializedName("resultDetails")
  private List<ConfigTemplateAuditFeatureInfo> resultDetails = null;

  @SerializedName("link")
  private List<RestLinkRep> link = null;

   /**
   * Config Template Audit ID
   * @return auditId
  **/
  @ApiModelProperty(required = true, value = "Config Template Audit ID")
  public String getAuditId() {
    return auditId;
  }

  public void setAuditId(String auditId) {
    this.auditId = auditId;
  }
  /**
   * Fluent form of setAuditId: it makes the same assignment but returns this, e.g. new
   * ConfigTemplateAuditSystemInfo2().auditId(a).systemId(s) builds an object in one expression.
   */
  public ConfigTemplateAuditSystemInfo2 auditId(String auditId) {
    this.auditId = auditId;
    return this;
  }

   /**
   * Config template audit system start time
   * @return auditRunEpoch
  **/
  @ApiModelProperty(required = true, value = "Config template audit system start time")
  public Long getAuditRunEpoch() {
    return auditRunEpoch;
  }

  public void setAuditRunEpoch(Long auditRunEpoch) {
    this.auditRunEpoch = auditRunEpoch;
  }
  public ConfigTemplateAuditSystemInfo2 auditRunEpoch(Long auditRunEpoch) {
    this.auditRunEpoch = auditRunEpoch;
    return this;
  }

   /**
   * System UUID
   * @return systemId
  **/
  @ApiModelProperty(required = true, value = "System UUID")
  public String getSystemId() {
    return systemId;
  }

  public void setSystemId(String systemId) {
    this.systemId = systemId;
  }
  public ConfigTemplateAuditSystemInfo2 systemId(String systemId) {
    this.systemId = systemId;
    return this;
  }

   /**
   * System Name
   * @return systemName
  **/
  @ApiModelProperty(value = "System Name")
  public String getSystemName() {
    return systemName;
  }

  public void setSystemName(String systemName) {
    this.systemName = systemName;
  }
  public ConfigTemplateAuditSystemInfo2 systemName(String systemName) {
    this.systemName = systemName;
    return this;
  }

   /**
   * Get complianceStatus
   * @return complianceStatus
  **/
  @ApiModelProperty(required = true, value = "")
  public ComplianceStatus getComplianceStatus() {
    return complianceStatus;
  }

  public void setComplianceStatus(ComplianceStatus complianceStatus) {
    this.complianceStatus = complianceStatus;
  }
  public ConfigTemplateAuditSystemInfo2 complianceStatus(ComplianceStatus complianceStatus) {
    this.complianceStatus = complianceStatus;
    return this;
  }

   /**
   * Get auditJobStatus
   * @return auditJobStatus
  **/
  @ApiModelProperty(required = true, value = "")
  public AuditResultV2 getAuditJobStatus() {
    return auditJobStatus;
  }

  public void setAuditJobStatus(AuditResultV2 auditJobStatus) {
    this.auditJobStatus = auditJobStatus;
  }
  public ConfigTemplateAuditSystemInfo2 auditJobStatus(AuditResultV2 auditJobStatus) {
    this.auditJobStatus = auditJobStatus;
    return this;
  }

   /**
   * Config Template Audit Errors.
   * @return errorMessage
  **/
  @ApiModelProperty(value = "Config Template Audit Errors.")
  public String getErrorMessage() {
    return errorMessage;
  }

  public void setErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
  }
  public ConfigTemplateAuditSystemInfo2 errorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
    return this;
  }

   /**
   * Get resultDetails
   * @return resultDetails
  **/
  @ApiModelProperty(value = "")
  public List<ConfigTemplateAuditFeatureInfo> getResultDetails() {
    // Returns the stored list itself, so adding to it changes this object and its equals and
    // hashCode results.
    return resultDetails;
  }

  public void setResultDetails(List<ConfigTemplateAuditFeatureInfo> resultDetails) {
    // Keeps the caller's list by reference, so later changes to that list show up here.
    this.resultDetails = resultDetails;
  }
  public ConfigTemplateAuditSystemInfo2 resultDetails(List<ConfigTemplateAuditFeatureInfo> resultDetails) {
    this.resultDetails = resultDetails;
    return this;
  }

  public ConfigTemplateAuditSystemInfo2 addResultDetailsItem(ConfigTemplateAuditFeatureInfo resultDetailsItem) {
    // Creates the list lazily so the first add works even though the field starts null. After
    // setResultDetails(null), the next add starts a fresh empty list again.
    if (this.resultDetails == null) {
      this.resultDetails = new ArrayList<ConfigTemplateAuditFeatureInfo>();
    }
    // Appends without deduplication, so adding the same item twice stores it twice, and ArrayList
    // accepts null items.
    this.resultDetails.add(resultDetailsItem);
    return this;
  }

   /**
   * Get link
   * @return link
  **/
  @ApiModelProperty(value = "")
  public List<RestLinkRep> getLink() {
    return link;
  }

  public void setLink(List<RestLinkRep> link) {
    this.link = link;
  }
  public ConfigTemplateAuditSystemInfo2 link(List<RestLinkRep> link) {
    this.link = link;
    return this;
  }

  public ConfigTemplateAuditSystemInfo2 addLinkItem(RestLinkRep linkItem) {
    // Same lazy creation as for resultDetails, since link also starts null.
    if (this.link == null) {
      this.link = new ArrayList<RestLinkRep>();
    }
    this.link.add(linkItem);
    return this;
  }


  @Override
  public boolean equals(Object o) {
    // Identity shortcut that returns true before any field comparison.
    if (this == o) {
      return true;
    }
    // Uses getClass() instead of instanceof, so a subclass instance is never equal to an instance
    // of this class, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ConfigTemplateAuditSystemInfo2 configTemplateAuditSystemInfo2 = (ConfigTemplateAuditSystemInfo2) o;
    // Objects.equals treats two nulls as equal. Lists compare element by element in order, so [a,
    // b] and [b, a] differ, and a null list differs from an empty one.
    return Objects.equals(this.auditId, configTemplateAuditSystemInfo2.auditId) &&
        Objects.equals(this.auditRunEpoch, configTemplateAuditSystemInfo2.auditRunEpoch) &&
        Objects.equals(this.systemId, configTemplateAuditSystemInfo2.systemId) &&
        Objects.equals(this.systemName, configTemplateAuditSystemInfo2.systemName) &&
        Objects.equals(this.complianceStatus, configTemplateAuditSystemInfo2.complianceStatus) &&
        Objects.equals(this.auditJobStatus, configTemplateAuditSystemInfo2.auditJobStatus) &&
        Objects.equals(this.errorMessage, configTemplateAuditSystemInfo2.errorMessage) &&
        Objects.equals(this.resultDetails, configTemplateAuditSystemInfo2.resultDetails) &&
        Objects.equals(this.link, configTemplateAuditSystemInfo2.link);
  }

  @Override
  public int hashCode() {
    // Hashes the same nine fields that equals compares, which keeps equal objects on equal hash
    // codes. Mutating a field after using the object as a HashMap key or HashSet member changes
    // its hash.
    return Objects.hash(auditId, auditRunEpoch, systemId, systemName, complianceStatus, auditJobStatus, errorMessage, resultDetails, link);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Output is a multi-line block with one "name: value" line per field, closed by "}".
    sb.append("class ConfigTemplateAuditSystemInfo2 {\n");
    
    sb.append("    auditId: ").append(toIndentedString(auditId)).append("\n");
    sb.append("    auditRunEpoch: ").append(toIndentedString(auditRunEpoch)).append("\n");
    sb.append("    systemId: ").append(toIndentedString(systemId)).append("\n");
    sb.append("    systemName: ").append(toIndentedString(systemName)).append("\n");
    sb.append("    complianceStatus: ").append(toIndentedString(complianceStatus)).append("\n");
    sb.append("    auditJobStatus: ").append(toIndentedString(auditJobStatus)).append("\n");
    sb.append("    errorMessage: ").append(toIndentedString(errorMessage)).append("\n");
    sb.append("    resultDetails: ").append(toIndentedString(resultDetails)).append("\n");
    sb.append("    link: ").append(toIndentedString(link)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null fields print as the text "null" rather than throwing.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces so a nested object's block sits under its
    // field label, e.g. "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }".
    return o.toString().replace("\n", "\n    ");
  }

}
