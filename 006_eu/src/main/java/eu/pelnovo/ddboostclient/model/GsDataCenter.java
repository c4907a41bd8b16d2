/*
 * Holds one data center record as a mutable Java object that Gson maps to and from JSON through
 * the @SerializedName keys. Each of the 11 fields has a getter, a void setter and a fluent method
 * that returns the object for chaining, and the systems list has an add method that creates it on
 * first use. equals, hashCode and toString all cover the same 11 fields in declaration order, with
 * toString indenting nested values through a private helper. No value is checked or derived, and
 * every field starts null.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Detailed structure of a Data Center.
 **/
@ApiModel(description = "Detailed structure of a Data Center.")
public class GsDataCenter {

    /**
     * Fields stay null for keys absent from parsed JSON. The required flags on the getters
     * document the model only, since Gson ignores Swagger annotations.
     */
    @SerializedName("id")
    private String id = null;

    @SerializedName("uuid")
    private String uuid = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("description")
    private String description = null;

    @SerializedName("creationUserName")
    private String creationUserName = null;

    @SerializedName("creationEpoch")
    private Long creationEpoch = null;

    /**
     * appliancePoolCount and systemCount are stored as given. Nothing here computes systemCount
     * from the systems list or keeps the two in step, so a count of 5 can sit beside a null or
     * shorter list.
     */
    @SerializedName("appliancePoolCount")
    private Integer appliancePoolCount = null;

    @SerializedName("systemCount")
    private Integer systemCount = null;

    /**
     * Null until set or first added to. getSystems returns this same list rather than a copy, so
     * changes made through it alter this object and its equals and hashCode.
     */
    @SerializedName("systems")
    private List<GsSystem> systems = null;

    @SerializedName("overallServiceHealth")
    private GsOverallServiceHealth overallServiceHealth = null;

    @SerializedName("link")
    private RestLinkRep link = null;

    /**
     * Urlencoded uuid
     *
     * @return id
     **/
    @ApiModelProperty(required = true, value = "Urlencoded uuid")
    public String getId() {
        return id;
    }

    /**
     * The setter and fluent method both overwrite without checks. The fluent form returns this, so
     * new GsDataCenter().name("x").systemCount(0) sets two fields and leaves nine null.
     */
    public void setId(String id) {
        this.id = id;
    }

    public GsDataCenter id(String id) {
        this.id = id;
        return this;
    }

    /**
     * Get uuid
     *
     * @return uuid
     **/
    @ApiModelProperty(required = true, value = "")
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public GsDataCenter uuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    /**
     * Get name
     *
     * @return name
     **/
    @ApiModelProperty(required = true, value = "")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public GsDataCenter name(String name) {
        this.name = name;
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

    public GsDataCenter description(String description) {
        this.description = description;
        return this;
    }

    /**
     * Get creationUserName
     *
     * @return creationUserName
     **/
    @ApiModelProperty(required = true, value = "")
    public String getCreationUserName() {
        return creationUserName;
    }

    public void setCreationUserName(String creationUserName) {
        this.creationUserName = creationUserName;
    }

    public GsDataCenter creationUserName(String creationUserName) {
        this.creationUserName = creationUserName;
        return this;
    }

    /**
     * Get creationEpoch
     *
     * @return creationEpoch
     **/
    @ApiModelProperty(required = true, value = "")
    public Long getCreationEpoch() {
        return creationEpoch;
    }

    public void setCreationEpoch(Long creationEpoch) {
        this.creationEpoch = creationEpoch;
    }

    public GsDataCenter creationEpoch(Long creationEpoch) {
        this.creationEpoch = creationEpoch;
        return this;
    }

    /**
     * Get appliancePoolCount
     *
     * @return appliancePoolCount
     **/
    @ApiModelProperty(required = true, value = "")
    public Integer getAppliancePoolCount() {
        return appliancePoolCount;
    }

    public void setAppliancePoolCount(Integer appliancePoolCount) {
        this.appliancePoolCount = appliancePoolCount;
    }

    public GsDataCenter appliancePoolCount(Integer appliancePoolCount) {
        this.appliancePoolCount = appliancePoolCount;
        return this;
    }

    /**
     * Get systemCount
     *
     * @return systemCount
     **/
    @ApiModelProperty(required = true, value = "")
    public Integer getSystemCount() {
        return systemCount;
    }

    public void setSystemCount(Integer systemCount) {
        this.systemCount = systemCount;
    }

    public GsDataCenter systemCount(Integer systemCount) {
        this.systemCount = systemCount;
        return this;
    }

    /**
     * Get systems
     *
     * @return systems
     **/
    @ApiModelProperty(value = "")
    public List<GsSystem> getSystems() {
        return systems;
    }

    public void setSystems(List<GsSystem> systems) {
        this.systems = systems;
    }

    public GsDataCenter systems(List<GsSystem> systems) {
        this.systems = systems;
        return this;
    }

    /**
     * Lazily creates an ArrayList, then appends in call order, accepting duplicates and null. On a
     * list supplied through systems(...) or setSystems(...), it appends to that caller's list, and
     * an unmodifiable one throws UnsupportedOperationException.
     */
    public GsDataCenter addSystemsItem(GsSystem systemsItem) {
        if (this.systems == null) {
            this.systems = new ArrayList<>();
        }
        this.systems.add(systemsItem);
        return this;
    }

    /**
     * Get overallServiceHealth
     *
     * @return overallServiceHealth
     **/
    @ApiModelProperty(value = "")
    public GsOverallServiceHealth getOverallServiceHealth() {
        return overallServiceHealth;
    }

    public void setOverallServiceHealth(GsOverallServiceHealth overallServiceHealth) {
        this.overallServiceHealth = overallServiceHealth;
    }

    public GsDataCenter overallServiceHealth(GsOverallServiceHealth overallServiceHealth) {
        this.overallServiceHealth = overallServiceHealth;
        return this;
    }

    /**
     * Get link
     *
     * @return link
     **/
    @ApiModelProperty(value = "")
    public RestLinkRep getLink() {
        return link;
    }

    public void setLink(RestLinkRep link) {
        this.link = link;
    }

    public GsDataCenter link(RestLinkRep link) {
        this.link = link;
        return this;
    }

    /**
     * Equal only for the same runtime class with all 11 fields matching by Objects.equals, where
     * two nulls count as equal and systems must hold equal elements in the same order. getClass()
     * keeps subclass instances from ever matching.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GsDataCenter gsDataCenter = (GsDataCenter) o;
        return Objects.equals(this.id, gsDataCenter.id) &&
                Objects.equals(this.uuid, gsDataCenter.uuid) &&
                Objects.equals(this.name, gsDataCenter.name) &&
                Objects.equals(this.description, gsDataCenter.description) &&
                Objects.equals(this.creationUserName, gsDataCenter.creationUserName) &&
                Objects.equals(this.creationEpoch, gsDataCenter.creationEpoch) &&
                Objects.equals(this.appliancePoolCount, gsDataCenter.appliancePoolCount) &&
                Objects.equals(this.systemCount, gsDataCenter.systemCount) &&
                Objects.equals(this.systems, gsDataCenter.systems) &&
                Objects.equals(this.overallServiceHealth, gsDataCenter.overallServiceHealth) &&
                Objects.equals(this.link, gsDataCenter.link);
    }

    /**
     * Hashes exactly the fields equals compares, keeping equal objects' hashes equal. Since all
     * fields are mutable, changing one after storing the object in a hash-based collection makes
     * later lookups miss it.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, uuid, name, description, creationUserName, creationEpoch, appliancePoolCount, systemCount, systems, overallServiceHealth, link);
    }


    /**
     * Lists the fields one per line, four spaces in, between a class GsDataCenter { header and a
     * closing }. A null field prints as the word null, and nested objects keep their own line
     * breaks, shifted right by the helper below.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class GsDataCenter {\n");

        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    description: ").append(toIndentedString(description)).append("\n");
        sb.append("    creationUserName: ").append(toIndentedString(creationUserName)).append("\n");
        sb.append("    creationEpoch: ").append(toIndentedString(creationEpoch)).append("\n");
        sb.append("    appliancePoolCount: ").append(toIndentedString(appliancePoolCount)).append("\n");
        sb.append("    systemCount: ").append(toIndentedString(systemCount)).append("\n");
        sb.append("    systems: ").append(toIndentedString(systems)).append("\n");
        sb.append("    overallServiceHealth: ").append(toIndentedString(overallServiceHealth)).append("\n");
        sb.append("    link: ").append(toIndentedString(link)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Guarding against null avoids calling toString on a null reference and prints the fixed
        // text null instead.
        if (o == null) {
            return "null";
        }
        // Each newline gains four spaces, so a nested text a\nb becomes a\n    b. The first line
        // stays where the label put it, and later lines sit one level deeper.
        return o.toString().replace("\n", "\n    ");
    }
}
