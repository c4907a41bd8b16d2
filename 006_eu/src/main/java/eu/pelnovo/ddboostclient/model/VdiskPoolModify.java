/*
 * Holds the body of a request that changes an existing VDisk pool: a new name, a new user, a
 * tenant unit, a quota configuration and a list of property changes. Unlike VdiskPoolCreate, no
 * field is marked required and there is no enable flag, so each field starts null and only the
 * ones a caller sets carry a value. Chained setters return this, plain setters serve Gson, and
 * equals, hashCode and toString cover all five fields.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * VDisk pool modification parameters
 */
@ApiModel(description = "VDisk pool modification parameters")
public class VdiskPoolModify {

    @SerializedName("name")
    private String name = null;

    @SerializedName("user")
    private String user = null;

    /**
     * This class stores whatever string it is given, so null and the reset word described on the
     * getter are distinct values here, and nothing translates between them.
     */
    @SerializedName("tenant_unit")
    private String tenantUnit = null;

    @SerializedName("quota_config")
    private QuotaConfig quotaConfig = null;

    /**
     * Uses KeyValuePairModify rather than the KeyValuePair of the create and detail models; the
     * list stays null until it is set or first added to.
     */
    @SerializedName("property")
    private List<KeyValuePairModify> property = null;

    public VdiskPoolModify name(String name) {
        this.name = name;
        return this;
    }

   /**
     * Rename pool name
     *
     * @return name
     **/
    @ApiModelProperty(value = "Rename pool name")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public VdiskPoolModify user(String user) {
        this.user = user;
        return this;
    }

   /**
     * Change vdisk user
     *
     * @return user
     **/
    @ApiModelProperty(value = "Change vdisk user")
    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public VdiskPoolModify tenantUnit(String tenantUnit) {
        this.tenantUnit = tenantUnit;
        return this;
    }

   /**
     * Tenant unit name or \&quot;none\&quot; to reset the tenant unit.
     *
     * @return tenantUnit
     **/
    @ApiModelProperty(value = "Tenant unit name or \"none\" to reset the tenant unit.")
    public String getTenantUnit() {
        return tenantUnit;
    }

    public void setTenantUnit(String tenantUnit) {
        this.tenantUnit = tenantUnit;
    }

    public VdiskPoolModify quotaConfig(QuotaConfig quotaConfig) {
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

    public VdiskPoolModify property(List<KeyValuePairModify> property) {
        this.property = property;
        return this;
    }

    /**
     * The list is created on first add, so a request that changes one property holds a one-element
     * list while the other fields stay null.
     */
    public VdiskPoolModify addPropertyItem(KeyValuePairModify propertyItem) {
        if (this.property == null) {
            this.property = new ArrayList<KeyValuePairModify>();
        }
        this.property.add(propertyItem);
        return this;
    }

   /**
     * If value is not set, the property will be deleted. Otherwise, it will be added.
     *
     * @return property
     **/
    @ApiModelProperty(value = "If value is not set, the property will be deleted. Otherwise, it will be added.")
    public List<KeyValuePairModify> getProperty() {
        // Returns the held list itself, so changes made through it alter this object's equality
        // and hash.
        return property;
    }

    public void setProperty(List<KeyValuePairModify> property) {
        this.property = property;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VdiskPoolModify vdiskPoolModify = (VdiskPoolModify) o;
        // Objects.equals treats two nulls as equal, so two fresh instances with no fields set
        // compare equal.
        return Objects.equals(this.name, vdiskPoolModify.name) &&
            Objects.equals(this.user, vdiskPoolModify.user) &&
            Objects.equals(this.tenantUnit, vdiskPoolModify.tenantUnit) &&
            Objects.equals(this.quotaConfig, vdiskPoolModify.quotaConfig) &&
            Objects.equals(this.property, vdiskPoolModify.property);
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals, so two fresh instances with all fields null also
        // share a hash.
        return Objects.hash(name, user, tenantUnit, quotaConfig, property);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class VdiskPoolModify {\n");

        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    user: ").append(toIndentedString(user)).append("\n");
        sb.append("    tenantUnit: ").append(toIndentedString(tenantUnit)).append("\n");
        sb.append("    quotaConfig: ").append(toIndentedString(quotaConfig)).append("\n");
        sb.append("    property: ").append(toIndentedString(property)).append("\n");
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
        // When quotaConfig's text spans several lines, each line after the first is indented four
        // more spaces, nesting it under its label.
        return o.toString().replace("\n", "\n    ");
    }
}
