/*
 * Groups two optional lists, one of NameAndGuid entries and one of NetworkRestoreSetting entries,
 * each serialized under its field's JSON key. A list can be replaced whole through the fluent
 * method or setter, or grown one item at a time through an add method that creates the list on
 * first use. The lists are held by reference and not copied, so the caller's list and this object
 * see each other's changes.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class NetworkSection {
  @JsonProperty("sourceNetworkInterfaceCards")
  private List<NameAndGuid> sourceNetworkInterfaceCards = null;

  @JsonProperty("targetNetworks")
  private List<NetworkRestoreSetting> targetNetworks = null;

  public NetworkSection sourceNetworkInterfaceCards(List<NameAndGuid> sourceNetworkInterfaceCards) {
    this.sourceNetworkInterfaceCards = sourceNetworkInterfaceCards;
    return this;
  }

  /**
   * Creates an ArrayList on the first call while the field is null, so two adds on a fresh object
   * leave a list of size two; after a list was passed in, items go into that same list, and a list
   * that rejects add throws.
   */
  public NetworkSection addSourceNetworkInterfaceCardsItem(NameAndGuid sourceNetworkInterfaceCardsItem) {
    if (this.sourceNetworkInterfaceCards == null) {
      this.sourceNetworkInterfaceCards = new ArrayList<>();
    }
    this.sourceNetworkInterfaceCards.add(sourceNetworkInterfaceCardsItem);
    return this;
  }

   /**
   * Get sourceNetworkInterfaceCards
   *
   * @return sourceNetworkInterfaceCards
   */
  @Schema(description = "")
  public List<NameAndGuid> getSourceNetworkInterfaceCards() {
    // Returns null rather than an empty list when nothing was set or added.
    return sourceNetworkInterfaceCards;
  }

  public void setSourceNetworkInterfaceCards(List<NameAndGuid> sourceNetworkInterfaceCards) {
    this.sourceNetworkInterfaceCards = sourceNetworkInterfaceCards;
  }

  public NetworkSection targetNetworks(List<NetworkRestoreSetting> targetNetworks) {
    this.targetNetworks = targetNetworks;
    return this;
  }

  public NetworkSection addTargetNetworksItem(NetworkRestoreSetting targetNetworksItem) {
    if (this.targetNetworks == null) {
      this.targetNetworks = new ArrayList<>();
    }
    this.targetNetworks.add(targetNetworksItem);
    return this;
  }

   /**
   * Get targetNetworks
   *
   * @return targetNetworks
   */
  @Schema(description = "")
  public List<NetworkRestoreSetting> getTargetNetworks() {
    return targetNetworks;
  }

  public void setTargetNetworks(List<NetworkRestoreSetting> targetNetworks) {
    this.targetNetworks = targetNetworks;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    NetworkSection networkSection = (NetworkSection) o;
    // List equality runs element by element in order, so the same items in another order make two
    // sections unequal.
    return Objects.equals(this.sourceNetworkInterfaceCards, networkSection.sourceNetworkInterfaceCards) &&
        Objects.equals(this.targetNetworks, networkSection.targetNetworks);
  }

  @Override
  public int hashCode() {
    return Objects.hash(sourceNetworkInterfaceCards, targetNetworks);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class NetworkSection {\n");
    
    sb.append("    sourceNetworkInterfaceCards: ").append(toIndentedString(sourceNetworkInterfaceCards)).append("\n");
    sb.append("    targetNetworks: ").append(toIndentedString(targetNetworks)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Reindents the list's text so multi-line element output nests under the field name.
    return o.toString().replace("\n", "\n    ");
  }
}
