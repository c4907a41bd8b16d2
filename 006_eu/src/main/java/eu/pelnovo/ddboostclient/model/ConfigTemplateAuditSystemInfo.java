/*
 * Carries the outcome of one config template audit on one system: the audit and system ids, the
 * run time, an AuditResult, an error message, per-feature detail entries and REST links. Each
 * field is bound to its JSON key for Gson. Values arrive either through Gson or through the
 * chaining methods and setters, which all write the same seven fields that equals, hashCode and
 * toString then read. Both list fields start null and are created on the first add call.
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
 **/
@ApiModel(description = "Config Template Audit System Information")
public class ConfigTemplateAuditSystemInfo {
    @SerializedName("auditId")
    private String auditId = null;

    /**
     * Boxed, so a missing run time stays null instead of defaulting to 0.
     */
    @SerializedName("auditRunEpoch")
    private Long auditRunEpoch = null;

    @SerializedName("systemId")
    private String systemId = null;

    @SerializedName("result")
    private AuditResult result = null;

    /**
     * Marked required in the Swagger metadata, but nothing in this class enforces it. If Gson
     * reads a response without errorMessage, the getter returns null.
     */
    @SerializedName("errorMessage")
    private String errorMessage = null;

    /**
     * Null until a list is set or addResultDetailsItem runs. getResultDetails can therefore return
     * null as well as an empty list, and the two are not equal under equals.
     */
    @SerializedName("resultDetails")
    private List<ConfigTemplateAuditFeatureInfo> resultDetails = null;

    @SerializedName("link")
    private List<RestLinkRep> link = null;

    public ConfigTemplateAuditSystemInfo auditId(String auditId) {
        this.auditId = auditId;
        return this;
    }

    /**
     * Config Template Audit ID
     *
     * @return auditId
     **/
    @ApiModelProperty(required = true, value = "Config Template Audit ID")
    public String getAuditId() {
        return auditId;
    }

    public void setAuditId(String auditId) {
        this.auditId = auditId;
    }

    public ConfigTemplateAuditSystemInfo auditRunEpoch(Long auditRunEpoch) {
        this.auditRunEpoch = auditRunEpoch;
        return this;
    }

    /**
     * Config template audit system start time
     *
     * @return auditRunEpoch
     **/
    @ApiModelProperty(value = "Config template audit system start time")
    public Long getAuditRunEpoch() {
        return auditRunEpoch;
    }

    public void setAuditRunEpoch(Long auditRunEpoch) {
        this.auditRunEpoch = auditRunEpoch;
    }

    public ConfigTemplateAuditSystemInfo systemId(String systemId) {
        this.systemId = systemId;
        return this;
    }

    /**
     * Get systemId
     *
     * @return systemId
     **/
    @ApiModelProperty(required = true, value = "")
    public String getSystemId() {
        return systemId;
    }

    public void setSystemId(String systemId) {
        this.systemId = systemId;
    }

    public ConfigTemplateAuditSystemInfo result(AuditResult result) {
        this.result = result;
        return this;
    }

    /**
     * Audit Successful / Not Successful
     *
     * @return result
     **/
    @ApiModelProperty(required = true, value = "Audit Successful / Not Successful")
    public AuditResult getResult() {
        return result;
    }

    public void setResult(AuditResult result) {
        this.result = result;
    }

    public ConfigTemplateAuditSystemInfo errorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    /**
     * Config Template Audit Errors.
     *
     * @return errorMessage
     **/
    @ApiModelProperty(required = true, value = "Config Template Audit Errors.")
    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * Stores the given list reference rather than a copy. Passing null resets the field, so the
     * next addResultDetailsItem starts a new list.
     */
    public ConfigTemplateAuditSystemInfo resultDetails(List<ConfigTemplateAuditFeatureInfo> resultDetails) {
        this.resultDetails = resultDetails;
        return this;
    }

    public ConfigTemplateAuditSystemInfo addResultDetailsItem(ConfigTemplateAuditFeatureInfo resultDetailsItem) {
        // The null check creates an ArrayList on demand, so two calls on a fresh object give a
        // list of size 2 with the items in call order.
        if (this.resultDetails == null) {
            this.resultDetails = new ArrayList<ConfigTemplateAuditFeatureInfo>();
        }
        this.resultDetails.add(resultDetailsItem);
        return this;
    }

    /**
     * Get resultDetails
     *
     * @return resultDetails
     **/
    @ApiModelProperty(value = "")
    public List<ConfigTemplateAuditFeatureInfo> getResultDetails() {
        return resultDetails;
    }

    public void setResultDetails(List<ConfigTemplateAuditFeatureInfo> resultDetails) {
        this.resultDetails = resultDetails;
    }

    public ConfigTemplateAuditSystemInfo link(List<RestLinkRep> link) {
        this.link = link;
        return this;
    }

    /**
     * Uses the same lazy creation as addResultDetailsItem; the link list and the detail list are
     * created independently of each other.
     */
    public ConfigTemplateAuditSystemInfo addLinkItem(RestLinkRep linkItem) {
        if (this.link == null) {
            this.link = new ArrayList<RestLinkRep>();
        }
        this.link.add(linkItem);
        return this;
    }

    /**
     * Get link
     *
     * @return link
     **/
    @ApiModelProperty(value = "")
    public List<RestLinkRep> getLink() {
        return link;
    }

    public void setLink(List<RestLinkRep> link) {
        this.link = link;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // An exact class match is required, so subclasses are never equal to this type, even with
        // identical field values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ConfigTemplateAuditSystemInfo configTemplateAuditSystemInfo = (ConfigTemplateAuditSystemInfo) o;
        // All seven fields must match. Objects.equals lets a null field equal only another null
        // field, and the lists compare element by element in order.
        return Objects.equals(this.auditId, configTemplateAuditSystemInfo.auditId) &&
                Objects.equals(this.auditRunEpoch, configTemplateAuditSystemInfo.auditRunEpoch) &&
                Objects.equals(this.systemId, configTemplateAuditSystemInfo.systemId) &&
                Objects.equals(this.result, configTemplateAuditSystemInfo.result) &&
                Objects.equals(this.errorMessage, configTemplateAuditSystemInfo.errorMessage) &&
                Objects.equals(this.resultDetails, configTemplateAuditSystemInfo.resultDetails) &&
                Objects.equals(this.link, configTemplateAuditSystemInfo.link);
    }

    @Override
    public int hashCode() {
        // Uses the same seven fields as equals, in the same order, so objects that are equal
        // produce the same hash code.
        return Objects.hash(auditId, auditRunEpoch, systemId, result, errorMessage, resultDetails, link);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ConfigTemplateAuditSystemInfo {\n");

        // Every value is passed through toIndentedString, so a multi-line entry such as a
        // resultDetails list prints indented under its label.
        sb.append("    auditId: ").append(toIndentedString(auditId)).append("\n");
        sb.append("    auditRunEpoch: ").append(toIndentedString(auditRunEpoch)).append("\n");
        sb.append("    systemId: ").append(toIndentedString(systemId)).append("\n");
        sb.append("    result: ").append(toIndentedString(result)).append("\n");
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
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Replaces each newline with a newline plus four spaces; a null field prints as the text
        // null instead of throwing.
        return o.toString().replace("\n", "\n    ");
    }

}
