/*
 * Holds one reference point record for a virtual machine, which Gson reads from and writes to JSON
 * under keys matching the field names. Scalars use boxed types, so a key missing from the JSON
 * leaves null instead of 0 or false. The two string lists and the string map start null. They come
 * into being either when a whole collection is handed in or when the add or put helpers create an
 * ArrayList or HashMap on first use. equals and hashCode cover all nine fields, and toString lists
 * them one per line with nested output indented.
 */
package eu.pelnovo.hypervclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class VmReferencePointDTO {
    @SerializedName("wmiClassName")
    private String wmiClassName = null;

    @SerializedName("instanceId")
    private String instanceId = null;

    /**
     * Boxed Integer, so null can mark a value that was never set or was absent from the JSON,
     * which a primitive int could not tell apart from 0; consistencyLevel below works the same
     * way.
     */
    @SerializedName("referencePointType")
    private Integer referencePointType = null;

    @SerializedName("consistencyLevel")
    private Integer consistencyLevel = null;

    @SerializedName("virtualSystemIdentifier")
    private String virtualSystemIdentifier = null;

    /**
     * Has three states: true, false, or null when never set. Unboxing isHasAssociatedData straight
     * into a boolean throws NullPointerException in the null case.
     */
    @SerializedName("hasAssociatedData")
    private Boolean hasAssociatedData = null;

    /**
     * Starts null rather than empty, so getVirtualDiskIdentifiers returns null until a list is set
     * or an item is added; callers must check before iterating.
     */
    @SerializedName("virtualDiskIdentifiers")
    private List<String> virtualDiskIdentifiers = null;

    @SerializedName("resilientChangeTrackingIdentifiers")
    private List<String> resilientChangeTrackingIdentifiers = null;

    /**
     * The map is created as a HashMap only by putRctIdMapItem; otherwise it is whatever map object
     * was handed in through rctIdMap or setRctIdMap.
     */
    @SerializedName("rctIdMap")
    private Map<String, String> rctIdMap = null;

    public VmReferencePointDTO wmiClassName(String wmiClassName) {
        this.wmiClassName = wmiClassName;
        return this;
    }

    /**
     * Get wmiClassName
     *
     * @return wmiClassName
     **/
    @Schema(description = "")
    public String getWmiClassName() {
        return wmiClassName;
    }

    public void setWmiClassName(String wmiClassName) {
        this.wmiClassName = wmiClassName;
    }

    public VmReferencePointDTO instanceId(String instanceId) {
        this.instanceId = instanceId;
        return this;
    }

    /**
     * Get instanceId
     *
     * @return instanceId
     **/
    @Schema(description = "")
    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public VmReferencePointDTO referencePointType(Integer referencePointType) {
        this.referencePointType = referencePointType;
        return this;
    }

    /**
     * Get referencePointType
     *
     * @return referencePointType
     **/
    @Schema(description = "")
    public Integer getReferencePointType() {
        return referencePointType;
    }

    public void setReferencePointType(Integer referencePointType) {
        this.referencePointType = referencePointType;
    }

    public VmReferencePointDTO consistencyLevel(Integer consistencyLevel) {
        this.consistencyLevel = consistencyLevel;
        return this;
    }

    /**
     * Get consistencyLevel
     *
     * @return consistencyLevel
     **/
    @Schema(description = "")
    public Integer getConsistencyLevel() {
        return consistencyLevel;
    }

    public void setConsistencyLevel(Integer consistencyLevel) {
        this.consistencyLevel = consistencyLevel;
    }

    public VmReferencePointDTO virtualSystemIdentifier(String virtualSystemIdentifier) {
        this.virtualSystemIdentifier = virtualSystemIdentifier;
        return this;
    }

    /**
     * Get virtualSystemIdentifier
     *
     * @return virtualSystemIdentifier
     **/
    @Schema(description = "")
    public String getVirtualSystemIdentifier() {
        return virtualSystemIdentifier;
    }

    public void setVirtualSystemIdentifier(String virtualSystemIdentifier) {
        this.virtualSystemIdentifier = virtualSystemIdentifier;
    }

    public VmReferencePointDTO hasAssociatedData(Boolean hasAssociatedData) {
        this.hasAssociatedData = hasAssociatedData;
        return this;
    }

    /**
     * Get hasAssociatedData
     *
     * @return hasAssociatedData
     **/
    @Schema(description = "")
    public Boolean isHasAssociatedData() {
        return hasAssociatedData;
    }

    public void setHasAssociatedData(Boolean hasAssociatedData) {
        this.hasAssociatedData = hasAssociatedData;
    }

    /**
     * Stores the caller's list reference itself, not a copy. Later changes through either
     * reference are seen by both, and addVirtualDiskIdentifiersItem appends into that same list.
     */
    public VmReferencePointDTO virtualDiskIdentifiers(List<String> virtualDiskIdentifiers) {
        this.virtualDiskIdentifiers = virtualDiskIdentifiers;
        return this;
    }

    /**
     * Creates the list only on the first call; after that each call appends, keeping order and
     * duplicates. For example, adding a, b, a gives [a, b, a].
     */
    public VmReferencePointDTO addVirtualDiskIdentifiersItem(String virtualDiskIdentifiersItem) {
        if (this.virtualDiskIdentifiers == null) {
            this.virtualDiskIdentifiers = new ArrayList<String>();
        }
        // The add goes into whatever list is held. If that list was handed in and cannot be
        // modified, this throws UnsupportedOperationException.
        this.virtualDiskIdentifiers.add(virtualDiskIdentifiersItem);
        return this;
    }

    /**
     * Get virtualDiskIdentifiers
     *
     * @return virtualDiskIdentifiers
     **/
    @Schema(description = "")
    public List<String> getVirtualDiskIdentifiers() {
        return virtualDiskIdentifiers;
    }

    public void setVirtualDiskIdentifiers(List<String> virtualDiskIdentifiers) {
        this.virtualDiskIdentifiers = virtualDiskIdentifiers;
    }

    public VmReferencePointDTO resilientChangeTrackingIdentifiers(List<String> resilientChangeTrackingIdentifiers) {
        this.resilientChangeTrackingIdentifiers = resilientChangeTrackingIdentifiers;
        return this;
    }

    /**
     * Same lazy creation as addVirtualDiskIdentifiersItem, applied to the change tracking
     * identifier list.
     */
    public VmReferencePointDTO addResilientChangeTrackingIdentifiersItem(String resilientChangeTrackingIdentifiersItem) {
        if (this.resilientChangeTrackingIdentifiers == null) {
            this.resilientChangeTrackingIdentifiers = new ArrayList<String>();
        }
        this.resilientChangeTrackingIdentifiers.add(resilientChangeTrackingIdentifiersItem);
        return this;
    }

    /**
     * Get resilientChangeTrackingIdentifiers
     *
     * @return resilientChangeTrackingIdentifiers
     **/
    @Schema(description = "")
    public List<String> getResilientChangeTrackingIdentifiers() {
        return resilientChangeTrackingIdentifiers;
    }

    public void setResilientChangeTrackingIdentifiers(List<String> resilientChangeTrackingIdentifiers) {
        this.resilientChangeTrackingIdentifiers = resilientChangeTrackingIdentifiers;
    }

    public VmReferencePointDTO rctIdMap(Map<String, String> rctIdMap) {
        this.rctIdMap = rctIdMap;
        return this;
    }

    /**
     * Creates a HashMap on first use, then puts the pair. A key already present has its value
     * replaced, so putting k=1 then k=2 leaves one entry, k=2.
     */
    public VmReferencePointDTO putRctIdMapItem(String key, String rctIdMapItem) {
        if (this.rctIdMap == null) {
            this.rctIdMap = new HashMap<>();
        }
        this.rctIdMap.put(key, rctIdMapItem);
        return this;
    }

    /**
     * Get rctIdMap
     *
     * @return rctIdMap
     **/
    @Schema(description = "")
    public Map<String, String> getRctIdMap() {
        return rctIdMap;
    }

    public void setRctIdMap(Map<String, String> rctIdMap) {
        this.rctIdMap = rctIdMap;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // The getClass check means a subclass instance never equals an instance of this class,
        // even with identical fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VmReferencePointDTO vmReferencePointDTO = (VmReferencePointDTO) o;
        // Lists compare element by element in order, so [a, b] differs from [b, a], and a null
        // list differs from an empty one. The map compares by entries regardless of insertion
        // order.
        return Objects.equals(this.wmiClassName, vmReferencePointDTO.wmiClassName) &&
                Objects.equals(this.instanceId, vmReferencePointDTO.instanceId) &&
                Objects.equals(this.referencePointType, vmReferencePointDTO.referencePointType) &&
                Objects.equals(this.consistencyLevel, vmReferencePointDTO.consistencyLevel) &&
                Objects.equals(this.virtualSystemIdentifier, vmReferencePointDTO.virtualSystemIdentifier) &&
                Objects.equals(this.hasAssociatedData, vmReferencePointDTO.hasAssociatedData) &&
                Objects.equals(this.virtualDiskIdentifiers, vmReferencePointDTO.virtualDiskIdentifiers) &&
                Objects.equals(this.resilientChangeTrackingIdentifiers, vmReferencePointDTO.resilientChangeTrackingIdentifiers) &&
                Objects.equals(this.rctIdMap, vmReferencePointDTO.rctIdMap);
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields equals compares. Adding to one of the held lists or the map
        // after the object is stored in a hash-based collection changes its hash.
        return Objects.hash(wmiClassName, instanceId, referencePointType, consistencyLevel, virtualSystemIdentifier, hasAssociatedData, virtualDiskIdentifiers, resilientChangeTrackingIdentifiers, rctIdMap);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class VmReferencePointDTO {\n");

        sb.append("    wmiClassName: ").append(toIndentedString(wmiClassName)).append("\n");
        sb.append("    instanceId: ").append(toIndentedString(instanceId)).append("\n");
        sb.append("    referencePointType: ").append(toIndentedString(referencePointType)).append("\n");
        sb.append("    consistencyLevel: ").append(toIndentedString(consistencyLevel)).append("\n");
        sb.append("    virtualSystemIdentifier: ").append(toIndentedString(virtualSystemIdentifier)).append("\n");
        sb.append("    hasAssociatedData: ").append(toIndentedString(hasAssociatedData)).append("\n");
        // A list prints in the standard bracketed form, e.g. [a, b]; a list that was never set
        // prints as null.
        sb.append("    virtualDiskIdentifiers: ").append(toIndentedString(virtualDiskIdentifiers)).append("\n");
        sb.append("    resilientChangeTrackingIdentifiers: ").append(toIndentedString(resilientChangeTrackingIdentifiers)).append("\n");
        // HashMap iteration order is not defined, so two equal maps can print their entries in
        // different orders.
        sb.append("    rctIdMap: ").append(toIndentedString(rctIdMap)).append("\n");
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
        // Indents each line after the first by four spaces, so multi-line values stay under their
        // field label.
        return o.toString().replace("\n", "\n    ");
    }

}
