/*
 * Holds the request body for a system modify call as a Gson-mapped bean. Each private field is
 * bound to a snake_case JSON key by @SerializedName and starts as null. Callers fill it through
 * void setters or through same-named chainable methods that return this; both styles write the
 * same fields and can be mixed freely. Nothing here ties the chosen operation to the request
 * fields that are set, so any combination can be present at once. equals, hashCode and toString
 * all walk the same fifteen fields in the same order.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@ApiModel(description = "System  modify")
public class SystemModify30 {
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
   * The management, interconnect and data fields share the IpRanges type, so swapping two of their
   * setter calls still compiles. Only the JSON key tells the three apart on the wire.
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
   * This field is boxed so that "not given" (null) stays distinct from zero. It has no range
   * check, so zero or negative counts are stored as passed.
   */
  @SerializedName("number_of_nodes")
  private Integer numberOfNodes = null;

  /**
   * This field has three states: true, false, or null while unset. Unboxing the getter's result in
   * a condition throws NullPointerException until the field is set.
   */
  @SerializedName("with_cloud_tier_enabled")
  private Boolean withCloudTierEnabled = null;

  /**
   * The list stays null until it is passed in or the first item is added through
   * addDisasterRecoveryConfigInfoItem.
   */
  @SerializedName("disaster_recovery_config_info")
  private List<DrConfigInfo> disasterRecoveryConfigInfo = null;

  @SerializedName("repair_request")
  private SystemNodeRepairRequest repairRequest = null;

   /**
   * Get operation
   * @return operation
  **/
  @ApiModelProperty(required = true, value = "")
  public SystemModifyOps getOperation() {
    return operation;
  }

  public void setOperation(SystemModifyOps operation) {
    this.operation = operation;
  }

  /**
   * This is the chainable counterpart of setPphraseRequest: it assigns the same field and returns
   * this. For example, new SystemModify30().operation(op).pphraseRequest(req) sets both fields in
   * one expression.
   */
  public SystemModify30 pphraseRequest(SystemPphraseRequest pphraseRequest) {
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

  public SystemModify30 withCloudTierEnabled(Boolean withCloudTierEnabled) {
    this.withCloudTierEnabled = withCloudTierEnabled;
    return this;
  }

   /**
   * Get withCloudTierEnabled
   * @return withCloudTierEnabled
  **/
  @ApiModelProperty(value = "")
  public Boolean isWithCloudTierEnabled() {
    // The getter returns the boxed Boolean with an "is" prefix, so callers get null rather than
    // false while the flag is unset.
    return withCloudTierEnabled;
  }

  public void setWithCloudTierEnabled(Boolean withCloudTierEnabled) {
    this.withCloudTierEnabled = withCloudTierEnabled;
  }

   /**
   * Get disasterRecoveryConfigInfo
   * @return disasterRecoveryConfigInfo
  **/
  @ApiModelProperty(value = "")
  public List<DrConfigInfo> getDisasterRecoveryConfigInfo() {
    return disasterRecoveryConfigInfo;
  }

  /**
   * The list reference is stored as given, so later changes the caller makes to that list show up
   * in this object.
   */
  public void setDisasterRecoveryConfigInfo(List<DrConfigInfo> disasterRecoveryConfigInfo) {
    this.disasterRecoveryConfigInfo = disasterRecoveryConfigInfo;
  }

   /**
   * Get repairRequest
   * @return repairRequest
  **/
  @ApiModelProperty(value = "")
  public SystemNodeRepairRequest getRepairRequest() {
    return repairRequest;
  }

  public void setRepairRequest(SystemNodeRepairRequest repairRequest) {
    this.repairRequest = repairRequest;
  }

   /**
    * This assigns the same field as setOperation and returns this for chaining.
    */
   public SystemModify30 operation(SystemModifyOps operation) {
    this.operation = operation;
    return this;
  }

  public SystemModify30 clusterId(String clusterId){
    this.clusterId = clusterId;
    return this;
  }

  public SystemModify30 powerActionRequest(PowerActionRequest powerActionRequest){
    this.powerActionRequest = powerActionRequest;
    return this;
  }

  public SystemModify30 headswapRequest(HeadswapRequest headswapRequest){
    this.headswapRequest = headswapRequest;
    return this;
  }

  public SystemModify30 adoptType(AdoptType adoptType){
    this.adoptType = adoptType;
    return this;
  }

  public SystemModify30 adoptValue(String adoptValue){
    this.adoptValue = adoptValue;
    return this;
  }

  public SystemModify30 management(IpRanges management){
    this.management = management;
    return this;
  }

  public SystemModify30 interconnect(IpRanges interconnect){
    this.interconnect = interconnect;
    return this;
  }

  public SystemModify30 data(IpRanges data){
    this.data = data;
    return this;
  }

  public SystemModify30 replacingHost(String replacingHost){
    this.replacingHost = replacingHost;
    return this;
  }

  public SystemModify30 numberOfNodes(Integer numberOfNodes){
    this.numberOfNodes = numberOfNodes;
    return this;
  }

  /**
   * The list is kept by reference. addDisasterRecoveryConfigInfoItem later appends to this same
   * list object, so the caller's list grows too.
   */
  public SystemModify30 disasterRecoveryConfigInfo(List<DrConfigInfo> disasterRecoveryConfigInfo) {
    this.disasterRecoveryConfigInfo = disasterRecoveryConfigInfo;
    return this;
  }

  public SystemModify30 repairRequest(SystemNodeRepairRequest repairRequest) {
    this.repairRequest = repairRequest;
    return this;
  }

  /**
   * On a fresh object the list is null, so the first call creates an ArrayList and the result is a
   * one-element list. Later calls append to whatever list is stored, which may be one the caller
   * passed in. If that list does not support add, the call throws.
   */
  public SystemModify30 addDisasterRecoveryConfigInfoItem(DrConfigInfo disasterRecoveryConfigInfoItem) {
    if (this.disasterRecoveryConfigInfo == null) {
      this.disasterRecoveryConfigInfo = new ArrayList<DrConfigInfo>();
    }
    this.disasterRecoveryConfigInfo.add(disasterRecoveryConfigInfoItem);
    return this;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // An identity match returns true at once without comparing any fields.
    if (this == o) {
      return true;
    }
    // Comparing getClass() rather than using instanceof means an instance of a subclass never
    // equals an instance of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SystemModify30 systemModify30 = (SystemModify30) o;
    // Objects.equals counts two nulls as equal. The list is compared element by element in order,
    // and nested model types decide equality through their own equals.
    return Objects.equals(this.operation, systemModify30.operation) &&
        Objects.equals(this.pphraseRequest, systemModify30.pphraseRequest) &&
        Objects.equals(this.clusterId, systemModify30.clusterId) &&
        Objects.equals(this.powerActionRequest, systemModify30.powerActionRequest) &&
        Objects.equals(this.headswapRequest, systemModify30.headswapRequest) &&
        Objects.equals(this.adoptType, systemModify30.adoptType) &&
        Objects.equals(this.adoptValue, systemModify30.adoptValue) &&
        Objects.equals(this.management, systemModify30.management) &&
        Objects.equals(this.interconnect, systemModify30.interconnect) &&
        Objects.equals(this.data, systemModify30.data) &&
        Objects.equals(this.replacingHost, systemModify30.replacingHost) &&
        Objects.equals(this.numberOfNodes, systemModify30.numberOfNodes) &&
        Objects.equals(this.withCloudTierEnabled, systemModify30.withCloudTierEnabled) &&
        Objects.equals(this.disasterRecoveryConfigInfo, systemModify30.disasterRecoveryConfigInfo) &&
        Objects.equals(this.repairRequest, systemModify30.repairRequest);
  }

  @Override
  public int hashCode() {
    // This hashes exactly the fields that equals compares, so equal objects get equal hash codes.
    // A field change after the object is placed in a HashSet or used as a HashMap key changes its
    // hash.
    return Objects.hash(operation, pphraseRequest, clusterId, powerActionRequest, headswapRequest, adoptType, adoptValue, management, interconnect, data, replacingHost, numberOfNodes, withCloudTierEnabled, disasterRecoveryConfigInfo, repairRequest);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Each nested value goes through toIndentedString so that its multi-line output lines up
    // inside this block.
    sb.append("class SystemModify30 {\n");
    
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
    sb.append("    repairRequest: ").append(toIndentedString(repairRequest)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field is printed as the text "null", so a missing value still shows under its label.
    if (o == null) {
      return "null";
    }
    // Each newline gets four spaces after it. For example, "class X {\n    a: 1\n}" becomes "class
    // X {\n        a: 1\n    }", which nests the inner block one level deeper.
    return o.toString().replace("\n", "\n    ");
  }
}
