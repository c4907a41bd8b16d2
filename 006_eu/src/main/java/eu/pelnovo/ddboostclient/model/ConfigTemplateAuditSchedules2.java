/*
 * Has the same page-wrapper shape as ConfigTemplateAuditSchedules, but its list holds
 * ConfigTemplateAuditScheduleInfo2 entries. The two classes share JSON keys, yet they never
 * compare equal to each other, because equals checks the exact class. Gson fills the list and the
 * paging_info object, and the list stays null until an item is added or a list is set.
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
public class ConfigTemplateAuditSchedules2 {
    /**
     * Null by default, so getConfigTemplateAuditSchedules returns null rather than an empty list
     * when no schedules were read or added; callers must check before iterating.
     */
    @SerializedName("configTemplateAuditSchedules")
    private List<ConfigTemplateAuditScheduleInfo2> configTemplateAuditSchedules = null;

    @SerializedName("paging_info")
    private Paging pagingInfo = null;

    /**
     * Assigns the given list directly, so the object and the caller share one list instance.
     */
    public ConfigTemplateAuditSchedules2 configTemplateAuditSchedules(List<ConfigTemplateAuditScheduleInfo2> configTemplateAuditSchedules) {
        this.configTemplateAuditSchedules = configTemplateAuditSchedules;
        return this;
    }

    public ConfigTemplateAuditSchedules2 addConfigTemplateAuditSchedulesItem(ConfigTemplateAuditScheduleInfo2 configTemplateAuditSchedulesItem) {
        // Lazy creation here means a first add on a fresh object yields a one-element ArrayList
        // instead of throwing.
        if (this.configTemplateAuditSchedules == null) {
            this.configTemplateAuditSchedules = new ArrayList<ConfigTemplateAuditScheduleInfo2>();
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
    public List<ConfigTemplateAuditScheduleInfo2> getConfigTemplateAuditSchedules() {
        return configTemplateAuditSchedules;
    }

    public void setConfigTemplateAuditSchedules(List<ConfigTemplateAuditScheduleInfo2> configTemplateAuditSchedules) {
        this.configTemplateAuditSchedules = configTemplateAuditSchedules;
    }

    public ConfigTemplateAuditSchedules2 pagingInfo(Paging pagingInfo) {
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
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ConfigTemplateAuditSchedules2 configTemplateAuditSchedules2 = (ConfigTemplateAuditSchedules2) o;
        // Two pages are equal only when their schedule lists match in order and their paging
        // objects are equal by Paging's own equals.
        return Objects.equals(this.configTemplateAuditSchedules, configTemplateAuditSchedules2.configTemplateAuditSchedules) &&
                Objects.equals(this.pagingInfo, configTemplateAuditSchedules2.pagingInfo);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals uses, so equal pages hash alike. An element
        // edited in place afterward changes the hash.
        return Objects.hash(configTemplateAuditSchedules, pagingInfo);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ConfigTemplateAuditSchedules2 {\n");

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
        return o.toString().replace("\n", "\n    ");
    }

}
