/*
 * Holds the same SupportAssist settings as SupportAssistInfoDetail but without the link list: two
 * Boolean flags, the proxy URI, user and password, the connection state, and a list of
 * GatewayEndpoints, all mapped to JSON keys by Gson. Values are written through plain or fluent
 * setters, and gateway endpoints can also be appended one at a time. equals, hashCode and toString
 * cover all seven fields in declaration order.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * SupportAssist configuration.
 */

@ApiModel(description = "SupportAssist configuration.")
public class SupportAssistInfoDetailSet {
  /**
   * Every field begins null and nothing here fills in defaults, so values come only from setters
   * or from the JSON being read.
   */
  @SerializedName("remoteAccessEnabled")
  private Boolean remoteAccessEnabled = null;

  @SerializedName("proxyUri")
  private String proxyUri = null;

  @SerializedName("proxyUser")
  private String proxyUser = null;

  @SerializedName("proxyPassword")
  private String proxyPassword = null;

  @SerializedName("connectionState")
  private String connectionState = null;

  @SerializedName("useGateways")
  private Boolean useGateways = null;

  @SerializedName("gatewayEndpoints")
  private List<GatewayEndpoints> gatewayEndpoints = null;

  public SupportAssistInfoDetailSet remoteAccessEnabled(Boolean remoteAccessEnabled) {
    this.remoteAccessEnabled = remoteAccessEnabled;
    return this;
  }

  /**
   * Get remoteAccessEnabled
   *
   * @return remoteAccessEnabled
   **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isRemoteAccessEnabled() {
    // Returns the boxed value as stored, null included; this class never checks the required =
    // true marking.
    return remoteAccessEnabled;
  }

  public void setRemoteAccessEnabled(Boolean remoteAccessEnabled) {
    this.remoteAccessEnabled = remoteAccessEnabled;
  }

  public SupportAssistInfoDetailSet proxyUri(String proxyUri) {
    this.proxyUri = proxyUri;
    return this;
  }

  /**
   * Get proxyUri
   *
   * @return proxyUri
   **/
  @ApiModelProperty(value = "")
  public String getProxyUri() {
    return proxyUri;
  }

  public void setProxyUri(String proxyUri) {
    this.proxyUri = proxyUri;
  }

  public SupportAssistInfoDetailSet proxyUser(String proxyUser) {
    this.proxyUser = proxyUser;
    return this;
  }

  /**
   * Get proxyUser
   *
   * @return proxyUser
   **/
  @ApiModelProperty(value = "")
  public String getProxyUser() {
    return proxyUser;
  }

  public void setProxyUser(String proxyUser) {
    this.proxyUser = proxyUser;
  }

  public SupportAssistInfoDetailSet proxyPassword(String proxyPassword) {
    this.proxyPassword = proxyPassword;
    return this;
  }

  /**
   * Get proxyPassword
   *
   * @return proxyPassword
   **/
  @ApiModelProperty(value = "")
  public String getProxyPassword() {
    return proxyPassword;
  }

  public void setProxyPassword(String proxyPassword) {
    this.proxyPassword = proxyPassword;
  }

  public SupportAssistInfoDetailSet connectionState(String connectionState) {
    this.connectionState = connectionState;
    return this;
  }

  /**
   * Get connectionState
   *
   * @return connectionState
   **/
  @ApiModelProperty(value = "")
  public String getConnectionState() {
    return connectionState;
  }

  public void setConnectionState(String connectionState) {
    this.connectionState = connectionState;
  }

  public SupportAssistInfoDetailSet useGateways(Boolean useGateways) {
    this.useGateways = useGateways;
    return this;
  }

  /**
   * Get useGateways
   *
   * @return useGateways
   **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isUseGateways() {
    // May return null just like isRemoteAccessEnabled, so unboxing the result without a check can
    // throw.
    return useGateways;
  }

  public void setUseGateways(Boolean useGateways) {
    this.useGateways = useGateways;
  }

  /**
   * Keeps the passed list reference as it is; if addGatewayEndpointsItem later appends to that
   * list, the change is visible to every holder of the same reference.
   */
  public SupportAssistInfoDetailSet gatewayEndpoints(List<GatewayEndpoints> gatewayEndpoints) {
    this.gatewayEndpoints = gatewayEndpoints;
    return this;
  }

  public SupportAssistInfoDetailSet addGatewayEndpointsItem(
      GatewayEndpoints gatewayEndpointsItem) {
    // Lazily creates the list, so calling addGatewayEndpointsItem twice on a new object gives a
    // two-element ArrayList in call order.
    if (this.gatewayEndpoints == null) {
      this.gatewayEndpoints = new ArrayList<>();
    }
    this.gatewayEndpoints.add(gatewayEndpointsItem);
    return this;
  }

  /**
   * Get gatewayEndpoints
   *
   * @return gatewayEndpoints
   **/
  @ApiModelProperty(value = "")
  public List<GatewayEndpoints> getGatewayEndpoints() {
    return gatewayEndpoints;
  }

  public void setGatewayEndpoints(List<GatewayEndpoints> gatewayEndpoints) {
    this.gatewayEndpoints = gatewayEndpoints;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // A SupportAssistInfoDetail with the same seven values, or any subclass instance, fails this
    // exact-class check and is never equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SupportAssistInfoDetailSet supportAssistInfoDetailSet = (SupportAssistInfoDetailSet) o;
    // Compares field by field with Objects.equals; for gatewayEndpoints this follows the List
    // contract of equal size and equal elements in the same order.
    return Objects.equals(
            this.remoteAccessEnabled, supportAssistInfoDetailSet.remoteAccessEnabled)
        && Objects.equals(this.proxyUri, supportAssistInfoDetailSet.proxyUri)
        && Objects.equals(this.proxyUser, supportAssistInfoDetailSet.proxyUser)
        && Objects.equals(this.proxyPassword, supportAssistInfoDetailSet.proxyPassword)
        && Objects.equals(this.connectionState, supportAssistInfoDetailSet.connectionState)
        && Objects.equals(this.useGateways, supportAssistInfoDetailSet.useGateways)
        && Objects.equals(this.gatewayEndpoints, supportAssistInfoDetailSet.gatewayEndpoints);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, keeping the two methods in agreement;
    // changing the stored list afterwards changes the result.
    return Objects.hash(
        remoteAccessEnabled,
        proxyUri,
        proxyUser,
        proxyPassword,
        connectionState,
        useGateways,
        gatewayEndpoints);
  }

  @Override
  public String toString() {

    // Prints one line per field between "class SupportAssistInfoDetailSet {" and "}", passing each
    // value through toIndentedString.
    StringBuilder sb = new StringBuilder();
    sb.append("class SupportAssistInfoDetailSet {\n");

    sb
        .append("    remoteAccessEnabled: ")
        .append(toIndentedString(remoteAccessEnabled))
        .append("\n");
    sb.append("    proxyUri: ").append(toIndentedString(proxyUri)).append("\n");
    sb.append("    proxyUser: ").append(toIndentedString(proxyUser)).append("\n");
    sb
        .append("    proxyPassword: ")
        .append(toIndentedString(proxyPassword))
        .append("\n");
    sb
        .append("    connectionState: ")
        .append(toIndentedString(connectionState))
        .append("\n");
    sb
        .append("    useGateways: ")
        .append(toIndentedString(useGateways))
        .append("\n");
    sb
        .append("    gatewayEndpoints: ")
        .append(toIndentedString(gatewayEndpoints))
        .append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null values print as the word null rather than causing a NullPointerException.
    if (o == null) {
      return "null";
    }
    // A value that prints as "a\nb" becomes "a\n    b", so its second line lines up inside this
    // object's block.
    return o.toString().replace("\n", "\n    ");
  }
}
