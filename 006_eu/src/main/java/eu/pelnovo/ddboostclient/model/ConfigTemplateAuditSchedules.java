/*
 * Wraps one page of audit schedules for Gson: a list of ConfigTemplateAuditScheduleInfo entries
 * plus a Paging object read from the JSON key paging_info. Both fields start null, and the list is
 * created only by addConfigTemplateAuditSchedulesItem. equals, hashCode and toString all work over
 * the same two fields.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * List of Config Templates Audit Schedule
 **/
@ApiModel(description = "List of Config Templates Audit Schedule")
public class ConfigTemplateAuditSchedules {
    @SerializedName("configTemplateAuditSchedules")
    private List<ConfigTemplateAuditScheduleInfo> configTemplateAuditSchedules = null;

    @SerializedName("paging_info")
    private Paging pagingInfo = null;

    /**
     * Keeps the caller's list itself rather than a copy, so later adds to that list also change
     * this object.
     */
    public ConfigTemplateAuditSchedules configTemplateAuditSchedules(List<ConfigTemplateAuditScheduleInfo> configTemplateAuditSchedules) {
        this.configTemplateAuditSchedules = configTemplateAuditSchedules;
        return this;
    }

    public ConfigTemplateAuditSchedules addConfigTemplateAuditSchedulesItem(ConfigTemplateAuditScheduleInfo configTemplateAuditSchedulesItem) {
        // Creates the list only on the first add. An object built without items keeps a null list,
        // which toString prints as null and which is not equal to an empty list.
        if (this.configTemplateAuditSchedules == null) {
            this.configTemplateAuditSchedules = new ArrayList<ConfigTemplateAuditScheduleInfo>();
        }
        this.configTemplateAuditSchedules.add(configTemplateAuditSchedulesItem);
        return this;
    }

    /**
     * Get configTemplateAuditSchedules
     *
     * @return configTemplateAuditSchedules
     **/
    @ApiModelProperty(value = "")
    public List<ConfigTemplateAuditScheduleInfo> getConfigTemplateAuditSchedules() {
        return configTemplateAuditSchedules;
    }

    public void setConfigTemplateAuditSchedules(List<ConfigTemplateAuditScheduleInfo> configTemplateAuditSchedules) {
        this.configTemplateAuditSchedules = configTemplateAuditSchedules;
    }

    public ConfigTemplateAuditSchedules pagingInfo(Paging pagingInfo) {
        this.pagingInfo = pagingInfo;
        return this;
    }

    /**
     * Get pagingInfo
     *
     * @return pagingInfo
     **/
    @ApiModelProperty(value = "")
    public Paging getPagingInfo() {
        return pagingInfo;
    }

    public void setPagingInfo(Paging pagingInfo) {
        this.pagingInfo = pagingInfo;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison means only exact ConfigTemplateAuditSchedules instances can be
        // equal. The list comparison is ordered and element by element.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ConfigTemplateAuditSchedules configTemplateAuditSchedules = (ConfigTemplateAuditSchedules) o;
        return Objects.equals(this.configTemplateAuditSchedules, configTemplateAuditSchedules.configTemplateAuditSchedules) &&
                Objects.equals(this.pagingInfo, configTemplateAuditSchedules.pagingInfo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(configTemplateAuditSchedules, pagingInfo);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ConfigTemplateAuditSchedules {\n");

        sb.append("    configTemplateAuditSchedules: ").append(toIndentedString(configTemplateAuditSchedules)).append("\n");
        sb.append("    pagingInfo: ").append(toIndentedString(pagingInfo)).append("\n");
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
        // Indents every line after the first by four spaces, so a nested list or paging block
        // lines up under its field label.
        return o.toString().replace("\n", "\n    ");
    }

}
