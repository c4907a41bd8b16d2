/*
 * Holds one config template audit schedule as a Gson-mapped data object, with each field bound to
 * its JSON key by @SerializedName. Callers fill it either through the chaining methods, which set
 * a field and return this, or through the plain setters. The eight fields are the only state, and
 * equals, hashCode and toString all read the same eight, so adding a field means updating all
 * three. The two lists start differently: systemIds begins as an empty ArrayList, while link
 * begins null and is created on the first add.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Config Template Audit Schedule Info
 **/
@ApiModel(description = "Config Template Audit Schedule Info")
public class ConfigTemplateAuditScheduleInfo2 {
    /**
     * The required=true marks on the getters below only feed Swagger documentation. Nothing in
     * this class checks them, so a deserialized instance can still hold null in id, name,
     * configTemplateId, frequency or systemIds.
     */
    @SerializedName("id")
    private String id = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("configTemplateId")
    private String configTemplateId = null;

    @SerializedName("frequency")
    private ScheduleFrequency frequency = null;

    /**
     * Boxed Long, so an absent startEpoch stays null and can be told apart from an explicit 0.
     */
    @SerializedName("startEpoch")
    private Long startEpoch = null;

    /**
     * Starts as an empty list rather than null, which is why addSystemIdsItem can add without a
     * null check.
     */
    @SerializedName("systemIds")
    private List<String> systemIds = new ArrayList<String>();

    /**
     * Stays null until addLinkItem or a setter supplies a list; toString then prints it as null.
     */
    @SerializedName("link")
    private List<RestLinkRep> link = null;

    @SerializedName("description")
    private String description = null;

    public ConfigTemplateAuditScheduleInfo2 id(String id) {
        this.id = id;
        return this;
    }

    /**
     * Unique Id for schedule
     *
     * @return id
     **/
    @ApiModelProperty(required = true, value = "Unique Id for schedule")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ConfigTemplateAuditScheduleInfo2 name(String name) {
        this.name = name;
        return this;
    }

    /**
     * Schedule Name
     *
     * @return name
     **/
    @ApiModelProperty(required = true, value = "Schedule Name")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ConfigTemplateAuditScheduleInfo2 configTemplateId(String configTemplateId) {
        this.configTemplateId = configTemplateId;
        return this;
    }

    /**
     * Config template Id
     *
     * @return configTemplateId
     **/
    @ApiModelProperty(required = true, value = "Config template Id")
    public String getConfigTemplateId() {
        return configTemplateId;
    }

    public void setConfigTemplateId(String configTemplateId) {
        this.configTemplateId = configTemplateId;
    }

    public ConfigTemplateAuditScheduleInfo2 frequency(ScheduleFrequency frequency) {
        this.frequency = frequency;
        return this;
    }

    /**
     * Get frequency
     *
     * @return frequency
     **/
    @ApiModelProperty(required = true, value = "")
    public ScheduleFrequency getFrequency() {
        return frequency;
    }

    public void setFrequency(ScheduleFrequency frequency) {
        this.frequency = frequency;
    }

    public ConfigTemplateAuditScheduleInfo2 startEpoch(Long startEpoch) {
        this.startEpoch = startEpoch;
        return this;
    }

    /**
     * Schedule Time. If not provided, schedules will run on default time which is 5 AM
     *
     * @return startEpoch
     **/
    @ApiModelProperty(value = "Schedule Time. If not provided, schedules will run on default time which is 5 AM")
    public Long getStartEpoch() {
        return startEpoch;
    }

    public void setStartEpoch(Long startEpoch) {
        this.startEpoch = startEpoch;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show in
     * this object and in its equals and hashCode results.
     */
    public ConfigTemplateAuditScheduleInfo2 systemIds(List<String> systemIds) {
        this.systemIds = systemIds;
        return this;
    }

    /**
     * Has no null guard. After systemIds(null) or setSystemIds(null), this call throws
     * NullPointerException, whereas addLinkItem would create a new list.
     */
    public ConfigTemplateAuditScheduleInfo2 addSystemIdsItem(String systemIdsItem) {
        this.systemIds.add(systemIdsItem);
        return this;
    }

    /**
     * String contains UUID of the system
     *
     * @return systemIds
     **/
    @ApiModelProperty(required = true, value = "String contains UUID of the system")
    public List<String> getSystemIds() {
        return systemIds;
    }

    public void setSystemIds(List<String> systemIds) {
        this.systemIds = systemIds;
    }

    public ConfigTemplateAuditScheduleInfo2 link(List<RestLinkRep> link) {
        this.link = link;
        return this;
    }

    /**
     * Creates the list on the first call, so a chain such as addLinkItem(a).addLinkItem(b) yields
     * a two-element list from a null start.
     */
    public ConfigTemplateAuditScheduleInfo2 addLinkItem(RestLinkRep linkItem) {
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

    public ConfigTemplateAuditScheduleInfo2 description(String description) {
        this.description = description;
        return this;
    }

    /**
     * Get description
     *
     * @return description
     **/
    @ApiModelProperty(value = "")
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so a subclass instance is never equal to an
        // instance of this class, even with the same field values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ConfigTemplateAuditScheduleInfo2 configTemplateAuditScheduleInfo2 = (ConfigTemplateAuditScheduleInfo2) o;
        // Objects.equals treats two nulls as equal, and list fields compare element by element in
        // order, so [a, b] and [b, a] differ.
        return Objects.equals(this.id, configTemplateAuditScheduleInfo2.id) &&
                Objects.equals(this.name, configTemplateAuditScheduleInfo2.name) &&
                Objects.equals(this.configTemplateId, configTemplateAuditScheduleInfo2.configTemplateId) &&
                Objects.equals(this.frequency, configTemplateAuditScheduleInfo2.frequency) &&
                Objects.equals(this.startEpoch, configTemplateAuditScheduleInfo2.startEpoch) &&
                Objects.equals(this.systemIds, configTemplateAuditScheduleInfo2.systemIds) &&
                Objects.equals(this.link, configTemplateAuditScheduleInfo2.link) &&
                Objects.equals(this.description, configTemplateAuditScheduleInfo2.description);
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares, so equal objects get equal hash
        // codes. Because the fields are mutable, changing one after the object is put in a
        // hash-based collection changes its hash code.
        return Objects.hash(id, name, configTemplateId, frequency, startEpoch, systemIds, link, description);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ConfigTemplateAuditScheduleInfo2 {\n");

        // Each value goes through toIndentedString, so a multi-line nested value stays inside this
        // block's indentation.
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    configTemplateId: ").append(toIndentedString(configTemplateId)).append("\n");
        sb.append("    frequency: ").append(toIndentedString(frequency)).append("\n");
        sb.append("    startEpoch: ").append(toIndentedString(startEpoch)).append("\n");
        sb.append("    systemIds: ").append(toIndentedString(systemIds)).append("\n");
        sb.append("    link: ").append(toIndentedString(link)).append("\n");
        sb.append("    description: ").append(toIndentedString(description)).append("\n");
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
        // Adds four spaces after each newline, so a nested value rendered as "class X {\n    a:
        // 1\n}" becomes "class X {\n        a: 1\n    }". Its closing brace then lines up with
        // this object's field names.
        return o.toString().replace("\n", "\n    ");
    }

}
