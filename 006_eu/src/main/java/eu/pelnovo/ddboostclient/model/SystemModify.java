/*
 * Request body for a system modify call: an operation choice plus optional sub-requests, address
 * ranges, a node count, a flag and a list. Each field is bound to a snake_case JSON key through
 * Gson's @SerializedName, while the Java names are camelCase. Callers build it with chained fluent
 * methods or with setters, and nothing here checks which fields belong with which operation. The
 * one collection, disasterRecoveryConfigInfo, can be set whole or grown one item at a time.
 * equals, hashCode and toString all cover the same fourteen fields and must be kept in step
 * whenever a field is added or removed.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * System  modify
 */
@ApiModel(description = "System  modify")

public class SystemModify {
  /**
   * The annotation string, not the field name, is the JSON key. For example, pphraseRequest is
   * read and written as pphrase_request, and numberOfNodes as number_of_nodes.
   */
  @SerializedName("operation")
  private SystemModifyOps operation = null;

  @SerializedName("pphrase_request")
  private SystemPphraseRequest pphraseRequest = null;

  @SerializedName("cluster_id")
  private String clusterId = null;

  @SerializedName("power_action_request")
  private PowerActionRequest powerActionRequest = null;

  @SerializedName("headswap_request")
  private HeadswapRequest headswapRequest = null;

  @SerializedName("adopt_type")
  private AdoptType adoptType = null;

  @SerializedName("adopt_value")
  private String adoptValue = null;

  /**
   * Three separate fields share the IpRanges type. Each is held and compared on its own, and two
   * of them may refer to the same object if a caller passes one instance to more than one setter.
   */
  @SerializedName("management")
  private IpRanges management = null;

  @SerializedName("interconnect")
  private IpRanges interconnect = null;

  @SerializedName("data")
  private IpRanges data = null;

  @SerializedName("replacing_host")
  private String replacingHost = null;

  /**
   * Boxed Integer and Boolean keep "not given" (null) distinct from 0 or false.
   */
  @SerializedName("number_of_nodes")
  private Integer numberOfNodes = null;

  @SerializedName("with_cloud_tier_enabled")
  private Boolean withCloudTierEnabled = null;

  /**
   * Starts as null, not as an empty list, so readers of getDisasterRecoveryConfigInfo must handle
   * null until a list is set or an item is added.
   */
  @SerializedName("disaster_recovery_config_info")
  private List<DrConfigInfo> disasterRecoveryConfigInfo = null;

  /**
   * Returns this, so a request can be built in one expression, e.g. new
   * SystemModify().operation(op).clusterId(id).
   */
  public SystemModify operation(SystemModifyOps operation) {
    this.operation = operation;
    return this;
  }

   /**
   * Get operation
   * @return operation
  **/
  @ApiModelProperty(required = true, value = "")
  public SystemModifyOps getOperation() {
    // May return null: the required flag on this getter is annotation metadata only, and no code
    // in this class rejects a missing operation.
    return operation;
  }

  public void setOperation(SystemModifyOps operation) {
    this.operation = operation;
  }

  public SystemModify pphraseRequest(SystemPphraseRequest pphraseRequest) {
    this.pphraseRequest = pphraseRequest;
    return this;
  }

   /**
   * Get pphraseRequest
   * @return pphraseRequest
  **/
  @ApiModelProperty(value = "")
  public SystemPphraseRequest getPphraseRequest() {
    return pphraseRequest;
  }

  public void setPphraseRequest(SystemPphraseRequest pphraseRequest) {
    this.pphraseRequest = pphraseRequest;
  }

  public SystemModify clusterId(String clusterId) {
    this.clusterId = clusterId;
    return this;
  }

   /**
   * Get clusterId
   * @return clusterId
  **/
  @ApiModelProperty(value = "")
  public String getClusterId() {
    return clusterId;
  }

  public void setClusterId(String clusterId) {
    this.clusterId = clusterId;
  }

  public SystemModify powerActionRequest(PowerActionRequest powerActionRequest) {
    this.powerActionRequest = powerActionRequest;
    return this;
  }

   /**
   * Get powerActionRequest
   * @return powerActionRequest
  **/
  @ApiModelProperty(value = "")
  public PowerActionRequest getPowerActionRequest() {
    return powerActionRequest;
  }

  public void setPowerActionRequest(PowerActionRequest powerActionRequest) {
    this.powerActionRequest = powerActionRequest;
  }

  public SystemModify headswapRequest(HeadswapRequest headswapRequest) {
    this.headswapRequest = headswapRequest;
    return this;
  }

   /**
   * Get headswapRequest
   * @return headswapRequest
  **/
  @ApiModelProperty(value = "")
  public HeadswapRequest getHeadswapRequest() {
    return headswapRequest;
  }

  public void setHeadswapRequest(HeadswapRequest headswapRequest) {
    this.headswapRequest = headswapRequest;
  }

  public SystemModify adoptType(AdoptType adoptType) {
    this.adoptType = adoptType;
    return this;
  }

   /**
   * Get adoptType
   * @return adoptType
  **/
  @ApiModelProperty(value = "")
  public AdoptType getAdoptType() {
    return adoptType;
  }

  public void setAdoptType(AdoptType adoptType) {
    this.adoptType = adoptType;
  }

  public SystemModify adoptValue(String adoptValue) {
    this.adoptValue = adoptValue;
    return this;
  }

   /**
   * Get adoptValue
   * @return adoptValue
  **/
  @ApiModelProperty(value = "")
  public String getAdoptValue() {
    return adoptValue;
  }

  public void setAdoptValue(String adoptValue) {
    this.adoptValue = adoptValue;
  }

  public SystemModify management(IpRanges management) {
    this.management = management;
    return this;
  }

   /**
   * Get management
   * @return management
  **/
  @ApiModelProperty(value = "")
  public IpRanges getManagement() {
    return management;
  }

  public void setManagement(IpRanges management) {
    this.management = management;
  }

  public SystemModify interconnect(IpRanges interconnect) {
    this.interconnect = interconnect;
    return this;
  }

   /**
   * Get interconnect
   * @return interconnect
  **/
  @ApiModelProperty(value = "")
  public IpRanges getInterconnect() {
    return interconnect;
  }

  public void setInterconnect(IpRanges interconnect) {
    this.interconnect = interconnect;
  }

  public SystemModify data(IpRanges data) {
    this.data = data;
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  @ApiModelProperty(value = "")
  public IpRanges getData() {
    return data;
  }

  public void setData(IpRanges data) {
    this.data = data;
  }

  public SystemModify replacingHost(String replacingHost) {
    this.replacingHost = replacingHost;
    return this;
  }

  /**
  * Get replacingHost
  * @return replacingHost
  **/
  @ApiModelProperty(value = "")
  public String getReplacingHost() {
    return replacingHost;
  }

  public void setReplacingHost(String replacingHost) {
    this.replacingHost = replacingHost;
  }

  /**
   * No range check is made, so zero, negative or null counts are stored as given.
   */
  public SystemModify numberOfNodes(Integer numberOfNodes) {
    this.numberOfNodes = numberOfNodes;
    return this;
  }

   /**
   * Number of nodes to deploy
   * @return numberOfNodes
  **/
  @ApiModelProperty(value = "Number of nodes to deploy")
  public Integer getNumberOfNodes() {
    return numberOfNodes;
  }

  public void setNumberOfNodes(Integer numberOfNodes) {
    this.numberOfNodes = numberOfNodes;
  }

  public SystemModify withCloudTierEnabled(Boolean withCloudTierEnabled) {
    this.withCloudTierEnabled = withCloudTierEnabled;
    return this;
  }

   /**
   * Get withCloudTierEnabled
   * @return withCloudTierEnabled
  **/
  @ApiModelProperty(value = "")
  public Boolean isWithCloudTierEnabled() {
    // Returns the Boolean itself, which may be null. A test such as if
    // (m.isWithCloudTierEnabled()) unboxes it and throws NullPointerException when the flag was
    // never set.
    return withCloudTierEnabled;
  }

  public void setWithCloudTierEnabled(Boolean withCloudTierEnabled) {
    this.withCloudTierEnabled = withCloudTierEnabled;
  }

  public SystemModify disasterRecoveryConfigInfo(List<DrConfigInfo> disasterRecoveryConfigInfo) {
    // Stores the caller's list reference rather than a copy. Later changes to that list show up
    // here, and addDisasterRecoveryConfigInfoItem appends into that same list.
    this.disasterRecoveryConfigInfo = disasterRecoveryConfigInfo;
    return this;
  }

  public SystemModify addDisasterRecoveryConfigInfoItem(DrConfigInfo disasterRecoveryConfigInfoItem) {
    // Creates the list on the first add, so chained adds on a fresh object work: two calls produce
    // a two-element ArrayList in call order. If the list held is one the caller supplied and it is
    // unmodifiable, the add below throws UnsupportedOperationException.
    if (this.disasterRecoveryConfigInfo == null) {
      this.disasterRecoveryConfigInfo = new ArrayList<DrConfigInfo>();
    }
    // Null items are not filtered out; an ArrayList stores them, and they count toward equals and
    // toString.
    this.disasterRecoveryConfigInfo.add(disasterRecoveryConfigInfoItem);
    return this;
  }

   /**
   * Get disasterRecoveryConfigInfo
   * @return disasterRecoveryConfigInfo
  **/
  @ApiModelProperty(value = "")
  public List<DrConfigInfo> getDisasterRecoveryConfigInfo() {
    // Returns the live list, so edits made through it change this object and its equals and
    // hashCode results.
    return disasterRecoveryConfigInfo;
  }

  public void setDisasterRecoveryConfigInfo(List<DrConfigInfo> disasterRecoveryConfigInfo) {
    this.disasterRecoveryConfigInfo = disasterRecoveryConfigInfo;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Uses an exact class match, so a subclass instance never equals a plain SystemModify even
    // with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SystemModify systemModify = (SystemModify) o;
    // The list is compared element by element and in order, so the same items added in a different
    // order make two requests unequal. A null list and an empty list also compare unequal.
    return Objects.equals(this.operation, systemModify.operation) &&
        Objects.equals(this.pphraseRequest, systemModify.pphraseRequest) &&
        Objects.equals(this.clusterId, systemModify.clusterId) &&
        Objects.equals(this.powerActionRequest, systemModify.powerActionRequest) &&
        Objects.equals(this.headswapRequest, systemModify.headswapRequest) &&
        Objects.equals(this.adoptType, systemModify.adoptType) &&
        Objects.equals(this.adoptValue, systemModify.adoptValue) &&
        Objects.equals(this.management, systemModify.management) &&
        Objects.equals(this.interconnect, systemModify.interconnect) &&
        Objects.equals(this.data, systemModify.data) &&
        Objects.equals(this.replacingHost, systemModify.replacingHost) &&
        Objects.equals(this.numberOfNodes, systemModify.numberOfNodes) &&
        Objects.equals(this.withCloudTierEnabled, systemModify.withCloudTierEnabled) &&
        Objects.equals(this.disasterRecoveryConfigInfo, systemModify.disasterRecoveryConfigInfo);
  }

  @Override
  public int hashCode() {
    // Hashes the same fourteen fields that equals compares. A list or nested object that is
    // mutated after this object is stored in a hash-based collection shifts its hash and strands
    // the entry.
    return Objects.hash(operation, pphraseRequest, clusterId, powerActionRequest, headswapRequest, adoptType, adoptValue, management, interconnect, data, replacingHost, numberOfNodes, withCloudTierEnabled, disasterRecoveryConfigInfo);
  }


  @Override
  public String toString() {
    // Each field gets its own labelled line, and nested request objects and the list print through
    // their own toString, indented by toIndentedString.
    StringBuilder sb = new StringBuilder();
    sb.append("class SystemModify {\n");
    
    sb.append("    operation: ").append(toIndentedString(operation)).append("\n");
    sb.append("    pphraseRequest: ").append(toIndentedString(pphraseRequest)).append("\n");
    sb.append("    clusterId: ").append(toIndentedString(clusterId)).append("\n");
    sb.append("    powerActionRequest: ").append(toIndentedString(powerActionRequest)).append("\n");
    sb.append("    headswapRequest: ").append(toIndentedString(headswapRequest)).append("\n");
    sb.append("    adoptType: ").append(toIndentedString(adoptType)).append("\n");
    sb.append("    adoptValue: ").append(toIndentedString(adoptValue)).append("\n");
    sb.append("    management: ").append(toIndentedString(management)).append("\n");
    sb.append("    interconnect: ").append(toIndentedString(interconnect)).append("\n");
    sb.append("    data: ").append(toIndentedString(data)).append("\n");
    sb.append("    replacingHost: ").append(toIndentedString(replacingHost)).append("\n");
    sb.append("    numberOfNodes: ").append(toIndentedString(numberOfNodes)).append("\n");
    sb.append("    withCloudTierEnabled: ").append(toIndentedString(withCloudTierEnabled)).append("\n");
    sb.append("    disasterRecoveryConfigInfo: ").append(toIndentedString(disasterRecoveryConfigInfo)).append("\n");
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
    // Re-indents every line break by four spaces, so a nested object whose toString spans several
    // lines stays aligned under its label. For example, "class X {\n}" becomes "class X {\n    }".
    return o.toString().replace("\n", "\n    ");
  }
}
