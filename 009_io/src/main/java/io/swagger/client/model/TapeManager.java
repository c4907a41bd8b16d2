/*
 * Holds one tape manager record as a Jackson-mapped data object. Each private field is bound to
 * the JSON key named in its @JsonProperty, and two nested enums carry the state and the
 * notification-provider type as their exact string values. Values go in either through the
 * chaining methods, which assign and return this, or through the void setters; getters hand back
 * the stored reference unchanged. Every field starts null, so anything not supplied reads null.
 * equals, hashCode and toString all cover the same seventeen fields, and toString relies on
 * toIndentedString to nest child objects' output.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.OffsetDateTime;
import java.util.Objects;

/**
 * No constructor is declared, so only the implicit no-argument one exists, and deserialization and
 * the chaining methods both start from an all-null instance.
 */
public class TapeManager {
    @JsonProperty("guid")
    private String guid = null;

    /**
     * Boxed Long rather than long, so an absent or unset value reads null instead of 0.
     */
    @JsonProperty("ver")
    private Long ver = null;

    @JsonProperty("url")
    private String url = null;

    @JsonProperty("name")
    private String name = null;

    @JsonProperty("secretKey")
    private String secretKey = null;

    /**
     * Gets or Sets state
     */
    public enum StateEnum {
        /**
         * Each constant's string equals its own name, so the JSON text and the Java name coincide;
         * the string passed here, not the constant name, is what goes on the wire.
         */
        RUNNING("RUNNING"),

        QUEUED_STOP("QUEUED_STOP"),

        STOPPING("STOPPING"),

        STOPPED("STOPPED"),

        UNKNOWN("UNKNOWN");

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
            // Returns the same wire text as getValue, so toIndentedString prints a state as, for
            // example, RUNNING.
            return String.valueOf(value);
        }

        /**
         * Linear scan over the five constants comparing exact, case-sensitive text. "STOPPED"
         * returns STOPPED, while "stopped", an unknown word or null matches nothing and falls
         * through to null instead of throwing.
         */
        @JsonCreator
        public static StateEnum fromValue(String text) {
            for (StateEnum b : StateEnum.values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            // Callers of fromValue therefore get null for any unmatched text and must handle null
            // as well as the five constants.
            return null;
        }
    }

    @JsonProperty("state")
    private StateEnum state = null;

    @JsonProperty("nodeConfig")
    private NodeConfig nodeConfig = null;

    @JsonProperty("lastInventorySyncDate")
    private OffsetDateTime lastInventorySyncDate = null;

    @JsonProperty("lastSuccessfulInventorySyncDate")
    private OffsetDateTime lastSuccessfulInventorySyncDate = null;

    @JsonProperty("auditEntityName")
    private String auditEntityName = null;

    @JsonProperty("anyManagementEntityFromPool")
    private Node anyManagementEntityFromPool = null;

    @JsonProperty("systemNotificationProviderGuid")
    private String systemNotificationProviderGuid = null;

    @JsonProperty("systemNotificationProviderName")
    private String systemNotificationProviderName = null;

    /**
     * Gets or Sets systemNotificationProviderType
     */
    public enum SystemNotificationProviderTypeEnum {
        /**
         * Same pattern as StateEnum: seven constants whose wire strings equal their names.
         */
        HYPERVISOR("HYPERVISOR"),

        HYPERVISOR_MANAGER("HYPERVISOR_MANAGER"),

        STORAGE_PROVIDER("STORAGE_PROVIDER"),

        APP_CMD_EXEC_CONFIG("APP_CMD_EXEC_CONFIG"),

        CLOUD_SERVICE_PROVIDER("CLOUD_SERVICE_PROVIDER"),

        TAPE_MANAGER("TAPE_MANAGER"),

        OS_AGENT("OS_AGENT");

        private String value;

        SystemNotificationProviderTypeEnum(String value) {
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
         * Same exact-match scan as StateEnum.fromValue over the seven constants, so "tape_manager"
         * or null yields null.
         */
        @JsonCreator
        public static SystemNotificationProviderTypeEnum fromValue(String text) {
            for (SystemNotificationProviderTypeEnum b : SystemNotificationProviderTypeEnum.values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    @JsonProperty("systemNotificationProviderType")
    private SystemNotificationProviderTypeEnum systemNotificationProviderType = null;

    /**
     * Typed NodeConfig like nodeConfig, but it is a separate field; equals and hashCode compare
     * the two independently.
     */
    @JsonProperty("pool")
    private NodeConfig pool = null;

    @JsonProperty("nameGuidAndType")
    private NameGuidAndType nameGuidAndType = null;

    @JsonProperty("nameAndGuid")
    private NameAndGuid nameAndGuid = null;

    /**
     * Assigns and returns this, so new TapeManager().guid(g).name(n).state(StateEnum.RUNNING)
     * fills three fields in one expression. The argument is stored as given, null included, and
     * every chaining method below follows the same shape.
     */
    public TapeManager guid(String guid) {
        this.guid = guid;
        return this;
    }

    /**
     * @return guid
     **/
    @Schema(description = "")
    public String getGuid() {
        return guid;
    }

    /**
     * Same assignment as guid(String) but returns nothing, in the plain bean-setter shape; each
     * setter below mirrors its chaining twin this way.
     */
    public void setGuid(String guid) {
        this.guid = guid;
    }

    public TapeManager ver(Long ver) {
        this.ver = ver;
        return this;
    }

    /**
     * @return ver
     **/
    @Schema(description = "")
    public Long getVer() {
        return ver;
    }

    public void setVer(Long ver) {
        this.ver = ver;
    }

    public TapeManager url(String url) {
        this.url = url;
        return this;
    }

    /**
     * @return url
     **/
    @Schema(description = "")
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public TapeManager name(String name) {
        this.name = name;
        return this;
    }

    /**
     * @return name
     **/
    @Schema(description = "")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public TapeManager secretKey(String secretKey) {
        this.secretKey = secretKey;
        return this;
    }

    /**
     * @return secretKey
     **/
    @Schema(description = "")
    public String getSecretKey() {
        return secretKey;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    /**
     * Accepts null, which puts the field back in the same state as an unmatched value from
     * fromValue.
     */
    public TapeManager state(StateEnum state) {
        this.state = state;
        return this;
    }

    /**
     * Get state
     *
     * @return state
     **/
    @Schema(description = "")
    public StateEnum getState() {
        return state;
    }

    public void setState(StateEnum state) {
        this.state = state;
    }

    /**
     * Stores the reference itself, so later changes made to that NodeConfig show through this
     * object and through its equals and hashCode.
     */
    public TapeManager nodeConfig(NodeConfig nodeConfig) {
        this.nodeConfig = nodeConfig;
        return this;
    }

    /**
     * @return nodeConfig
     **/
    @Schema(description = "")
    public NodeConfig getNodeConfig() {
        return nodeConfig;
    }

    public void setNodeConfig(NodeConfig nodeConfig) {
        this.nodeConfig = nodeConfig;
    }

    /**
     * OffsetDateTime is immutable, so keeping the caller's reference shares no changeable state.
     */
    public TapeManager lastInventorySyncDate(OffsetDateTime lastInventorySyncDate) {
        this.lastInventorySyncDate = lastInventorySyncDate;
        return this;
    }

    /**
     * @return lastInventorySyncDate
     **/
    @Schema(description = "")
    public OffsetDateTime getLastInventorySyncDate() {
        return lastInventorySyncDate;
    }

    public void setLastInventorySyncDate(OffsetDateTime lastInventorySyncDate) {
        this.lastInventorySyncDate = lastInventorySyncDate;
    }

    /**
     * Set independently of lastInventorySyncDate; nothing here keeps the two dates in any order.
     */
    public TapeManager lastSuccessfulInventorySyncDate(OffsetDateTime lastSuccessfulInventorySyncDate) {
        this.lastSuccessfulInventorySyncDate = lastSuccessfulInventorySyncDate;
        return this;
    }

    /**
     * @return lastSuccessfulInventorySyncDate
     **/
    @Schema(description = "")
    public OffsetDateTime getLastSuccessfulInventorySyncDate() {
        return lastSuccessfulInventorySyncDate;
    }

    public void setLastSuccessfulInventorySyncDate(OffsetDateTime lastSuccessfulInventorySyncDate) {
        this.lastSuccessfulInventorySyncDate = lastSuccessfulInventorySyncDate;
    }

    public TapeManager auditEntityName(String auditEntityName) {
        this.auditEntityName = auditEntityName;
        return this;
    }

    /**
     * @return auditEntityName
     **/
    @Schema(description = "")
    public String getAuditEntityName() {
        return auditEntityName;
    }

    public void setAuditEntityName(String auditEntityName) {
        this.auditEntityName = auditEntityName;
    }

    /**
     * Stores the Node reference as given, like nodeConfig and pool.
     */
    public TapeManager anyManagementEntityFromPool(Node anyManagementEntityFromPool) {
        this.anyManagementEntityFromPool = anyManagementEntityFromPool;
        return this;
    }

    /**
     * @return anyManagementEntityFromPool
     **/
    @Schema(description = "")
    public Node getAnyManagementEntityFromPool() {
        return anyManagementEntityFromPool;
    }

    public void setAnyManagementEntityFromPool(Node anyManagementEntityFromPool) {
        this.anyManagementEntityFromPool = anyManagementEntityFromPool;
    }

    public TapeManager systemNotificationProviderGuid(String systemNotificationProviderGuid) {
        this.systemNotificationProviderGuid = systemNotificationProviderGuid;
        return this;
    }

    /**
     * Get systemNotificationProviderGuid
     *
     * @return systemNotificationProviderGuid
     **/
    @Schema(description = "")
    public String getSystemNotificationProviderGuid() {
        return systemNotificationProviderGuid;
    }

    public void setSystemNotificationProviderGuid(String systemNotificationProviderGuid) {
        this.systemNotificationProviderGuid = systemNotificationProviderGuid;
    }

    public TapeManager systemNotificationProviderName(String systemNotificationProviderName) {
        this.systemNotificationProviderName = systemNotificationProviderName;
        return this;
    }

    /**
     * Get systemNotificationProviderName
     *
     * @return systemNotificationProviderName
     **/
    @Schema(description = "")
    public String getSystemNotificationProviderName() {
        return systemNotificationProviderName;
    }

    public void setSystemNotificationProviderName(String systemNotificationProviderName) {
        this.systemNotificationProviderName = systemNotificationProviderName;
    }

    /**
     * Takes the enum constant, not its string; converting text goes through
     * SystemNotificationProviderTypeEnum.fromValue, which can yield null.
     */
    public TapeManager systemNotificationProviderType(SystemNotificationProviderTypeEnum systemNotificationProviderType) {
        this.systemNotificationProviderType = systemNotificationProviderType;
        return this;
    }

    /**
     * Get systemNotificationProviderType
     *
     * @return systemNotificationProviderType
     **/
    @Schema(description = "")
    public SystemNotificationProviderTypeEnum getSystemNotificationProviderType() {
        return systemNotificationProviderType;
    }

    public void setSystemNotificationProviderType(SystemNotificationProviderTypeEnum systemNotificationProviderType) {
        this.systemNotificationProviderType = systemNotificationProviderType;
    }

    public TapeManager pool(NodeConfig pool) {
        this.pool = pool;
        return this;
    }

    /**
     * @return pool
     **/
    @Schema(description = "")
    public NodeConfig getPool() {
        return pool;
    }

    public void setPool(NodeConfig pool) {
        this.pool = pool;
    }

    public TapeManager nameGuidAndType(NameGuidAndType nameGuidAndType) {
        this.nameGuidAndType = nameGuidAndType;
        return this;
    }

    /**
     * @return nameGuidAndType
     **/
    @Schema(description = "")
    public NameGuidAndType getNameGuidAndType() {
        return nameGuidAndType;
    }

    public void setNameGuidAndType(NameGuidAndType nameGuidAndType) {
        this.nameGuidAndType = nameGuidAndType;
    }

    public TapeManager nameAndGuid(NameAndGuid nameAndGuid) {
        this.nameAndGuid = nameAndGuid;
        return this;
    }

    /**
     * @return nameAndGuid
     **/
    @Schema(description = "")
    public NameAndGuid getNameAndGuid() {
        return nameAndGuid;
    }

    public void setNameAndGuid(NameAndGuid nameAndGuid) {
        this.nameAndGuid = nameAndGuid;
    }


    /**
     * Identity short-circuit first, then an exact class match: a subclass instance is never equal
     * to a TapeManager, even with identical fields.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TapeManager tapeManager = (TapeManager) o;
        // Field-by-field, null-safe comparison in which two null fields count as equal. Dates
        // compare by local time and offset, so 10:00Z and 12:00+02:00 differ even though they are
        // the same instant.
        return Objects.equals(this.guid, tapeManager.guid) &&
                Objects.equals(this.ver, tapeManager.ver) &&
                Objects.equals(this.url, tapeManager.url) &&
                Objects.equals(this.name, tapeManager.name) &&
                Objects.equals(this.secretKey, tapeManager.secretKey) &&
                Objects.equals(this.state, tapeManager.state) &&
                Objects.equals(this.nodeConfig, tapeManager.nodeConfig) &&
                Objects.equals(this.lastInventorySyncDate, tapeManager.lastInventorySyncDate) &&
                Objects.equals(this.lastSuccessfulInventorySyncDate, tapeManager.lastSuccessfulInventorySyncDate) &&
                Objects.equals(this.auditEntityName, tapeManager.auditEntityName) &&
                Objects.equals(this.anyManagementEntityFromPool, tapeManager.anyManagementEntityFromPool) &&
                Objects.equals(this.systemNotificationProviderGuid, tapeManager.systemNotificationProviderGuid) &&
                Objects.equals(this.systemNotificationProviderName, tapeManager.systemNotificationProviderName) &&
                Objects.equals(this.systemNotificationProviderType, tapeManager.systemNotificationProviderType) &&
                Objects.equals(this.pool, tapeManager.pool) &&
                Objects.equals(this.nameGuidAndType, tapeManager.nameGuidAndType) &&
                Objects.equals(this.nameAndGuid, tapeManager.nameAndGuid);
    }

    @Override
    public int hashCode() {
        // Hashes the same seventeen fields that equals compares, so equal objects hash alike; a
        // null field contributes 0. Changing any field after adding the object to a hash-based
        // collection changes its hash.
        return Objects.hash(guid, ver, url, name, secretKey, state, nodeConfig, lastInventorySyncDate, lastSuccessfulInventorySyncDate, auditEntityName, anyManagementEntityFromPool, systemNotificationProviderGuid, systemNotificationProviderName, systemNotificationProviderType, pool, nameGuidAndType, nameAndGuid);
    }


    @Override
    public String toString() {
        // Builds one line per field under a "class TapeManager {" header with four-space
        // indentation, then closes with a brace.
        StringBuilder sb = new StringBuilder();
        sb.append("class TapeManager {\n");

        sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
        sb.append("    ver: ").append(toIndentedString(ver)).append("\n");
        sb.append("    url: ").append(toIndentedString(url)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    secretKey: ").append(toIndentedString(secretKey)).append("\n");
        // Goes through StateEnum.toString, so the wire text appears, or null when unset.
        sb.append("    state: ").append(toIndentedString(state)).append("\n");
        sb.append("    nodeConfig: ").append(toIndentedString(nodeConfig)).append("\n");
        sb.append("    lastInventorySyncDate: ").append(toIndentedString(lastInventorySyncDate)).append("\n");
        sb.append("    lastSuccessfulInventorySyncDate: ").append(toIndentedString(lastSuccessfulInventorySyncDate)).append("\n");
        sb.append("    auditEntityName: ").append(toIndentedString(auditEntityName)).append("\n");
        sb.append("    anyManagementEntityFromPool: ").append(toIndentedString(anyManagementEntityFromPool)).append("\n");
        sb.append("    systemNotificationProviderGuid: ").append(toIndentedString(systemNotificationProviderGuid)).append("\n");
        sb.append("    systemNotificationProviderName: ").append(toIndentedString(systemNotificationProviderName)).append("\n");
        sb.append("    systemNotificationProviderType: ").append(toIndentedString(systemNotificationProviderType)).append("\n");
        sb.append("    pool: ").append(toIndentedString(pool)).append("\n");
        sb.append("    nameGuidAndType: ").append(toIndentedString(nameGuidAndType)).append("\n");
        sb.append("    nameAndGuid: ").append(toIndentedString(nameAndGuid)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Null yields the literal text "null" rather than throwing on o.toString().
        if (o == null) {
            return "null";
        }
        // Indents every line after the first of a nested object's output: "a\nb" becomes "a\n
        // b", so a child's fields line up under its parent's key.
        return o.toString().replace("\n", "\n    ");
    }

}
