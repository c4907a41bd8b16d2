/*
 * Records the state of one scheduled update on one system: the schedule name, the useDDTimezone
 * flag, the preDownloadedRpm name, status text for the overall run and its precheck, and
 * UpdateOpStatus objects for the download and install steps. Gson maps each field to a camelCase
 * JSON key that matches the field name. Every field starts null and is filled either by chained
 * methods or by setters. Neither path checks the values, so the status strings hold whatever text
 * arrives. equals, hashCode and toString cover all seven fields in declaration order.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "Schedule update summary information for one system.")
public class SystemUpdateSummaryInfo {
    @SerializedName("scheduleName")
    private String scheduleName = null;
    /**
     * A boxed Boolean gives three states: true, false, or null when the key is absent or never
     * set.
     */
    @SerializedName("useDDTimezone")
    private Boolean useDDTimezone = null;
    @SerializedName("preDownloadedRpm")
    private String preDownloadedRpm = null;
    /**
     * overallStatus and precheckStatus are free-form strings, unlike the download and install
     * steps, which use UpdateOpStatus objects. No value is checked or normalised here.
     */
    @SerializedName("overallStatus")
    private String overallStatus = null;
    @SerializedName("precheckStatus")
    private String precheckStatus = null;
    /**
     * The download and install statuses share the UpdateOpStatus type, so equality and hashing of
     * this class for those fields depend on UpdateOpStatus's own equals and hashCode.
     */
    @SerializedName("downloadStatus")
    private UpdateOpStatus downloadStatus = null;
    @SerializedName("installStatus")
    private UpdateOpStatus installStatus = null;

    /**
     * Each fluent method assigns one field and returns this, e.g. new
     * SystemUpdateSummaryInfo().scheduleName("s").useDDTimezone(true) sets two fields and leaves
     * five null.
     */
    public SystemUpdateSummaryInfo scheduleName(String scheduleName) {
        this.scheduleName = scheduleName;
        return this;
    }

    @ApiModelProperty("")
    public String getScheduleName() {
        return this.scheduleName;
    }


    public void setScheduleName(String scheduleName) {
        this.scheduleName = scheduleName;
    }


    public SystemUpdateSummaryInfo useDDTimezone(Boolean useDDTimezone) {
        this.useDDTimezone = useDDTimezone;
        return this;
    }


    /**
     * Returns the boxed value, which may be null. Using it directly in an if condition unboxes it
     * and throws NullPointerException when the flag was never set.
     */
    @ApiModelProperty("")
    public Boolean isUseDDTimezone() {
        return this.useDDTimezone;
    }


    public void setUseDDTimezone(Boolean useDDTimezone) {
        this.useDDTimezone = useDDTimezone;
    }


    public SystemUpdateSummaryInfo preDownloadedRpm(String preDownloadedRpm) {
        this.preDownloadedRpm = preDownloadedRpm;
        return this;
    }


    @ApiModelProperty("")
    public String getPreDownloadedRpm() {
        return this.preDownloadedRpm;
    }


    public void setPreDownloadedRpm(String preDownloadedRpm) {
        this.preDownloadedRpm = preDownloadedRpm;
    }


    public SystemUpdateSummaryInfo overallStatus(String overallStatus) {
        this.overallStatus = overallStatus;
        return this;
    }


    @ApiModelProperty("")
    public String getOverallStatus() {
        return this.overallStatus;
    }


    public void setOverallStatus(String overallStatus) {
        this.overallStatus = overallStatus;
    }


    public SystemUpdateSummaryInfo precheckStatus(String precheckStatus) {
        this.precheckStatus = precheckStatus;
        return this;
    }


    @ApiModelProperty("")
    public String getPrecheckStatus() {
        return this.precheckStatus;
    }


    public void setPrecheckStatus(String precheckStatus) {
        this.precheckStatus = precheckStatus;
    }


    public SystemUpdateSummaryInfo downloadStatus(UpdateOpStatus downloadStatus) {
        this.downloadStatus = downloadStatus;
        return this;
    }


    @ApiModelProperty("")
    public UpdateOpStatus getDownloadStatus() {
        return this.downloadStatus;
    }


    public void setDownloadStatus(UpdateOpStatus downloadStatus) {
        this.downloadStatus = downloadStatus;
    }


    public SystemUpdateSummaryInfo installStatus(UpdateOpStatus installStatus) {
        this.installStatus = installStatus;
        return this;
    }


    @ApiModelProperty("")
    public UpdateOpStatus getInstallStatus() {
        return this.installStatus;
    }


    public void setInstallStatus(UpdateOpStatus installStatus) {
        this.installStatus = installStatus;
    }

    /**
     * Two summaries are equal only when all seven fields match. Objects.equals treats two nulls as
     * equal, and the && chain stops at the first field that differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        SystemUpdateSummaryInfo systemUpdateSummaryInfo = (SystemUpdateSummaryInfo) o;
        return Objects.equals(this.scheduleName, systemUpdateSummaryInfo.scheduleName) &&
                       Objects.equals(this.useDDTimezone, systemUpdateSummaryInfo.useDDTimezone) &&
                       Objects.equals(this.preDownloadedRpm, systemUpdateSummaryInfo.preDownloadedRpm) &&
                       Objects.equals(this.overallStatus, systemUpdateSummaryInfo.overallStatus) &&
                       Objects.equals(this.precheckStatus, systemUpdateSummaryInfo.precheckStatus) &&
                       Objects.equals(this.downloadStatus, systemUpdateSummaryInfo.downloadStatus) &&
                       Objects.equals(this.installStatus, systemUpdateSummaryInfo.installStatus);
    }

    @Override
    public int hashCode() {
        // Uses the same seven fields as equals, so objects that compare equal hash equal. A null
        // field contributes zero to the hash.
        return Objects.hash(scheduleName, useDDTimezone, preDownloadedRpm, overallStatus, precheckStatus,
                downloadStatus,
                installStatus);
    }


    @Override
    public String toString() {
        // Writes one labelled line per field in declaration order; an unset useDDTimezone prints
        // as null, not false.
        StringBuilder sb = new StringBuilder();
        sb.append("class SystemUpdateSummaryInfo {\n");

        sb.append("    scheduleName: ").append(toIndentedString(scheduleName)).append("\n");
        sb.append("    useDDTimezone: ").append(toIndentedString(useDDTimezone)).append("\n");
        sb.append("    preDownloadedRpm: ").append(toIndentedString(preDownloadedRpm)).append("\n");
        sb.append("    overallStatus: ").append(toIndentedString(overallStatus)).append("\n");
        sb.append("    precheckStatus: ").append(toIndentedString(precheckStatus)).append("\n");
        sb.append("    downloadStatus: ").append(toIndentedString(downloadStatus)).append("\n");
        sb.append("    installStatus: ").append(toIndentedString(installStatus)).append("\n");
        sb.append("}");
        return sb.toString();
    }


    /**
     * A null field prints as null. Any other field prints its text with each line break followed
     * by four spaces, so a multi-line UpdateOpStatus stays indented under its label.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
