/*
 * Holds one system record as read from JSON: six identity and description strings, three boolean
 * flags, two capacity thresholds, available and used byte counts, a list of alert statistics and a
 * link object. Gson fills the fields through their @SerializedName keys, and code can also build
 * or change an instance with the chaining methods, which return this, or with the plain setters.
 * The alerts list is created on demand by addAlertsItem and otherwise holds whatever list was
 * passed in. equals, hashCode and toString each cover all fifteen fields in the same order, so
 * they must change together.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GsSystem {
    @SerializedName("id")
    private String id = null;

    @SerializedName("systemUuid")
    private String systemUuid = null;

    @SerializedName("systemName")
    private String systemName = null;

    @SerializedName("state")
    private String state = null;

    @SerializedName("model")
    private String model = null;

    @SerializedName("version")
    private String version = null;

    @SerializedName("ddboostFileReplEncryptionEnabled")
    private Boolean ddboostFileReplEncryptionEnabled = null;

    @SerializedName("retentionLockGovernanceEnabled")
    private Boolean retentionLockGovernanceEnabled = null;

    @SerializedName("networkGroupAssigned")
    private Boolean networkGroupAssigned = null;

    /**
     * The thresholds are boxed Integer, so a missing threshold stays null, and like the other
     * required properties nothing here enforces a value.
     */
    @SerializedName("capacityThresholdWarning")
    private Integer capacityThresholdWarning = null;

    @SerializedName("capacityThresholdCritical")
    private Integer capacityThresholdCritical = null;

    /**
     * This is a Long rather than an Integer because a byte count such as 3,000,000,000,000 is far
     * above Integer.MAX_VALUE of 2,147,483,647. Being boxed also lets null mean absent.
     */
    @SerializedName("capacityAvailableBytes")
    private Long capacityAvailableBytes = null;

    @SerializedName("capacityUsedBytes")
    private Long capacityUsedBytes = null;

    /**
     * The list starts null rather than empty, so callers must tell an absent list from an empty
     * one, and getAlerts returns null until a list is set or an item is added.
     */
    @SerializedName("alerts")
    private List<GsSystemAlertStat> alerts = null;

    @SerializedName("link")
    private RestLinkRep link = null;


    public GsSystem id(String id) {
        this.id = id;
        return this;
    }


    /**
     * required = true only marks the property in the Swagger model. The getter and setter still
     * accept and return null, so id can be null when the data lacked it.
     */
    @ApiModelProperty(required = true, value = "")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    public GsSystem systemUuid(String systemUuid) {
        this.systemUuid = systemUuid;
        return this;
    }


    @ApiModelProperty(required = true, value = "")
    public String getSystemUuid() {
        return systemUuid;
    }

    public void setSystemUuid(String systemUuid) {
        this.systemUuid = systemUuid;
    }


    public GsSystem systemName(String systemName) {
        this.systemName = systemName;
        return this;
    }


    @ApiModelProperty(required = true, value = "")
    public String getSystemName() {
        return systemName;
    }

    public void setSystemName(String systemName) {
        this.systemName = systemName;
    }


    public GsSystem state(String state) {
        this.state = state;
        return this;
    }


    @ApiModelProperty(required = true, value = "")
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }


    public GsSystem model(String model) {
        this.model = model;
        return this;
    }


    @ApiModelProperty(required = true, value = "")
    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }


    public GsSystem version(String version) {
        this.version = version;
        return this;
    }


    @ApiModelProperty(required = true, value = "")
    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }


    public GsSystem ddboostFileReplEncryptionEnabled(Boolean ddboostFileReplEncryptionEnabled) {
        this.ddboostFileReplEncryptionEnabled = ddboostFileReplEncryptionEnabled;
        return this;
    }


    /**
     * The result is boxed, so using it directly in a condition throws NullPointerException when
     * the flag was not in the data. The same holds for the other two Boolean getters.
     */
    @ApiModelProperty("")
    public Boolean isDdboostFileReplEncryptionEnabled() {
        return ddboostFileReplEncryptionEnabled;
    }

    public void setDdboostFileReplEncryptionEnabled(Boolean ddboostFileReplEncryptionEnabled) {
        this.ddboostFileReplEncryptionEnabled = ddboostFileReplEncryptionEnabled;
    }


    public GsSystem retentionLockGovernanceEnabled(Boolean retentionLockGovernanceEnabled) {
        this.retentionLockGovernanceEnabled = retentionLockGovernanceEnabled;
        return this;
    }


    @ApiModelProperty("")
    public Boolean isRetentionLockGovernanceEnabled() {
        return retentionLockGovernanceEnabled;
    }

    public void setRetentionLockGovernanceEnabled(Boolean retentionLockGovernanceEnabled) {
        this.retentionLockGovernanceEnabled = retentionLockGovernanceEnabled;
    }


    public GsSystem networkGroupAssigned(Boolean networkGroupAssigned) {
        this.networkGroupAssigned = networkGroupAssigned;
        return this;
    }


    @ApiModelProperty("")
    public Boolean isNetworkGroupAssigned() {
        return networkGroupAssigned;
    }

    public void setNetworkGroupAssigned(Boolean networkGroupAssigned) {
        this.networkGroupAssigned = networkGroupAssigned;
    }


    public GsSystem capacityThresholdWarning(Integer capacityThresholdWarning) {
        this.capacityThresholdWarning = capacityThresholdWarning;
        return this;
    }


    @ApiModelProperty(required = true, value = "")
    public Integer getCapacityThresholdWarning() {
        return capacityThresholdWarning;
    }

    public void setCapacityThresholdWarning(Integer capacityThresholdWarning) {
        this.capacityThresholdWarning = capacityThresholdWarning;
    }


    public GsSystem capacityThresholdCritical(Integer capacityThresholdCritical) {
        this.capacityThresholdCritical = capacityThresholdCritical;
        return this;
    }


    @ApiModelProperty(required = true, value = "")
    public Integer getCapacityThresholdCritical() {
        return capacityThresholdCritical;
    }

    public void setCapacityThresholdCritical(Integer capacityThresholdCritical) {
        this.capacityThresholdCritical = capacityThresholdCritical;
    }


    public GsSystem capacityAvailableBytes(Long capacityAvailableBytes) {
        this.capacityAvailableBytes = capacityAvailableBytes;
        return this;
    }


    @ApiModelProperty(required = true, value = "")
    public Long getCapacityAvailableBytes() {
        return capacityAvailableBytes;
    }

    public void setCapacityAvailableBytes(Long capacityAvailableBytes) {
        this.capacityAvailableBytes = capacityAvailableBytes;
    }


    public GsSystem capacityUsedBytes(Long capacityUsedBytes) {
        this.capacityUsedBytes = capacityUsedBytes;
        return this;
    }


    @ApiModelProperty(required = true, value = "")
    public Long getCapacityUsedBytes() {
        return capacityUsedBytes;
    }

    public void setCapacityUsedBytes(Long capacityUsedBytes) {
        this.capacityUsedBytes = capacityUsedBytes;
    }


    /**
     * This stores the caller's list itself, not a copy, so later changes through either reference
     * show up here and in equals and hashCode.
     */
    public GsSystem alerts(List<GsSystemAlertStat> alerts) {
        this.alerts = alerts;
        return this;
    }

    /**
     * On the first call, when alerts is null, this creates an ArrayList and then appends to it, so
     * two calls on a fresh object give a list of size 2. If a list was set earlier, items go into
     * that list, and any exception its add throws, such as UnsupportedOperationException for an
     * unmodifiable list, passes out of this method.
     */
    public GsSystem addAlertsItem(GsSystemAlertStat alertsItem) {
        if (this.alerts == null) {
            this.alerts = new ArrayList<GsSystemAlertStat>();
        }
        this.alerts.add(alertsItem);
        return this;
    }


    /**
     * This returns the stored list itself, so edits made through the result change this object.
     */
    @ApiModelProperty("")
    public List<GsSystemAlertStat> getAlerts() {
        return alerts;
    }

    public void setAlerts(List<GsSystemAlertStat> alerts) {
        this.alerts = alerts;
    }


    /**
     * This replaces the link reference as a whole, and nothing is merged from any previous value.
     */
    public GsSystem link(RestLinkRep link) {
        this.link = link;
        return this;
    }


    @ApiModelProperty("")
    public RestLinkRep getLink() {
        return link;
    }

    public void setLink(RestLinkRep link) {
        this.link = link;
    }


    /**
     * Because classes are matched with getClass, a subclass instance never compares equal to a
     * GsSystem.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GsSystem gsSystem = (GsSystem) o;
        // alerts is compared with List.equals, which depends on order, so a list holding a then b
        // differs from one holding b then a. Two null lists are equal, but a null list and an
        // empty one are not.
        return Objects.equals(this.id, gsSystem.id) &&
                Objects.equals(this.systemUuid, gsSystem.systemUuid) &&
                Objects.equals(this.systemName, gsSystem.systemName) &&
                Objects.equals(this.state, gsSystem.state) &&
                Objects.equals(this.model, gsSystem.model) &&
                Objects.equals(this.version, gsSystem.version) &&
                Objects.equals(this.ddboostFileReplEncryptionEnabled, gsSystem.ddboostFileReplEncryptionEnabled) &&
                Objects.equals(this.retentionLockGovernanceEnabled, gsSystem.retentionLockGovernanceEnabled) &&
                Objects.equals(this.networkGroupAssigned, gsSystem.networkGroupAssigned) &&
                Objects.equals(this.capacityThresholdWarning, gsSystem.capacityThresholdWarning) &&
                Objects.equals(this.capacityThresholdCritical, gsSystem.capacityThresholdCritical) &&
                Objects.equals(this.capacityAvailableBytes, gsSystem.capacityAvailableBytes) &&
                Objects.equals(this.capacityUsedBytes, gsSystem.capacityUsedBytes) &&
                Objects.equals(this.alerts, gsSystem.alerts) &&
                Objects.equals(this.link, gsSystem.link);
    }

    @Override
    public int hashCode() {
        // The hash covers the same fifteen fields as equals. Because the alert list is hashed by
        // content, adding an alert after the object is stored in a HashSet or used as a HashMap
        // key leaves it under a stale hash.
        return Objects.hash(id, systemUuid, systemName, state, model, version, ddboostFileReplEncryptionEnabled, retentionLockGovernanceEnabled, networkGroupAssigned, capacityThresholdWarning, capacityThresholdCritical, capacityAvailableBytes, capacityUsedBytes, alerts, link);
    }


    /**
     * This prints one line per field in declaration order, and each value passes through
     * toIndentedString.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class GsSystem {\n");

        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    systemUuid: ").append(toIndentedString(systemUuid)).append("\n");
        sb.append("    systemName: ").append(toIndentedString(systemName)).append("\n");
        sb.append("    state: ").append(toIndentedString(state)).append("\n");
        sb.append("    model: ").append(toIndentedString(model)).append("\n");
        sb.append("    version: ").append(toIndentedString(version)).append("\n");
        sb.append("    ddboostFileReplEncryptionEnabled: ").append(toIndentedString(ddboostFileReplEncryptionEnabled)).append("\n");
        sb.append("    retentionLockGovernanceEnabled: ").append(toIndentedString(retentionLockGovernanceEnabled)).append("\n");
        sb.append("    networkGroupAssigned: ").append(toIndentedString(networkGroupAssigned)).append("\n");
        sb.append("    capacityThresholdWarning: ").append(toIndentedString(capacityThresholdWarning)).append("\n");
        sb.append("    capacityThresholdCritical: ").append(toIndentedString(capacityThresholdCritical)).append("\n");
        sb.append("    capacityAvailableBytes: ").append(toIndentedString(capacityAvailableBytes)).append("\n");
        sb.append("    capacityUsedBytes: ").append(toIndentedString(capacityUsedBytes)).append("\n");
        // A list prints through its own toString, for example [x, y], and any newlines inside an
        // element's output get the extra indent.
        sb.append("    alerts: ").append(toIndentedString(alerts)).append("\n");
        sb.append("    link: ").append(toIndentedString(link)).append("\n");
        sb.append("}");
        return sb.toString();
    }


    /**
     * Null prints as null; otherwise every newline gets four spaces after it, so a nested block
     * lines up under its field name.
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
