/*
 * Describes one backup destination in a listing: its identity, type, state, capacity and
 * deduplication figures, per-node init errors and warnings, all as nullable Jackson-mapped fields.
 * Two nested enums hold fixed string codes. Jackson writes an enum as its code through getValue
 * and reads it back through fromValue, which yields null for a code it does not know. Each field
 * has a chaining method returning this, a setter and a getter, and the map and list fields also
 * have item-adding methods that create the collection on first use. equals, hashCode and toString
 * cover all twenty fields and must be kept in step whenever fields change.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Mutable data holder in which no field is validated against another; for example, totalSpace is
 * never checked against totalUsedSpace plus totalAvailableSpace.
 */
public class BackupDestinationListRecord {
    @JsonProperty("guid")
    private String guid = null;

    @JsonProperty("name")
    private String name = null;

    /**
     * Gets or Sets type
     */
    public enum TypeEnum {
        /**
         * Each constant's code matches its Java name, but the code string is what goes over the
         * wire. Renaming a constant alone leaves the JSON unchanged; changing its string changes
         * it.
         */
        ISP("ISP"),

        SWIFT("SWIFT"),

        NETBACKUP("NETBACKUP"),

        NETBACKUP_V2("NETBACKUP_V2"),

        NETWORKER("NETWORKER"),

        FILESYSTEM("FILESYSTEM"),

        VSTOR("VSTOR"),

        ISOLAYER("ISOLAYER"),

        SYNTHETICXFS("SYNTHETICXFS"),

        SYNTHETIC9LIVESDATA("SYNTHETIC9LIVESDATA"),

        SYNTHETICZFS("SYNTHETICZFS"),

        SYNTHETICDDBOOST("SYNTHETICDDBOOST"),

        S3("S3"),

        AZURE("AZURE"),

        GCS("GCS"),

        AVAMAR("AVAMAR"),

        DATAPROTECTOR("DATAPROTECTOR"),

        RUBRIK("RUBRIK"),

        TAPEPOOL("TAPEPOOL"),

        IMPOSSIBLECLOUD("IMPOSSIBLECLOUD");

        /**
         * Set once by the constructor and never reassigned.
         */
        private String value;

        TypeEnum(String value) {
            this.value = value;
        }

        @JsonValue
        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            // String.valueOf keeps toString from throwing even if the value were null; here it
            // returns the same text as getValue.
            return String.valueOf(value);
        }

        @JsonCreator
        public static TypeEnum fromValue(String input) {
            // Linear scan over all constants using case-sensitive equals, so "s3" does not match
            // S3.
            for (TypeEnum b : TypeEnum.values()) {
                if (b.value.equals(input)) {
                    return b;
                }
            }
            // An unknown or null input returns null instead of throwing, so an unrecognized type
            // code leaves the type field null, and callers must handle a null type.
            return null;
        }
    }

    /**
     * Null when the key was absent or when fromValue did not recognize the code.
     */
    @JsonProperty("type")
    private TypeEnum type = null;

    @JsonProperty("modificationTime")
    private OffsetDateTime modificationTime = null;

    /**
     * The space figures are boxed Longs and each may be null on its own. Code that sums or
     * compares them must check for null before unboxing.
     */
    @JsonProperty("totalAvailableSpace")
    private Long totalAvailableSpace = null;

    @JsonProperty("totalUsedSpace")
    private Long totalUsedSpace = null;

    @JsonProperty("totalSpace")
    private Long totalSpace = null;

    @JsonProperty("nodeConfigCount")
    private Integer nodeConfigCount = null;

    /**
     * Map of error text stored by reference: the map passed in, and the map the getter returns,
     * are the very object this record holds.
     */
    @JsonProperty("nodeInitErrors")
    private Map<String, String> nodeInitErrors = null;

    @JsonProperty("totalDedupUsedSpace")
    private Long totalDedupUsedSpace = null;

    @JsonProperty("totalDedupAvailableSpace")
    private Long totalDedupAvailableSpace = null;

    @JsonProperty("totalDedupSpace")
    private Long totalDedupSpace = null;

    /**
     * Stored by reference like nodeInitErrors; it stays null until it is set or addWarningsItem is
     * first called.
     */
    @JsonProperty("warnings")
    private List<String> warnings = null;

    @JsonProperty("defaultBackupDestination")
    private Boolean defaultBackupDestination = null;

    @JsonProperty("spaceThreshold")
    private Long spaceThreshold = null;

    @JsonProperty("description")
    private String description = null;

    /**
     * Gets or Sets state
     */
    public enum StateEnum {
        /**
         * Follows the same code-equals-name pattern as TypeEnum.
         */
        NOT_INITIALIZED("NOT_INITIALIZED"),

        READY_FOR_INITIALIZATION("READY_FOR_INITIALIZATION"),

        REQUIRED_INITIALIZATION("REQUIRED_INITIALIZATION"),

        INITIALIZING("INITIALIZING"),

        INITIALIZATION_FAILED("INITIALIZATION_FAILED"),

        INITIALIZED("INITIALIZED"),

        VERIFICATION_FAILED("VERIFICATION_FAILED"),

        VERIFIED("VERIFIED");

        private String value;

        StateEnum(String value) {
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
         * Case-sensitive match over all eight constants; any other input, including null, returns
         * null.
         */
        @JsonCreator
        public static StateEnum fromValue(String input) {
            for (StateEnum b : StateEnum.values()) {
                if (b.value.equals(input)) {
                    return b;
                }
            }
            return null;
        }
    }

    /**
     * Null when the JSON lacked the key or carried a state code not listed in StateEnum.
     */
    @JsonProperty("state")
    private StateEnum state = null;

    @JsonProperty("configurationWarning")
    private String configurationWarning = null;

    /**
     * Boxed Double compared through Double.equals in equals, so NaN equals NaN while 0.0 and -0.0
     * are unequal.
     */
    @JsonProperty("percentageReductionRatio")
    private Double percentageReductionRatio = null;

    @JsonProperty("fractionalReductionRatio")
    private Double fractionalReductionRatio = null;

    /**
     * Returns this for chaining, as in new
     * BackupDestinationListRecord().guid(g).name(n).type(TypeEnum.S3). No copy or null check is
     * made.
     */
    public BackupDestinationListRecord guid(String guid) {
        this.guid = guid;
        return this;
    }

    /**
     * Get guid
     * @return guid
     **/
    @Schema(description = "")
    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public BackupDestinationListRecord name(String name) {
        this.name = name;
        return this;
    }

    /**
     * Get name
     * @return name
     **/
    @Schema(description = "")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Accepts null, which clears the type.
     */
    public BackupDestinationListRecord type(TypeEnum type) {
        this.type = type;
        return this;
    }

    /**
     * Get type
     * @return type
     **/
    @Schema(description = "")
    public TypeEnum getType() {
        return type;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }

    public BackupDestinationListRecord modificationTime(OffsetDateTime modificationTime) {
        this.modificationTime = modificationTime;
        return this;
    }

    /**
     * Get modificationTime
     * @return modificationTime
     **/
    @Schema(description = "")
    public OffsetDateTime getModificationTime() {
        return modificationTime;
    }

    public void setModificationTime(OffsetDateTime modificationTime) {
        this.modificationTime = modificationTime;
    }

    public BackupDestinationListRecord totalAvailableSpace(Long totalAvailableSpace) {
        this.totalAvailableSpace = totalAvailableSpace;
        return this;
    }

    /**
     * Get totalAvailableSpace
     * @return totalAvailableSpace
     **/
    @Schema(description = "")
    public Long getTotalAvailableSpace() {
        return totalAvailableSpace;
    }

    public void setTotalAvailableSpace(Long totalAvailableSpace) {
        this.totalAvailableSpace = totalAvailableSpace;
    }

    public BackupDestinationListRecord totalUsedSpace(Long totalUsedSpace) {
        this.totalUsedSpace = totalUsedSpace;
        return this;
    }

    /**
     * Get totalUsedSpace
     * @return totalUsedSpace
     **/
    @Schema(description = "")
    public Long getTotalUsedSpace() {
        return totalUsedSpace;
    }

    public void setTotalUsedSpace(Long totalUsedSpace) {
        this.totalUsedSpace = totalUsedSpace;
    }

    public BackupDestinationListRecord totalSpace(Long totalSpace) {
        this.totalSpace = totalSpace;
        return this;
    }

    /**
     * Get totalSpace
     * @return totalSpace
     **/
    @Schema(description = "")
    public Long getTotalSpace() {
        return totalSpace;
    }

    public void setTotalSpace(Long totalSpace) {
        this.totalSpace = totalSpace;
    }

    /**
     * A null count is stored as is; nothing ties it to the number of entries in nodeInitErrors.
     */
    public BackupDestinationListRecord nodeConfigCount(Integer nodeConfigCount) {
        this.nodeConfigCount = nodeConfigCount;
        return this;
    }

    /**
     * Get nodeConfigCount
     * @return nodeConfigCount
     **/
    @Schema(description = "")
    public Integer getNodeConfigCount() {
        return nodeConfigCount;
    }

    public void setNodeConfigCount(Integer nodeConfigCount) {
        this.nodeConfigCount = nodeConfigCount;
    }

    /**
     * Replaces the whole map, dropping any entries added earlier through putNodeInitErrorsItem.
     */
    public BackupDestinationListRecord nodeInitErrors(Map<String, String> nodeInitErrors) {
        this.nodeInitErrors = nodeInitErrors;
        return this;
    }

    public BackupDestinationListRecord putNodeInitErrorsItem(String key, String nodeInitErrorsItem) {
        // Creates a HashMap on first use, so callers can add entries without setting a map first.
        if (this.nodeInitErrors == null) {
            this.nodeInitErrors = new HashMap<String, String>();
        }
        // A repeated key overwrites the earlier message. If a map was supplied through
        // nodeInitErrors or setNodeInitErrors, the entry is written into that caller's map.
        this.nodeInitErrors.put(key, nodeInitErrorsItem);
        return this;
    }

    /**
     * Get nodeInitErrors
     * @return nodeInitErrors
     **/
    @Schema(description = "")
    public Map<String, String> getNodeInitErrors() {
        // Returns the held map itself, so changes made through it alter this record and its
        // hashCode.
        return nodeInitErrors;
    }

    public void setNodeInitErrors(Map<String, String> nodeInitErrors) {
        this.nodeInitErrors = nodeInitErrors;
    }

    public BackupDestinationListRecord totalDedupUsedSpace(Long totalDedupUsedSpace) {
        this.totalDedupUsedSpace = totalDedupUsedSpace;
        return this;
    }

    /**
     * Get totalDedupUsedSpace
     * @return totalDedupUsedSpace
     **/
    @Schema(description = "")
    public Long getTotalDedupUsedSpace() {
        return totalDedupUsedSpace;
    }

    public void setTotalDedupUsedSpace(Long totalDedupUsedSpace) {
        this.totalDedupUsedSpace = totalDedupUsedSpace;
    }

    public BackupDestinationListRecord totalDedupAvailableSpace(Long totalDedupAvailableSpace) {
        this.totalDedupAvailableSpace = totalDedupAvailableSpace;
        return this;
    }

    /**
     * Get totalDedupAvailableSpace
     * @return totalDedupAvailableSpace
     **/
    @Schema(description = "")
    public Long getTotalDedupAvailableSpace() {
        return totalDedupAvailableSpace;
    }

    public void setTotalDedupAvailableSpace(Long totalDedupAvailableSpace) {
        this.totalDedupAvailableSpace = totalDedupAvailableSpace;
    }

    public BackupDestinationListRecord totalDedupSpace(Long totalDedupSpace) {
        this.totalDedupSpace = totalDedupSpace;
        return this;
    }

    /**
     * Get totalDedupSpace
     * @return totalDedupSpace
     **/
    @Schema(description = "")
    public Long getTotalDedupSpace() {
        return totalDedupSpace;
    }

    public void setTotalDedupSpace(Long totalDedupSpace) {
        this.totalDedupSpace = totalDedupSpace;
    }

    /**
     * Replaces the list, discarding any items added earlier through addWarningsItem.
     */
    public BackupDestinationListRecord warnings(List<String> warnings) {
        this.warnings = warnings;
        return this;
    }

    public BackupDestinationListRecord addWarningsItem(String warningsItem) {
        // Creates an ArrayList on first use, in the same way putNodeInitErrorsItem creates its
        // map.
        if (this.warnings == null) {
            this.warnings = new ArrayList<String>();
        }
        // Duplicates are kept and order of addition is preserved. Because equals compares lists in
        // order, the same warnings in a different order make two records unequal.
        this.warnings.add(warningsItem);
        return this;
    }

    /**
     * Get warnings
     * @return warnings
     **/
    @Schema(description = "")
    public List<String> getWarnings() {
        return warnings;
    }

    public void setWarnings(List<String> warnings) {
        this.warnings = warnings;
    }

    public BackupDestinationListRecord defaultBackupDestination(Boolean defaultBackupDestination) {
        this.defaultBackupDestination = defaultBackupDestination;
        return this;
    }

    /**
     * Get defaultBackupDestination
     * @return defaultBackupDestination
     **/
    @Schema(description = "")
    public Boolean isDefaultBackupDestination() {
        // Boxed Boolean where null means not set, which is distinct from false.
        return defaultBackupDestination;
    }

    public void setDefaultBackupDestination(Boolean defaultBackupDestination) {
        this.defaultBackupDestination = defaultBackupDestination;
    }

    public BackupDestinationListRecord spaceThreshold(Long spaceThreshold) {
        this.spaceThreshold = spaceThreshold;
        return this;
    }

    /**
     * Get spaceThreshold
     * @return spaceThreshold
     **/
    @Schema(description = "")
    public Long getSpaceThreshold() {
        return spaceThreshold;
    }

    public void setSpaceThreshold(Long spaceThreshold) {
        this.spaceThreshold = spaceThreshold;
    }

    public BackupDestinationListRecord description(String description) {
        this.description = description;
        return this;
    }

    /**
     * Get description
     * @return description
     **/
    @Schema(description = "")
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Takes an enum constant directly. To set the state from a code string, StateEnum.fromValue
     * can supply the constant, but it returns null for an unknown code.
     */
    public BackupDestinationListRecord state(StateEnum state) {
        this.state = state;
        return this;
    }

    /**
     * Get state
     * @return state
     **/
    @Schema(description = "")
    public StateEnum getState() {
        return state;
    }

    public void setState(StateEnum state) {
        this.state = state;
    }

    public BackupDestinationListRecord configurationWarning(String configurationWarning) {
        this.configurationWarning = configurationWarning;
        return this;
    }

    /**
     * Get configurationWarning
     * @return configurationWarning
     **/
    @Schema(description = "")
    public String getConfigurationWarning() {
        return configurationWarning;
    }

    public void setConfigurationWarning(String configurationWarning) {
        this.configurationWarning = configurationWarning;
    }

    /**
     * Stored exactly as passed; no relation to fractionalReductionRatio is computed or enforced.
     */
    public BackupDestinationListRecord percentageReductionRatio(Double percentageReductionRatio) {
        this.percentageReductionRatio = percentageReductionRatio;
        return this;
    }

    /**
     * Get percentageReductionRatio
     * @return percentageReductionRatio
     **/
    @Schema(description = "")
    public Double getPercentageReductionRatio() {
        return percentageReductionRatio;
    }

    public void setPercentageReductionRatio(Double percentageReductionRatio) {
        this.percentageReductionRatio = percentageReductionRatio;
    }

    public BackupDestinationListRecord fractionalReductionRatio(Double fractionalReductionRatio) {
        this.fractionalReductionRatio = fractionalReductionRatio;
        return this;
    }

    /**
     * Get fractionalReductionRatio
     * @return fractionalReductionRatio
     **/
    @Schema(description = "")
    public Double getFractionalReductionRatio() {
        return fractionalReductionRatio;
    }

    public void setFractionalReductionRatio(Double fractionalReductionRatio) {
        this.fractionalReductionRatio = fractionalReductionRatio;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires an exact class match, so a subclass instance never equals an instance of this
        // class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BackupDestinationListRecord backupDestinationListRecord = (BackupDestinationListRecord) o;
        // Compares all twenty fields with Objects.equals, where two nulls count as equal. The map
        // is compared by its entries regardless of order, and the list element by element in
        // order.
        return Objects.equals(this.guid, backupDestinationListRecord.guid) &&
                Objects.equals(this.name, backupDestinationListRecord.name) &&
                Objects.equals(this.type, backupDestinationListRecord.type) &&
                Objects.equals(this.modificationTime, backupDestinationListRecord.modificationTime) &&
                Objects.equals(this.totalAvailableSpace, backupDestinationListRecord.totalAvailableSpace) &&
                Objects.equals(this.totalUsedSpace, backupDestinationListRecord.totalUsedSpace) &&
                Objects.equals(this.totalSpace, backupDestinationListRecord.totalSpace) &&
                Objects.equals(this.nodeConfigCount, backupDestinationListRecord.nodeConfigCount) &&
                Objects.equals(this.nodeInitErrors, backupDestinationListRecord.nodeInitErrors) &&
                Objects.equals(this.totalDedupUsedSpace, backupDestinationListRecord.totalDedupUsedSpace) &&
                Objects.equals(this.totalDedupAvailableSpace, backupDestinationListRecord.totalDedupAvailableSpace) &&
                Objects.equals(this.totalDedupSpace, backupDestinationListRecord.totalDedupSpace) &&
                Objects.equals(this.warnings, backupDestinationListRecord.warnings) &&
                Objects.equals(this.defaultBackupDestination, backupDestinationListRecord.defaultBackupDestination) &&
                Objects.equals(this.spaceThreshold, backupDestinationListRecord.spaceThreshold) &&
                Objects.equals(this.description, backupDestinationListRecord.description) &&
                Objects.equals(this.state, backupDestinationListRecord.state) &&
                Objects.equals(this.configurationWarning, backupDestinationListRecord.configurationWarning) &&
                Objects.equals(this.percentageReductionRatio, backupDestinationListRecord.percentageReductionRatio) &&
                Objects.equals(this.fractionalReductionRatio, backupDestinationListRecord.fractionalReductionRatio);
    }

    @Override
    public int hashCode() {
        // Uses the same twenty fields as equals, so equal records hash alike. Changing a field or
        // a held collection after the record has gone into a HashSet, or in as a HashMap key,
        // changes its hash.
        return Objects.hash(guid, name, type, modificationTime, totalAvailableSpace, totalUsedSpace, totalSpace, nodeConfigCount, nodeInitErrors, totalDedupUsedSpace, totalDedupAvailableSpace, totalDedupSpace, warnings, defaultBackupDestination, spaceThreshold, description, state, configurationWarning, percentageReductionRatio, fractionalReductionRatio);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The output starts with the class name and then lists one field per line in declaration
        // order.
        sb.append("class BackupDestinationListRecord {\n");

        sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    type: ").append(toIndentedString(type)).append("\n");
        sb.append("    modificationTime: ").append(toIndentedString(modificationTime)).append("\n");
        sb.append("    totalAvailableSpace: ").append(toIndentedString(totalAvailableSpace)).append("\n");
        sb.append("    totalUsedSpace: ").append(toIndentedString(totalUsedSpace)).append("\n");
        sb.append("    totalSpace: ").append(toIndentedString(totalSpace)).append("\n");
        sb.append("    nodeConfigCount: ").append(toIndentedString(nodeConfigCount)).append("\n");
        // The map prints through its own toString, for example {n1=err}; the warnings list prints
        // like [w1, w2].
        sb.append("    nodeInitErrors: ").append(toIndentedString(nodeInitErrors)).append("\n");
        sb.append("    totalDedupUsedSpace: ").append(toIndentedString(totalDedupUsedSpace)).append("\n");
        sb.append("    totalDedupAvailableSpace: ").append(toIndentedString(totalDedupAvailableSpace)).append("\n");
        sb.append("    totalDedupSpace: ").append(toIndentedString(totalDedupSpace)).append("\n");
        sb.append("    warnings: ").append(toIndentedString(warnings)).append("\n");
        sb.append("    defaultBackupDestination: ").append(toIndentedString(defaultBackupDestination)).append("\n");
        sb.append("    spaceThreshold: ").append(toIndentedString(spaceThreshold)).append("\n");
        sb.append("    description: ").append(toIndentedString(description)).append("\n");
        sb.append("    state: ").append(toIndentedString(state)).append("\n");
        sb.append("    configurationWarning: ").append(toIndentedString(configurationWarning)).append("\n");
        sb.append("    percentageReductionRatio: ").append(toIndentedString(percentageReductionRatio)).append("\n");
        sb.append("    fractionalReductionRatio: ").append(toIndentedString(fractionalReductionRatio)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as null instead of throwing.
        if (o == null) {
            return "null";
        }
        // Indents the continuation lines of a nested multi-line value by four spaces; "a\nb"
        // becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }
}
