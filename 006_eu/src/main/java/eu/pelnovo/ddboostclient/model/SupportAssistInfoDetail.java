/*
 * Carries SupportAssist settings that Gson maps to and from JSON: two Boolean flags; proxy URI,
 * user and password strings; a connection-state string; and two lists, one of GatewayEndpoints and
 * one of RestLinkRep. Scalars are set through plain or fluent setters. Each list can be replaced
 * whole, or grown one item at a time by an add…Item method that creates the list on first use.
 * equals, hashCode and toString read all eight fields. SupportAssistInfoDetailSet has the same
 * fields except link, and the two never compare equal because equals checks the exact class.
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
public class SupportAssistInfoDetail {
  /**
   * All fields start as null, and a JSON key that is absent leaves its field null, including the
   * two flags marked required.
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

  /**
   * The list fields also default to null rather than to an empty list, and equals treats null and
   * an empty list as different.
   */
  @SerializedName("gatewayEndpoints")
  private List<GatewayEndpoints> gatewayEndpoints = null;

  @SerializedName("link")
  private List<RestLinkRep> link = null;

  public SupportAssistInfoDetail remoteAccessEnabled(Boolean remoteAccessEnabled) {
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
    // Nothing in this class rejects or replaces null despite required = true, so callers must
    // check for null before unboxing, or a NullPointerException follows.
    return remoteAccessEnabled;
  }

  public void setRemoteAccessEnabled(Boolean remoteAccessEnabled) {
    this.remoteAccessEnabled = remoteAccessEnabled;
  }

  public SupportAssistInfoDetail proxyUri(String proxyUri) {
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

  public SupportAssistInfoDetail proxyUser(String proxyUser) {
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

  public SupportAssistInfoDetail proxyPassword(String proxyPassword) {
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

  public SupportAssistInfoDetail connectionState(String connectionState) {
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

  public SupportAssistInfoDetail useGateways(Boolean useGateways) {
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
    return useGateways;
  }

  public void setUseGateways(Boolean useGateways) {
    this.useGateways = useGateways;
  }

  /**
   * Stores the caller's list reference itself, so later changes made through either reference show
   * up in both; passing null clears the field.
   */
  public SupportAssistInfoDetail gatewayEndpoints(List<GatewayEndpoints> gatewayEndpoints) {
    this.gatewayEndpoints = gatewayEndpoints;
    return this;
  }

  public SupportAssistInfoDetail addGatewayEndpointsItem(GatewayEndpoints gatewayEndpointsItem) {
    // Creates an ArrayList only when no list exists yet, so the first add on a fresh object yields
    // a one-element list; if a list was set earlier, the item is appended to that list, which must
    // then support add.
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

  public SupportAssistInfoDetail link(List<RestLinkRep> link) {
    this.link = link;
    return this;
  }

  public SupportAssistInfoDetail addLinkItem(RestLinkRep linkItem) {
    // Same lazy creation as addGatewayEndpointsItem, applied to the link list.
    if (this.link == null) {
      this.link = new ArrayList<>();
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

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requires the exact class, so a SupportAssistInfoDetailSet holding identical values is still
    // not equal to this object.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SupportAssistInfoDetail supportAssistInfoDetail = (SupportAssistInfoDetail) o;
    // Lists compare element by element in order, so Objects.equals(null, new ArrayList<>()) is
    // false, and a null list never equals an empty one.
    return Objects.equals(this.remoteAccessEnabled, supportAssistInfoDetail.remoteAccessEnabled)
        && Objects.equals(this.proxyUri, supportAssistInfoDetail.proxyUri)
        && Objects.equals(this.proxyUser, supportAssistInfoDetail.proxyUser)
        && Objects.equals(this.proxyPassword, supportAssistInfoDetail.proxyPassword)
        && Objects.equals(this.connectionState, supportAssistInfoDetail.connectionState)
        && Objects.equals(this.useGateways, supportAssistInfoDetail.useGateways)
        && Objects.equals(this.gatewayEndpoints, supportAssistInfoDetail.gatewayEndpoints)
        && Objects.equals(this.link, supportAssistInfoDetail.link);
  }

  @Override
  public int hashCode() {
    // Hashes the same eight fields as equals, so equal objects hash alike; changing a stored
    // list's elements changes this object's hash.
    return Objects.hash(
        remoteAccessEnabled,
        proxyUri,
        proxyUser,
        proxyPassword,
        connectionState,
        useGateways,
        gatewayEndpoints,
        link);
  }

  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class SupportAssistInfoDetail {\n");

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
    // Each list prints through its own toString, which for an ArrayList is a single bracketed line
    // unless an element's text contains newlines.
    sb
        .append("    gatewayEndpoints: ")
        .append(toIndentedString(gatewayEndpoints))
        .append("\n");
    sb.append("    link: ").append(toIndentedString(link)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each newline so that nested multi-line values, such as elements whose
    // toString spans lines, stay indented under their field.
    return o.toString().replace("\n", "\n    ");
  }
}
