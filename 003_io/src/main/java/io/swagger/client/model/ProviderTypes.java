/*
 * Holds four lists of string-coded type constants and maps them to and from JSON through Jackson.
 * Each list field is bound to a JSON key by @JsonProperty. Each nested enum writes a constant as
 * its string value through @JsonValue and reads it back through its static @JsonCreator factory.
 * The lists start as null and are filled either by handing a whole list to a setter or fluent
 * method, or item by item through the add methods, which create the list on first use. equals,
 * hashCode and toString all read the same four fields, so a new field has to be added to all
 * three.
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
   * Gets or Sets hypervisorManagerTypes
   */
  public enum HypervisorManagerTypesEnum {
    /**
     * Each constant's string equals its Java name. JSON carries that string, not the ordinal, so
     * reordering constants does not change the wire format.
     */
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
      return String.valueOf(value);
    }

    /**
     * Jackson calls this when reading JSON. It scans the constants in declaration order and
     * compares with equals, so the match is exact and case-sensitive: the same text in lower case,
     * or a null input, matches nothing.
     */
    @JsonCreator
    public static HypervisorManagerTypesEnum fromValue(String input) {
      for (HypervisorManagerTypesEnum b : HypervisorManagerTypesEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      // An unrecognized string yields null rather than an exception, so a caller of fromValue has
      // to check for null.
      return null;
    }
  }
  /**
   * Null until set or read from JSON. A null list and an empty list are different states and
   * compare unequal in equals.
   */
  @JsonProperty("hypervisorManagerTypes")
  private List<HypervisorManagerTypesEnum> hypervisorManagerTypes = null;

  /**
   * Gets or Sets hypervisorTypes
   */
  public enum HypervisorTypesEnum {
    /**
     * Holds the same twelve constants, with the same strings, as NotManagedHypervisorTypesEnum.
     * The two are still separate Java types, so moving a value across means going through its
     * string, for example NotManagedHypervisorTypesEnum.fromValue(x.getValue()).
     */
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

  /**
   * Gets or Sets storageProviders
   */
  public enum StorageProvidersEnum {
    DEFAULT("DEFAULT"),
    
    CEPH_RBD("CEPH_RBD"),
    
    FILE_SYSTEM("FILE_SYSTEM"),
    
    AFS("AFS"),
    
    NUTANIX_VG("NUTANIX_VG"),
    
    NUTANIX_VG_V4("NUTANIX_VG_V4");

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

    /**
     * Same exact-match lookup: "FILE_SYSTEM" resolves to FILE_SYSTEM, while "FILE SYSTEM" with a
     * space returns null.
     */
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
   * Gets or Sets notManagedHypervisorTypes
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
   * Stores the caller's list reference itself, not a copy, and returns this, so calls chain as new
   * ProviderTypes().hypervisorTypes(a).storageProviders(b).
   */
  public ProviderTypes hypervisorManagerTypes(List<HypervisorManagerTypesEnum> hypervisorManagerTypes) {
    this.hypervisorManagerTypes = hypervisorManagerTypes;
    return this;
  }

  /**
   * On the first call with a null field this creates an ArrayList, then appends; duplicates and
   * null items are kept. If the field holds a list passed to a setter, the item lands in that same
   * caller-owned list, and an unmodifiable one makes add throw UnsupportedOperationException.
   */
  public ProviderTypes addHypervisorManagerTypesItem(HypervisorManagerTypesEnum hypervisorManagerTypesItem) {
    if (this.hypervisorManagerTypes == null) {
      this.hypervisorManagerTypes = new ArrayList<>();
    }
    this.hypervisorManagerTypes.add(hypervisorManagerTypesItem);
    return this;
  }

  /**
   * Get hypervisorManagerTypes
   * @return hypervisorManagerTypes
   **/
  @Schema(description = "")
  public List<HypervisorManagerTypesEnum> getHypervisorManagerTypes() {
    // Returns the live list, so changes made through it alter this object, its equality and its
    // hash.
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
      this.hypervisorTypes = new ArrayList<>();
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
      this.storageProviders = new ArrayList<>();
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
      this.notManagedHypervisorTypes = new ArrayList<>();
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


  /**
   * Requires the exact same runtime class, so a subclass instance never equals a ProviderTypes.
   * Lists compare element by element in order, so [KVM, ESXI] and [ESXI, KVM] are unequal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ProviderTypes providerTypes = (ProviderTypes) o;
    return Objects.equals(this.hypervisorManagerTypes, providerTypes.hypervisorManagerTypes) &&
        Objects.equals(this.hypervisorTypes, providerTypes.hypervisorTypes) &&
        Objects.equals(this.storageProviders, providerTypes.storageProviders) &&
        Objects.equals(this.notManagedHypervisorTypes, providerTypes.notManagedHypervisorTypes);
  }

  /**
   * Combines the same four fields as equals, keeping hashes of equal objects equal. Because the
   * lists are mutable, changing one after the object is stored in a HashSet or used as a HashMap
   * key breaks lookup.
   */
  @Override
  public int hashCode() {
    return Objects.hash(hypervisorManagerTypes, hypervisorTypes, storageProviders, notManagedHypervisorTypes);
  }


  /**
   * One line per field in declaration order. A hypervisorTypes list holding KVM and ESXI prints as
   * "    hypervisorTypes: [KVM, ESXI]", since the list's toString uses each constant's string.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ProviderTypes {\n");
    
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
    // Text with no line break, such as a list of enum constants, comes back unchanged.
    return o.toString().replace("\n", "\n    ");
  }
}
