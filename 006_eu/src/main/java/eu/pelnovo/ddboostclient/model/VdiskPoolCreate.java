/*
 * Holds the body of a request that creates a VDisk pool: its name and owning user, an optional
 * tenant unit, a quota configuration, a list of properties and an enable flag. Values are set
 * through chained methods that return this or through plain setters, and Gson reads the fields
 * under their SerializedName keys when the object is sent. No field is validated here; the
 * required marks and name rules on the getters exist only as annotations and documentation. The
 * quota uses the same QuotaConfig type as the pool detail and modify models, so a value read from
 * one can be passed to another.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * VDisk Pool creation parameters
 */
@ApiModel(description = "VDisk pool creation parameters")
public class VdiskPoolCreate {

    /**
     * Stored and sent exactly as given; none of the name rules described on getName are checked in
     * this class.
     */
    @SerializedName("name")
    private String name = null;

    @SerializedName("user")
    private String user = null;

    @SerializedName("tenant_unit")
    private String tenantUnit = null;

    @SerializedName("quota_config")
    private QuotaConfig quotaConfig = null;

    /**
     * Uses KeyValuePair, whereas the modify models use KeyValuePairModify; the list stays null
     * until it is set or first added to.
     */
    @SerializedName("property")
    private List<KeyValuePair> property = null;

    /**
     * A Boolean wrapper, so the flag can be left null rather than being forced to false when the
     * caller does not set it.
     */
    @SerializedName("enable")
    private Boolean enable = null;

    public VdiskPoolCreate name(String name) {
        this.name = name;
        return this;
    }

   /**
     * Required pool name. Creation will fail if name contains \&quot;:\&quot; \&quot;\\\\\&quot; \&quot;/\&quot; \&quot;(\&quot; \&quot;)\&quot; \&quot;,\&quot; \&quot;?\&quot; or \&quot;*\&quot; or reserved words: \&quot;all\&quot;, \&quot;pool\&quot; and \&quot;device-group\&quot;. Maximum number of characters allowed is 32.
     *
     * @return name
     **/
    @ApiModelProperty(required = true, value = "Required pool name. Creation will fail if name contains \":\" \"\\\\\" \"/\" \"(\" \")\" \",\" \"?\" or \"*\" or reserved words: \"all\", \"pool\" and \"device-group\". Maximum number of characters allowed is 32.")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public VdiskPoolCreate user(String user) {
        this.user = user;
        return this;
    }

   /**
     * Required user name
     *
     * @return user
     **/
    @ApiModelProperty(required = true, value = "Required user name")
    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public VdiskPoolCreate tenantUnit(String tenantUnit) {
        this.tenantUnit = tenantUnit;
        return this;
    }

   /**
     * Get tenantUnit
     *
     * @return tenantUnit
     **/
    @ApiModelProperty(value = "")
    public String getTenantUnit() {
        return tenantUnit;
    }

    public void setTenantUnit(String tenantUnit) {
        this.tenantUnit = tenantUnit;
    }

    public VdiskPoolCreate quotaConfig(QuotaConfig quotaConfig) {
        this.quotaConfig = quotaConfig;
        return this;
    }

   /**
     * Get quotaConfig
     *
     * @return quotaConfig
     **/
    @ApiModelProperty(value = "")
    public QuotaConfig getQuotaConfig() {
        return quotaConfig;
    }

    public void setQuotaConfig(QuotaConfig quotaConfig) {
        this.quotaConfig = quotaConfig;
    }

    public VdiskPoolCreate property(List<KeyValuePair> property) {
        this.property = property;
        return this;
    }

    /**
     * Creates the list on first use, so chained addPropertyItem calls work on a fresh object,
     * while a list given to property or setProperty is appended to in place.
     */
    public VdiskPoolCreate addPropertyItem(KeyValuePair propertyItem) {
        if (this.property == null) {
            this.property = new ArrayList<KeyValuePair>();
        }
        this.property.add(propertyItem);
        return this;
    }

   /**
     * Get property
     *
     * @return property
     **/
    @ApiModelProperty(value = "")
    public List<KeyValuePair> getProperty() {
        return property;
    }

    public void setProperty(List<KeyValuePair> property) {
        this.property = property;
    }

    public VdiskPoolCreate enable(Boolean enable) {
        this.enable = enable;
        return this;
    }

   /**
     * If \&quot;register\&quot; is TRUE, then pool is created from mtree replica
     *
     * @return enable
     **/
    @ApiModelProperty(value = "If \"register\" is TRUE, then pool is created from mtree replica")
    public Boolean isEnable() {
        // Named isEnable after the boolean getter pattern, but it returns the wrapper, so it
        // yields null when enable was never set.
        return enable;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VdiskPoolCreate vdiskPoolCreate = (VdiskPoolCreate) o;
        // Compares all six fields with Objects.equals; a property list that is null and one that
        // is empty make the instances unequal.
        return Objects.equals(this.name, vdiskPoolCreate.name) &&
            Objects.equals(this.user, vdiskPoolCreate.user) &&
            Objects.equals(this.tenantUnit, vdiskPoolCreate.tenantUnit) &&
            Objects.equals(this.quotaConfig, vdiskPoolCreate.quotaConfig) &&
            Objects.equals(this.property, vdiskPoolCreate.property) &&
            Objects.equals(this.enable, vdiskPoolCreate.enable);
    }

    @Override
    public int hashCode() {
        // Uses the same six fields as equals, so changing the property list after storing the
        // object in a hash set changes its hash.
        return Objects.hash(name, user, tenantUnit, quotaConfig, property, enable);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class VdiskPoolCreate {\n");

        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    user: ").append(toIndentedString(user)).append("\n");
        sb.append("    tenantUnit: ").append(toIndentedString(tenantUnit)).append("\n");
        sb.append("    quotaConfig: ").append(toIndentedString(quotaConfig)).append("\n");
        sb.append("    property: ").append(toIndentedString(property)).append("\n");
        sb.append("    enable: ").append(toIndentedString(enable)).append("\n");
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
        // A nested value such as quotaConfig whose text spans several lines has every line after
        // the first shifted right by four spaces, so it nests under its label.
        return o.toString().replace("\n", "\n    ");
    }
}
