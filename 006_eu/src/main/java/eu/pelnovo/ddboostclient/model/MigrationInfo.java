/*
 * Holds one migration job's summary as a mutable bean whose fields Gson fills from, or writes to,
 * the JSON keys named in each @SerializedName; the Swagger annotations only carry API
 * documentation. Every field starts null, so a key missing from the JSON stays null rather than
 * taking a default. Each property can be set through a chaining method that returns this or
 * through a plain setter, and both write the same field without validation. equals, hashCode and
 * toString all walk the same twenty-two fields, so adding a field means updating all three.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Summary of a migration job.
 */
@ApiModel(description = "Summary of a migration job.")

public class MigrationInfo {
    @SerializedName("id")
    private Integer id = null;

    @SerializedName("status")
    private MigrationStatus status = null;

    @SerializedName("mode")
    private MigrationMode mode = null;

    @SerializedName("sourceHostname")
    private String sourceHostname = null;

    @SerializedName("targetHostname")
    private String targetHostname = null;

    @SerializedName("sourcePath")
    private String sourcePath = null;

    @SerializedName("targetPath")
    private String targetPath = null;

    /**
     * Integer rather than int, so null (no code reported) stays distinct from a code of zero.
     */
    @SerializedName("errorCode")
    private Integer errorCode = null;

    @SerializedName("errorMessage")
    private String errorMessage = null;

    /**
     * From replContext onward, no field's getter metadata carries the required flag, so null is an
     * expected value for all of them.
     */
    @SerializedName("replContext")
    private Integer replContext = null;

    @SerializedName("type")
    private MigrationType type = null;

    /**
     * Kept as a Long with no unit stated in this class, and getConnTime returns it unchanged, so
     * any conversion is up to the caller.
     */
    @SerializedName("connTime")
    private Long connTime = null;

    /**
     * A boxed Boolean gives three states: true, false, and null for unknown. isReplConnected
     * returns that same object, so unboxing it into a boolean throws NullPointerException when it
     * is null.
     */
    @SerializedName("replConnected")
    private Boolean replConnected = null;

    @SerializedName("syncTime")
    private Long syncTime = null;

    @SerializedName("replEnabled")
    private Boolean replEnabled = null;

    @SerializedName("replRemoteStatus")
    private String replRemoteStatus = null;

    @SerializedName("encryption")
    private Boolean encryption = null;

    @SerializedName("authentication")
    private MigrationAuthMode authentication = null;

    /**
     * A Long, so null (not reported) stays distinct from a throttle of zero.
     */
    @SerializedName("currentThrottle")
    private Long currentThrottle = null;

    @SerializedName("maxReplStreams")
    private Long maxReplStreams = null;

    @SerializedName("tenantUnit")
    private String tenantUnit = null;

    /**
     * A single link object here, whereas MigrationStats keeps a list of them. The reference is
     * stored as given and compared through RestLinkRep's own equals.
     */
    @SerializedName("link")
    private RestLinkRep link = null;

    /**
     * Fluent form of setId that assigns the field and returns this so calls can be chained; for
     * example, new MigrationInfo().id(7).status(s) leaves both fields set on one object.
     */
    public MigrationInfo id(Integer id) {
        this.id = id;
        return this;
    }

    /**
     * Migration Job identifier
     *
     * @return id
     **/
    @ApiModelProperty(required = true, value = "Migration Job identifier")
    public Integer getId() {
        return id;
    }

    /**
     * Bean-style setter that writes the same field as id(Integer) but returns nothing, the
     * JavaBeans shape that reflection-based tools look for.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public MigrationInfo status(MigrationStatus status) {
        this.status = status;
        return this;
    }

    /**
     * Migration Job status
     *
     * @return status
     **/
    @ApiModelProperty(required = true, value = "Migration Job status")
    public MigrationStatus getStatus() {
        return status;
    }

    public void setStatus(MigrationStatus status) {
        this.status = status;
    }

    public MigrationInfo mode(MigrationMode mode) {
        this.mode = mode;
        return this;
    }

    /**
     * Direction of Migration Job
     *
     * @return mode
     **/
    @ApiModelProperty(required = true, value = "Direction of Migration Job")
    public MigrationMode getMode() {
        return mode;
    }

    public void setMode(MigrationMode mode) {
        this.mode = mode;
    }

    public MigrationInfo sourceHostname(String sourceHostname) {
        this.sourceHostname = sourceHostname;
        return this;
    }

    /**
     * Source hostname or IP address
     *
     * @return sourceHostname
     **/
    @ApiModelProperty(required = true, value = "Source hostname or IP address")
    public String getSourceHostname() {
        return sourceHostname;
    }

    public void setSourceHostname(String sourceHostname) {
        this.sourceHostname = sourceHostname;
    }

    public MigrationInfo targetHostname(String targetHostname) {
        this.targetHostname = targetHostname;
        return this;
    }

    /**
     * Destination hostname or IP address
     *
     * @return targetHostname
     **/
    @ApiModelProperty(required = true, value = "Destination hostname or IP address")
    public String getTargetHostname() {
        return targetHostname;
    }

    public void setTargetHostname(String targetHostname) {
        this.targetHostname = targetHostname;
    }

    public MigrationInfo sourcePath(String sourcePath) {
        this.sourcePath = sourcePath;
        return this;
    }

    /**
     * Source mtree path
     *
     * @return sourcePath
     **/
    @ApiModelProperty(required = true, value = "Source mtree path")
    public String getSourcePath() {
        return sourcePath;
    }

    public void setSourcePath(String sourcePath) {
        this.sourcePath = sourcePath;
    }

    public MigrationInfo targetPath(String targetPath) {
        this.targetPath = targetPath;
        return this;
    }

    /**
     * Target mtree path
     *
     * @return targetPath
     **/
    @ApiModelProperty(required = true, value = "Target mtree path")
    public String getTargetPath() {
        return targetPath;
    }

    public void setTargetPath(String targetPath) {
        this.targetPath = targetPath;
    }

    public MigrationInfo errorCode(Integer errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    /**
     * A DD defined error code when request encounters an error
     *
     * @return errorCode
     **/
    @ApiModelProperty(required = true, value = "A DD defined error code when request encounters an error")
    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public MigrationInfo errorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    /**
     * A descriptive message for the given error code
     *
     * @return errorMessage
     **/
    @ApiModelProperty(required = true, value = "A descriptive message for the given error code")
    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public MigrationInfo replContext(Integer replContext) {
        this.replContext = replContext;
        return this;
    }

    /**
     * Replication CTX identifier
     *
     * @return replContext
     **/
    @ApiModelProperty(value = "Replication CTX identifier")
    public Integer getReplContext() {
        return replContext;
    }

    public void setReplContext(Integer replContext) {
        this.replContext = replContext;
    }

    public MigrationInfo type(MigrationType type) {
        this.type = type;
        return this;
    }

    /**
     * Migration type
     *
     * @return type
     **/
    @ApiModelProperty(value = "Migration type")
    public MigrationType getType() {
        return type;
    }

    public void setType(MigrationType type) {
        this.type = type;
    }

    public MigrationInfo connTime(Long connTime) {
        this.connTime = connTime;
        return this;
    }

    /**
     * Connection time
     *
     * @return connTime
     **/
    @ApiModelProperty(value = "Connection time")
    public Long getConnTime() {
        return connTime;
    }

    public void setConnTime(Long connTime) {
        this.connTime = connTime;
    }

    public MigrationInfo replConnected(Boolean replConnected) {
        this.replConnected = replConnected;
        return this;
    }

    /**
     * True: if MREPL source and destination are connected
     *
     * @return replConnected
     **/
    @ApiModelProperty(value = "True: if MREPL source and destination are connected")
    public Boolean isReplConnected() {
        // Named like a boolean test but returns a Boolean that can be null, so use
        // Boolean.TRUE.equals(...) or a null check before branching on it.
        return replConnected;
    }

    public void setReplConnected(Boolean replConnected) {
        this.replConnected = replConnected;
    }

    public MigrationInfo syncTime(Long syncTime) {
        this.syncTime = syncTime;
        return this;
    }

    /**
     * Timestamp for last automatic replication sync operation performed by source
     *
     * @return syncTime
     **/
    @ApiModelProperty(value = "Timestamp for last automatic replication sync operation performed by source")
    public Long getSyncTime() {
        return syncTime;
    }

    public void setSyncTime(Long syncTime) {
        this.syncTime = syncTime;
    }

    public MigrationInfo replEnabled(Boolean replEnabled) {
        this.replEnabled = replEnabled;
        return this;
    }

    /**
     * True: MREPL is enabled
     *
     * @return replEnabled
     **/
    @ApiModelProperty(value = "True: MREPL is enabled")
    public Boolean isReplEnabled() {
        return replEnabled;
    }

    public void setReplEnabled(Boolean replEnabled) {
        this.replEnabled = replEnabled;
    }

    public MigrationInfo replRemoteStatus(String replRemoteStatus) {
        this.replRemoteStatus = replRemoteStatus;
        return this;
    }

    /**
     * Remote status
     *
     * @return replRemoteStatus
     **/
    @ApiModelProperty(value = "Remote status")
    public String getReplRemoteStatus() {
        return replRemoteStatus;
    }

    public void setReplRemoteStatus(String replRemoteStatus) {
        this.replRemoteStatus = replRemoteStatus;
    }

    public MigrationInfo encryption(Boolean encryption) {
        this.encryption = encryption;
        return this;
    }

    /**
     * True: wire-encryption is enabled
     *
     * @return encryption
     **/
    @ApiModelProperty(value = "True: wire-encryption is enabled")
    public Boolean isEncryption() {
        return encryption;
    }

    public void setEncryption(Boolean encryption) {
        this.encryption = encryption;
    }

    public MigrationInfo authentication(MigrationAuthMode authentication) {
        this.authentication = authentication;
        return this;
    }

    /**
     * Get authentication
     *
     * @return authentication
     **/
    @ApiModelProperty(value = "")
    public MigrationAuthMode getAuthentication() {
        // Its metadata has an empty description; the value is whatever Gson maps from the
        // authentication key, or null.
        return authentication;
    }

    public void setAuthentication(MigrationAuthMode authentication) {
        this.authentication = authentication;
    }

    public MigrationInfo currentThrottle(Long currentThrottle) {
        this.currentThrottle = currentThrottle;
        return this;
    }

    /**
     * Current throttle in bps to fine-tune network bandwidth for replication traffic
     *
     * @return currentThrottle
     **/
    @ApiModelProperty(value = "Current throttle in bps to fine-tune network bandwidth for replication traffic")
    public Long getCurrentThrottle() {
        return currentThrottle;
    }

    public void setCurrentThrottle(Long currentThrottle) {
        this.currentThrottle = currentThrottle;
    }

    public MigrationInfo maxReplStreams(Long maxReplStreams) {
        this.maxReplStreams = maxReplStreams;
        return this;
    }

    /**
     * Maximum number of replication streams used
     *
     * @return maxReplStreams
     **/
    @ApiModelProperty(value = "Maximum number of replication streams used")
    public Long getMaxReplStreams() {
        return maxReplStreams;
    }

    public void setMaxReplStreams(Long maxReplStreams) {
        this.maxReplStreams = maxReplStreams;
    }

    public MigrationInfo tenantUnit(String tenantUnit) {
        this.tenantUnit = tenantUnit;
        return this;
    }

    /**
     * Display tenant unit name
     *
     * @return tenantUnit
     **/
    @ApiModelProperty(value = "Display tenant unit name")
    public String getTenantUnit() {
        return tenantUnit;
    }

    public void setTenantUnit(String tenantUnit) {
        this.tenantUnit = tenantUnit;
    }

    /**
     * Stores the caller's RestLinkRep reference itself, so later changes to that object show
     * through this one and through equals and hashCode.
     */
    public MigrationInfo link(RestLinkRep link) {
        this.link = link;
        return this;
    }

    /**
     * Get link
     *
     * @return link
     **/
    @ApiModelProperty(value = "")
    public RestLinkRep getLink() {
        return link;
    }

    public void setLink(RestLinkRep link) {
        this.link = link;
    }


    /**
     * Two instances are equal only when every one of the twenty-two fields matches under
     * Objects.equals, where two nulls count as equal.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        // The identity check skips comparing all fields when an object is compared with itself.
        if (this == o) {
            return true;
        }
        // Comparing getClass instead of using instanceof means a subclass instance never equals a
        // MigrationInfo, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MigrationInfo migrationInfo = (MigrationInfo) o;
        // The && chain stops at the first differing field, so the order of checks affects only
        // speed, not the result.
        return Objects.equals(this.id, migrationInfo.id) &&
                Objects.equals(this.status, migrationInfo.status) &&
                Objects.equals(this.mode, migrationInfo.mode) &&
                Objects.equals(this.sourceHostname, migrationInfo.sourceHostname) &&
                Objects.equals(this.targetHostname, migrationInfo.targetHostname) &&
                Objects.equals(this.sourcePath, migrationInfo.sourcePath) &&
                Objects.equals(this.targetPath, migrationInfo.targetPath) &&
                Objects.equals(this.errorCode, migrationInfo.errorCode) &&
                Objects.equals(this.errorMessage, migrationInfo.errorMessage) &&
                Objects.equals(this.replContext, migrationInfo.replContext) &&
                Objects.equals(this.type, migrationInfo.type) &&
                Objects.equals(this.connTime, migrationInfo.connTime) &&
                Objects.equals(this.replConnected, migrationInfo.replConnected) &&
                Objects.equals(this.syncTime, migrationInfo.syncTime) &&
                Objects.equals(this.replEnabled, migrationInfo.replEnabled) &&
                Objects.equals(this.replRemoteStatus, migrationInfo.replRemoteStatus) &&
                Objects.equals(this.encryption, migrationInfo.encryption) &&
                Objects.equals(this.authentication, migrationInfo.authentication) &&
                Objects.equals(this.currentThrottle, migrationInfo.currentThrottle) &&
                Objects.equals(this.maxReplStreams, migrationInfo.maxReplStreams) &&
                Objects.equals(this.tenantUnit, migrationInfo.tenantUnit) &&
                Objects.equals(this.link, migrationInfo.link);
    }

    /**
     * Hashes the same fields as equals, so equal objects give equal hashes. Every field is
     * mutable, so changing one after the object is placed in a HashSet or used as a HashMap key
     * leaves it in the wrong bucket.
     */
    @Override
    public int hashCode() {
        // Any field hashed here must also be compared in equals; hashing a field that equals
        // ignores would let equal objects hash differently.
        return Objects.hash(id, status, mode, sourceHostname, targetHostname, sourcePath, targetPath, errorCode,
                errorMessage, replContext, type, connTime, replConnected, syncTime, replEnabled, replRemoteStatus,
                encryption, authentication, currentThrottle, maxReplStreams, tenantUnit, link);
    }


    /**
     * Builds a multi-line dump inside "class MigrationInfo { ... }" with one property per line in
     * field order; null fields print as the word null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The opening label spells out the class name literally, so renaming the class does not
        // change this text.
        sb.append("class MigrationInfo {\n");

        // Each value passes through toIndentedString, so a nested object's own multi-line text
        // stays indented under its property name.
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    status: ").append(toIndentedString(status)).append("\n");
        sb.append("    mode: ").append(toIndentedString(mode)).append("\n");
        sb.append("    sourceHostname: ").append(toIndentedString(sourceHostname)).append("\n");
        sb.append("    targetHostname: ").append(toIndentedString(targetHostname)).append("\n");
        sb.append("    sourcePath: ").append(toIndentedString(sourcePath)).append("\n");
        sb.append("    targetPath: ").append(toIndentedString(targetPath)).append("\n");
        sb.append("    errorCode: ").append(toIndentedString(errorCode)).append("\n");
        sb.append("    errorMessage: ").append(toIndentedString(errorMessage)).append("\n");
        sb.append("    replContext: ").append(toIndentedString(replContext)).append("\n");
        sb.append("    type: ").append(toIndentedString(type)).append("\n");
        sb.append("    connTime: ").append(toIndentedString(connTime)).append("\n");
        sb.append("    replConnected: ").append(toIndentedString(replConnected)).append("\n");
        sb.append("    syncTime: ").append(toIndentedString(syncTime)).append("\n");
        sb.append("    replEnabled: ").append(toIndentedString(replEnabled)).append("\n");
        sb.append("    replRemoteStatus: ").append(toIndentedString(replRemoteStatus)).append("\n");
        sb.append("    encryption: ").append(toIndentedString(encryption)).append("\n");
        sb.append("    authentication: ").append(toIndentedString(authentication)).append("\n");
        sb.append("    currentThrottle: ").append(toIndentedString(currentThrottle)).append("\n");
        sb.append("    maxReplStreams: ").append(toIndentedString(maxReplStreams)).append("\n");
        sb.append("    tenantUnit: ").append(toIndentedString(tenantUnit)).append("\n");
        sb.append("    link: ").append(toIndentedString(link)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Returns the literal text null instead of calling toString, which would throw
        // NullPointerException on a null reference.
        if (o == null) {
            return "null";
        }
        // Adds four spaces after every newline, so a value printed as "a\nb" becomes "a\n    b".
        // The first line is left alone because the caller has already placed it after the property
        // label.
        return o.toString().replace("\n", "\n    ");
    }

}
