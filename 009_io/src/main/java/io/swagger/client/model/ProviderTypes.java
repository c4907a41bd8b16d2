/*
 * Lists which provider kinds are available as four JSON arrays: hypervisorManagerTypes,
 * hypervisorTypes, storageProviders and notManagedHypervisorTypes. Each array holds constants of
 * its own nested enum. Each enum writes itself to JSON as its string value and reads back through
 * a static fromValue lookup that scans its constants. Each list starts null and can be replaced
 * whole by a chained or void setter, or grown one item at a time by an add…Item method that first
 * creates an ArrayList when needed. Equality, hashing and the text form cover the four lists in
 * the same order.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ProviderTypes {
  /**
   * Every constant's value equals its own name, so the JSON text and the Java name coincide, e.g.
   * NUTANIX_V4 is written as "NUTANIX_V4".
   */
  public enum HypervisorManagerTypesEnum {

    RHEV("RHEV"),

    RHV("RHV"),

    ORACLE("ORACLE"),

    NUTANIX("NUTANIX"),

    NUTANIX_V4("NUTANIX_V4"),

    HYPERV("HYPERV"),

    AZURE("AZURE"),

    KUBERNETES("KUBERNETES"),

    OPENSHIFT("OPENSHIFT"),

    AWS("AWS"),

    ZADARA("ZADARA"),

    OPENSTACK("OPENSTACK"),

    VIRTUOZZO("VIRTUOZZO"),

    PLATFORM9("PLATFORM9"),

    VCENTER("VCENTER"),

    FUSIONCOMPUTE("FUSIONCOMPUTE"),

    HC3("HC3"),

    GCP("GCP"),

    OPENNEBULA("OPENNEBULA"),

    VERGE("VERGE"),

    FAKE_HVM("FAKE_HVM");

    private String value;

    HypervisorManagerTypesEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Returning the value lets the list printing in ProviderTypes.toString show plain values,
      // e.g. an ArrayList prints as [VCENTER, AWS].
      return String.valueOf(value);
    }

    /**
     * Jackson calls this to turn a JSON string into a constant; the scan is an exact,
     * case-sensitive match on value, so "vcenter" or a null input yields null rather than an
     * exception from this method.
     */
    @JsonCreator
    public static HypervisorManagerTypesEnum fromValue(String input) {
      for (HypervisorManagerTypesEnum b : HypervisorManagerTypesEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * Stored as given by the setters; a null list and an empty list are different states, unequal in
   * equals and printed differently (null versus []).
   */
  @JsonProperty("hypervisorManagerTypes")
  private List<HypervisorManagerTypesEnum> hypervisorManagerTypes = null;

  /**
   * Holds the same twelve constants as NotManagedHypervisorTypesEnum, but the two are separate
   * types, so moving a value between them goes through getValue and the other enum's fromValue.
   */
  public enum HypervisorTypesEnum {

    KVM("KVM"),

    XEN("XEN"),

    CITRIX("CITRIX"),

    OVM("OVM"),

    PROXMOX("PROXMOX"),

    NUTANIX("NUTANIX"),

    KUBERNETES("KUBERNETES"),

    OPENSHIFT("OPENSHIFT"),

    ESXI("ESXI"),

    HYPERV("HYPERV"),

    VERGE("VERGE"),

    FAKE_HV("FAKE_HV");

    private String value;

    HypervisorTypesEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    @JsonCreator
    public static HypervisorTypesEnum fromValue(String input) {
      for (HypervisorTypesEnum b : HypervisorTypesEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }

  @JsonProperty("hypervisorTypes")
  private List<HypervisorTypesEnum> hypervisorTypes = null;

  public enum StorageProvidersEnum {

    DEFAULT("DEFAULT"),

    CEPH_RBD("CEPH_RBD"),

    FILE_SYSTEM("FILE_SYSTEM"),

    AFS("AFS"),

    NUTANIX_VG("NUTANIX_VG"),

    NUTANIX_VG_V4("NUTANIX_VG_V4"),

    PURE("PURE");

    private String value;

    StorageProvidersEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    @JsonCreator
    public static StorageProvidersEnum fromValue(String input) {
      for (StorageProvidersEnum b : StorageProvidersEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }

  @JsonProperty("storageProviders")
  private List<StorageProvidersEnum> storageProviders = null;

  /**
   * A separate enum with its own fromValue; a constant here is never equal to the like-named
   * HypervisorTypesEnum constant.
   */
  public enum NotManagedHypervisorTypesEnum {

    KVM("KVM"),

    XEN("XEN"),

    CITRIX("CITRIX"),

    OVM("OVM"),

    PROXMOX("PROXMOX"),

    NUTANIX("NUTANIX"),

    KUBERNETES("KUBERNETES"),

    OPENSHIFT("OPENSHIFT"),

    ESXI("ESXI"),

    HYPERV("HYPERV"),

    VERGE("VERGE"),

    FAKE_HV("FAKE_HV");

    private String value;

    NotManagedHypervisorTypesEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    @JsonCreator
    public static NotManagedHypervisorTypesEnum fromValue(String input) {
      for (NotManagedHypervisorTypesEnum b : NotManagedHypervisorTypesEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }

  @JsonProperty("notManagedHypervisorTypes")
  private List<NotManagedHypervisorTypesEnum> notManagedHypervisorTypes = null;

  /**
   * Keeps the caller's list itself, not a copy, so later changes to that list, or add…Item calls
   * here, show through both references.
   */
  public ProviderTypes hypervisorManagerTypes(List<HypervisorManagerTypesEnum> hypervisorManagerTypes) {
    this.hypervisorManagerTypes = hypervisorManagerTypes;
    return this;
  }

  public ProviderTypes addHypervisorManagerTypesItem(HypervisorManagerTypesEnum hypervisorManagerTypesItem) {
    // Lazy creation means the first add on a fresh object, e.g.
    // addHypervisorManagerTypesItem(AWS), yields a one-item ArrayList [AWS]; a list set earlier is
    // appended to instead, and a list that does not support add, such as one from List.of, throws
    // UnsupportedOperationException.
    if (this.hypervisorManagerTypes == null) {
      this.hypervisorManagerTypes = new ArrayList<HypervisorManagerTypesEnum>();
    }
    // Duplicates are not checked, so adding AWS twice stores it twice.
    this.hypervisorManagerTypes.add(hypervisorManagerTypesItem);
    return this;
  }

   /**
   * Get hypervisorManagerTypes
   * @return hypervisorManagerTypes
  **/
  @Schema(description = "")
  public List<HypervisorManagerTypesEnum> getHypervisorManagerTypes() {
    return hypervisorManagerTypes;
  }

  public void setHypervisorManagerTypes(List<HypervisorManagerTypesEnum> hypervisorManagerTypes) {
    this.hypervisorManagerTypes = hypervisorManagerTypes;
  }

  public ProviderTypes hypervisorTypes(List<HypervisorTypesEnum> hypervisorTypes) {
    this.hypervisorTypes = hypervisorTypes;
    return this;
  }

  public ProviderTypes addHypervisorTypesItem(HypervisorTypesEnum hypervisorTypesItem) {
    if (this.hypervisorTypes == null) {
      this.hypervisorTypes = new ArrayList<HypervisorTypesEnum>();
    }
    this.hypervisorTypes.add(hypervisorTypesItem);
    return this;
  }

   /**
   * Get hypervisorTypes
   * @return hypervisorTypes
  **/
  @Schema(description = "")
  public List<HypervisorTypesEnum> getHypervisorTypes() {
    return hypervisorTypes;
  }

  public void setHypervisorTypes(List<HypervisorTypesEnum> hypervisorTypes) {
    this.hypervisorTypes = hypervisorTypes;
  }

  public ProviderTypes storageProviders(List<StorageProvidersEnum> storageProviders) {
    this.storageProviders = storageProviders;
    return this;
  }

  public ProviderTypes addStorageProvidersItem(StorageProvidersEnum storageProvidersItem) {
    if (this.storageProviders == null) {
      this.storageProviders = new ArrayList<StorageProvidersEnum>();
    }
    this.storageProviders.add(storageProvidersItem);
    return this;
  }

   /**
   * Get storageProviders
   * @return storageProviders
  **/
  @Schema(description = "")
  public List<StorageProvidersEnum> getStorageProviders() {
    return storageProviders;
  }

  public void setStorageProviders(List<StorageProvidersEnum> storageProviders) {
    this.storageProviders = storageProviders;
  }

  public ProviderTypes notManagedHypervisorTypes(List<NotManagedHypervisorTypesEnum> notManagedHypervisorTypes) {
    this.notManagedHypervisorTypes = notManagedHypervisorTypes;
    return this;
  }

  public ProviderTypes addNotManagedHypervisorTypesItem(NotManagedHypervisorTypesEnum notManagedHypervisorTypesItem) {
    if (this.notManagedHypervisorTypes == null) {
      this.notManagedHypervisorTypes = new ArrayList<NotManagedHypervisorTypesEnum>();
    }
    this.notManagedHypervisorTypes.add(notManagedHypervisorTypesItem);
    return this;
  }

   /**
   * Get notManagedHypervisorTypes
   * @return notManagedHypervisorTypes
  **/
  @Schema(description = "")
  public List<NotManagedHypervisorTypesEnum> getNotManagedHypervisorTypes() {
    return notManagedHypervisorTypes;
  }

  public void setNotManagedHypervisorTypes(List<NotManagedHypervisorTypesEnum> notManagedHypervisorTypes) {
    this.notManagedHypervisorTypes = notManagedHypervisorTypes;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() keeps subclasses from ever being equal to a plain ProviderTypes.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ProviderTypes providerTypes = (ProviderTypes) o;
    // List equality goes element by element in order, so [KVM, XEN] and [XEN, KVM] are unequal,
    // and a null list equals only another null.
    return Objects.equals(this.hypervisorManagerTypes, providerTypes.hypervisorManagerTypes) &&
        Objects.equals(this.hypervisorTypes, providerTypes.hypervisorTypes) &&
        Objects.equals(this.storageProviders, providerTypes.storageProviders) &&
        Objects.equals(this.notManagedHypervisorTypes, providerTypes.notManagedHypervisorTypes);
  }

  @Override
  public int hashCode() {
    // Uses the same four lists as equals, so equal objects hash alike; the hash changes whenever a
    // stored list is modified, so an instance kept in a HashSet must not be altered while there.
    return Objects.hash(hypervisorManagerTypes, hypervisorTypes, storageProviders, notManagedHypervisorTypes);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ProviderTypes {\n");
    
    // Each list prints on one line after its label, e.g. "    hypervisorTypes: [KVM, ESXI]", or
    // null when unset.
    sb.append("    hypervisorManagerTypes: ").append(toIndentedString(hypervisorManagerTypes)).append("\n");
    sb.append("    hypervisorTypes: ").append(toIndentedString(hypervisorTypes)).append("\n");
    sb.append("    storageProviders: ").append(toIndentedString(storageProviders)).append("\n");
    sb.append("    notManagedHypervisorTypes: ").append(toIndentedString(notManagedHypervisorTypes)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
