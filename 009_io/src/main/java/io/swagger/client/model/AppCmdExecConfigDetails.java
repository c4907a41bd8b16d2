/*
 * A data holder for one application command-execution configuration, mapped to JSON by Jackson
 * through the @JsonProperty key on each of its eighteen fields. Five nested enums turn wire
 * strings into constants and back: @JsonValue writes each constant's stored string, and the
 * @JsonCreator fromValue method reads it. Callers fill an instance either with the plain setters
 * or with the fluent methods that return this, and the add*Item methods create a list on first
 * use. equals and hashCode both cover the same eighteen fields, and toString prints them one per
 * line, indenting any nested multi-line output.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Detailed information about App command execution config
 */
public class AppCmdExecConfigDetails {

    /**
     * Every field starts as null, meaning "not set". Jackson keeps that default when the JSON has
     * no such key, so a maintainer must tell apart an absent value from false, zero or an empty
     * list.
     */
    @JsonProperty("guid")
    private String guid = null;

    @JsonProperty("name")
    private String name = null;

    /**
     * Stays null until cmdArg, setCmdArg or addCmdArgItem is called. Both cmdArg and setCmdArg
     * store the caller's list object itself rather than a copy.
     */
    @JsonProperty("cmdArg")
    private List<String> cmdArg = null;

    /**
     * Each constant carries a wire string, which here is spelled exactly like the constant's name.
     * Serialization uses getValue and deserialization uses fromValue, so a rename that touches
     * only one side breaks round trips.
     */
    public enum CmdExecMethodEnum {
        NODE("NODE"),

        REMOTE_SSH("REMOTE_SSH"),

        REMOTE_POWERSHELL("REMOTE_POWERSHELL");

        /**
         * Set once by the constructor from a string literal, so it is never null for any constant
         * shown.
         */
        private String value;

        CmdExecMethodEnum(String value) {
            this.value = value;
        }

        @JsonValue
        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            // String.valueOf would print "null" for a null value, but every constant passes a
            // literal, so this returns the same text as getValue.
            return String.valueOf(value);
        }

        /**
         * Jackson calls this factory when it turns a JSON string into the enum.
         */
        @JsonCreator
        public static CmdExecMethodEnum fromValue(String text) {
            // Scans the constants in declaration order and compares each exact value with
            // String.equals, so matching is case-sensitive: "REMOTE_SSH" matches, while
            // "remote_ssh" matches nothing.
            for (CmdExecMethodEnum b : CmdExecMethodEnum.values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            // Unknown text and a null argument both end here, because b.value.equals(null) is
            // false. The field then gets null instead of causing an error, so unrecognised methods
            // are silently dropped.
            return null;
        }
    }

    @JsonProperty("cmdExecMethod")
    private CmdExecMethodEnum cmdExecMethod = null;

    @JsonProperty("exportData")
    private Boolean exportData = null;

    @JsonProperty("removeFilesAfterExport")
    private Boolean removeFilesAfterExport = null;

    /**
     * Follows the same value, getValue and fromValue pattern as CmdExecMethodEnum. An unmatched
     * string such as "SOCKET" likewise gives null.
     */
    public enum SourceTypeEnum {
        FILE("FILE"),

        STREAM("STREAM");

        private String value;

        SourceTypeEnum(String value) {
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
        public static SourceTypeEnum fromValue(String text) {
            for (SourceTypeEnum b : SourceTypeEnum.values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    @JsonProperty("sourceType")
    private SourceTypeEnum sourceType = null;

    @JsonProperty("sourcePath")
    private String sourcePath = null;

    /**
     * Holds records of type AppCmdExecConfigParamListRecord. Their shape is defined elsewhere, and
     * this class only stores, compares and prints them.
     */
    @JsonProperty("appCmdExecConfigParams")
    private List<AppCmdExecConfigParamListRecord> appCmdExecConfigParams = null;

    @JsonProperty("userModifiable")
    private Boolean userModifiable = null;

    @JsonProperty("useNetcat")
    private Boolean useNetcat = null;

    /**
     * The values of this enum are stored as elements of the possibleActions list. An entry that
     * fromValue cannot match comes back as null, so a deserialized list can hold null elements
     * next to real constants.
     */
    public enum PossibleActionsEnum {
        INVENTORY_SYNC("INVENTORY_SYNC"),

        READ("READ"),

        WRITE("WRITE"),

        HVM_READ("HVM_READ"),

        HV_READ("HV_READ"),

        BACKUP_DESTINATION_READ("BACKUP_DESTINATION_READ"),

        NODE_READ("NODE_READ"),

        SYSTEM_NOTIFICATION_PROVIDER_READ("SYSTEM_NOTIFICATION_PROVIDER_READ");

        private String value;

        PossibleActionsEnum(String value) {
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
        public static PossibleActionsEnum fromValue(String text) {
            for (PossibleActionsEnum b : PossibleActionsEnum.values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    @JsonProperty("possibleActions")
    private List<PossibleActionsEnum> possibleActions = null;

    /**
     * A boxed Long, so it can be null. Unboxing it into a long without a null check throws
     * NullPointerException.
     */
    @JsonProperty("instanceCount")
    private Long instanceCount = null;

    @JsonProperty("applications")
    private List<NameAndGuid> applications = null;

    /**
     * A boxed Long with no range check here. Zero, negative and null values are all stored as
     * given.
     */
    @JsonProperty("timeout")
    private Long timeout = null;

    /**
     * A single free-form String rather than a list. This class does not parse or validate its
     * contents.
     */
    @JsonProperty("ignoredExitCodes")
    private String ignoredExitCodes = null;

    /**
     * Same string-mapping pattern as the other enums. An unmatched or null input gives a null
     * field, not a default constant.
     */
    public enum StdErrorHandlingEnum {
        DONT_IGNORE("DONT_IGNORE"),

        IGNORE_WITHOUT_WARNING("IGNORE_WITHOUT_WARNING"),

        IGNORE_WITH_WARNING("IGNORE_WITH_WARNING");

        private String value;

        StdErrorHandlingEnum(String value) {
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
        public static StdErrorHandlingEnum fromValue(String text) {
            for (StdErrorHandlingEnum b : StdErrorHandlingEnum.values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    @JsonProperty("stdErrorHandling")
    private StdErrorHandlingEnum stdErrorHandling = null;

    /**
     * Same pattern again, with ten constants. fromValue scans them all before giving null for an
     * unknown string.
     */
    public enum BuildInTypeEnum {
        INTERNAL_DB_BACKUP("INTERNAL_DB_BACKUP"),

        PELNOVO_GIT_REPOSITORY_BACKUP("PELNOVO_GIT_REPOSITORY_BACKUP"),

        MYSQL_MARIADB_DB_BACKUP("MYSQL_MARIADB_DB_BACKUP"),

        ORACLE_DB_BACKUP("ORACLE_DB_BACKUP"),

        DB2_BACKUP("DB2_BACKUP"),

        POSTGRESQL_DB_BACKUP("POSTGRESQL_DB_BACKUP"),

        OVIRT_RHV_DB_BACKUP("OVIRT_RHV_DB_BACKUP"),

        ETCD_BACKUP("ETCD_BACKUP"),

        REAR_BACKUP("REAR_BACKUP"),

        MSSQL_DB_BACKUP("MSSQL_DB_BACKUP");

        private String value;

        BuildInTypeEnum(String value) {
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
        public static BuildInTypeEnum fromValue(String text) {
            for (BuildInTypeEnum b : BuildInTypeEnum.values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    @JsonProperty("buildInType")
    private BuildInTypeEnum buildInType = null;

    /**
     * Fluent form of setGuid. It returns this, so calls chain: new
     * AppCmdExecConfigDetails().guid("g1").name("n1") sets both fields on the one instance.
     */
    public AppCmdExecConfigDetails guid(String guid) {
        this.guid = guid;
        return this;
    }

    /**
     * Get guid
     *
     * @return guid
     **/
    @Schema(description = "")
    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public AppCmdExecConfigDetails name(String name) {
        this.name = name;
        return this;
    }

    /**
     * Get name
     *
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
     * Keeps the passed list reference. Later changes the caller makes to that list show up here,
     * and also change equals and hashCode results.
     */
    public AppCmdExecConfigDetails cmdArg(List<String> cmdArg) {
        this.cmdArg = cmdArg;
        return this;
    }

    /**
     * Creates an ArrayList only on first use. Example: on a fresh object, addCmdArgItem("-a") then
     * addCmdArgItem("-b") gives ["-a", "-b"] in insertion order. If the list came from cmdArg or
     * setCmdArg and cannot be changed, as with List.of, add throws UnsupportedOperationException.
     */
    public AppCmdExecConfigDetails addCmdArgItem(String cmdArgItem) {
        if (this.cmdArg == null) {
            this.cmdArg = new ArrayList<>();
        }
        this.cmdArg.add(cmdArgItem);
        return this;
    }

    /**
     * Get cmdArg
     *
     * @return cmdArg
     **/
    @Schema(description = "")
    public List<String> getCmdArg() {
        // Returns the stored list itself, or null if nothing was set or added. Changing the
        // returned list changes this object.
        return cmdArg;
    }

    public void setCmdArg(List<String> cmdArg) {
        this.cmdArg = cmdArg;
    }

    public AppCmdExecConfigDetails cmdExecMethod(CmdExecMethodEnum cmdExecMethod) {
        this.cmdExecMethod = cmdExecMethod;
        return this;
    }

    /**
     * Get cmdExecMethod
     *
     * @return cmdExecMethod
     **/
    @Schema(description = "")
    public CmdExecMethodEnum getCmdExecMethod() {
        return cmdExecMethod;
    }

    public void setCmdExecMethod(CmdExecMethodEnum cmdExecMethod) {
        this.cmdExecMethod = cmdExecMethod;
    }

    public AppCmdExecConfigDetails exportData(Boolean exportData) {
        this.exportData = exportData;
        return this;
    }

    /**
     * Get exportData
     *
     * @return exportData
     **/
    @Schema(description = "")
    public Boolean isExportData() {
        // Returns a boxed Boolean that is null when unset. Writing if (x.isExportData()) throws
        // NullPointerException in that case, so callers should compare with Boolean.TRUE.
        return exportData;
    }

    public void setExportData(Boolean exportData) {
        this.exportData = exportData;
    }

    public AppCmdExecConfigDetails removeFilesAfterExport(Boolean removeFilesAfterExport) {
        this.removeFilesAfterExport = removeFilesAfterExport;
        return this;
    }

    /**
     * Get removeFilesAfterExport
     *
     * @return removeFilesAfterExport
     **/
    @Schema(description = "")
    public Boolean isRemoveFilesAfterExport() {
        return removeFilesAfterExport;
    }

    public void setRemoveFilesAfterExport(Boolean removeFilesAfterExport) {
        this.removeFilesAfterExport = removeFilesAfterExport;
    }

    public AppCmdExecConfigDetails sourceType(SourceTypeEnum sourceType) {
        this.sourceType = sourceType;
        return this;
    }

    /**
     * Get sourceType
     *
     * @return sourceType
     **/
    @Schema(description = "")
    public SourceTypeEnum getSourceType() {
        return sourceType;
    }

    public void setSourceType(SourceTypeEnum sourceType) {
        this.sourceType = sourceType;
    }

    public AppCmdExecConfigDetails sourcePath(String sourcePath) {
        this.sourcePath = sourcePath;
        return this;
    }

    /**
     * Get sourcePath
     *
     * @return sourcePath
     **/
    @Schema(description = "")
    public String getSourcePath() {
        return sourcePath;
    }

    public void setSourcePath(String sourcePath) {
        this.sourcePath = sourcePath;
    }

    public AppCmdExecConfigDetails appCmdExecConfigParams(List<AppCmdExecConfigParamListRecord> appCmdExecConfigParams) {
        this.appCmdExecConfigParams = appCmdExecConfigParams;
        return this;
    }

    /**
     * Same lazy-create-then-append rule as addCmdArgItem. The first call makes an ArrayList, and
     * later calls append in order, duplicates included.
     */
    public AppCmdExecConfigDetails addAppCmdExecConfigParamsItem(AppCmdExecConfigParamListRecord appCmdExecConfigParamsItem) {
        if (this.appCmdExecConfigParams == null) {
            this.appCmdExecConfigParams = new ArrayList<>();
        }
        this.appCmdExecConfigParams.add(appCmdExecConfigParamsItem);
        return this;
    }

    /**
     * Get appCmdExecConfigParams
     *
     * @return appCmdExecConfigParams
     **/
    @Schema(description = "")
    public List<AppCmdExecConfigParamListRecord> getAppCmdExecConfigParams() {
        return appCmdExecConfigParams;
    }

    public void setAppCmdExecConfigParams(List<AppCmdExecConfigParamListRecord> appCmdExecConfigParams) {
        this.appCmdExecConfigParams = appCmdExecConfigParams;
    }

    public AppCmdExecConfigDetails userModifiable(Boolean userModifiable) {
        this.userModifiable = userModifiable;
        return this;
    }

    /**
     * Get userModifiable
     *
     * @return userModifiable
     **/
    @Schema(description = "")
    public Boolean isUserModifiable() {
        // Also returns a nullable Boolean, with the same unboxing caution as isExportData.
        return userModifiable;
    }

    public void setUserModifiable(Boolean userModifiable) {
        this.userModifiable = userModifiable;
    }

    public AppCmdExecConfigDetails useNetcat(Boolean useNetcat) {
        this.useNetcat = useNetcat;
        return this;
    }

    /**
     * Get useNetcat
     *
     * @return useNetcat
     **/
    @Schema(description = "")
    public Boolean isUseNetcat() {
        return useNetcat;
    }

    public void setUseNetcat(Boolean useNetcat) {
        this.useNetcat = useNetcat;
    }

    public AppCmdExecConfigDetails possibleActions(List<PossibleActionsEnum> possibleActions) {
        this.possibleActions = possibleActions;
        return this;
    }

    /**
     * Appends without any duplicate check, so adding READ twice gives [READ, READ]. A null
     * argument is stored as a null element.
     */
    public AppCmdExecConfigDetails addPossibleActionsItem(PossibleActionsEnum possibleActionsItem) {
        if (this.possibleActions == null) {
            this.possibleActions = new ArrayList<>();
        }
        this.possibleActions.add(possibleActionsItem);
        return this;
    }

    /**
     * Get possibleActions
     *
     * @return possibleActions
     **/
    @Schema(description = "")
    public List<PossibleActionsEnum> getPossibleActions() {
        return possibleActions;
    }

    public void setPossibleActions(List<PossibleActionsEnum> possibleActions) {
        this.possibleActions = possibleActions;
    }

    public AppCmdExecConfigDetails instanceCount(Long instanceCount) {
        this.instanceCount = instanceCount;
        return this;
    }

    /**
     * Get instanceCount
     *
     * @return instanceCount
     **/
    @Schema(description = "")
    public Long getInstanceCount() {
        return instanceCount;
    }

    public void setInstanceCount(Long instanceCount) {
        this.instanceCount = instanceCount;
    }

    /**
     * Stores the list reference as given, like the other list setters, so the caller and this
     * object share one list.
     */
    public AppCmdExecConfigDetails applications(List<NameAndGuid> applications) {
        this.applications = applications;
        return this;
    }

    /**
     * Lazily creates the list on first use, then appends the NameAndGuid entry as given.
     */
    public AppCmdExecConfigDetails addApplicationsItem(NameAndGuid applicationsItem) {
        if (this.applications == null) {
            this.applications = new ArrayList<>();
        }
        this.applications.add(applicationsItem);
        return this;
    }

    /**
     * Get applications
     *
     * @return applications
     **/
    @Schema(description = "")
    public List<NameAndGuid> getApplications() {
        return applications;
    }

    public void setApplications(List<NameAndGuid> applications) {
        this.applications = applications;
    }

    public AppCmdExecConfigDetails timeout(Long timeout) {
        this.timeout = timeout;
        return this;
    }

    /**
     * Get timeout
     *
     * @return timeout
     **/
    @Schema(description = "")
    public Long getTimeout() {
        return timeout;
    }

    public void setTimeout(Long timeout) {
        this.timeout = timeout;
    }

    public AppCmdExecConfigDetails ignoredExitCodes(String ignoredExitCodes) {
        this.ignoredExitCodes = ignoredExitCodes;
        return this;
    }

    /**
     * Get ignoredExitCodes
     *
     * @return ignoredExitCodes
     **/
    @Schema(description = "")
    public String getIgnoredExitCodes() {
        return ignoredExitCodes;
    }

    public void setIgnoredExitCodes(String ignoredExitCodes) {
        this.ignoredExitCodes = ignoredExitCodes;
    }

    public AppCmdExecConfigDetails stdErrorHandling(StdErrorHandlingEnum stdErrorHandling) {
        this.stdErrorHandling = stdErrorHandling;
        return this;
    }

    /**
     * Get stdErrorHandling
     *
     * @return stdErrorHandling
     **/
    @Schema(description = "")
    public StdErrorHandlingEnum getStdErrorHandling() {
        return stdErrorHandling;
    }

    public void setStdErrorHandling(StdErrorHandlingEnum stdErrorHandling) {
        this.stdErrorHandling = stdErrorHandling;
    }

    public AppCmdExecConfigDetails buildInType(BuildInTypeEnum buildInType) {
        this.buildInType = buildInType;
        return this;
    }

    /**
     * Get buildInType
     *
     * @return buildInType
     **/
    @Schema(description = "")
    public BuildInTypeEnum getBuildInType() {
        return buildInType;
    }

    public void setBuildInType(BuildInTypeEnum buildInType) {
        this.buildInType = buildInType;
    }


    /**
     * The two objects are equal only if every one of the eighteen fields matches.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass is never equal to a
        // plain AppCmdExecConfigDetails, even when all fields match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AppCmdExecConfigDetails appCmdExecConfigDetails = (AppCmdExecConfigDetails) o;
        // Objects.equals treats two nulls as equal and never throws on null. Lists compare element
        // by element in order, so [READ, WRITE] and [WRITE, READ] differ.
        return Objects.equals(this.guid, appCmdExecConfigDetails.guid) &&
                Objects.equals(this.name, appCmdExecConfigDetails.name) &&
                Objects.equals(this.cmdArg, appCmdExecConfigDetails.cmdArg) &&
                Objects.equals(this.cmdExecMethod, appCmdExecConfigDetails.cmdExecMethod) &&
                Objects.equals(this.exportData, appCmdExecConfigDetails.exportData) &&
                Objects.equals(this.removeFilesAfterExport, appCmdExecConfigDetails.removeFilesAfterExport) &&
                Objects.equals(this.sourceType, appCmdExecConfigDetails.sourceType) &&
                Objects.equals(this.sourcePath, appCmdExecConfigDetails.sourcePath) &&
                Objects.equals(this.appCmdExecConfigParams, appCmdExecConfigDetails.appCmdExecConfigParams) &&
                Objects.equals(this.userModifiable, appCmdExecConfigDetails.userModifiable) &&
                Objects.equals(this.useNetcat, appCmdExecConfigDetails.useNetcat) &&
                Objects.equals(this.possibleActions, appCmdExecConfigDetails.possibleActions) &&
                Objects.equals(this.instanceCount, appCmdExecConfigDetails.instanceCount) &&
                Objects.equals(this.applications, appCmdExecConfigDetails.applications) &&
                Objects.equals(this.timeout, appCmdExecConfigDetails.timeout) &&
                Objects.equals(this.ignoredExitCodes, appCmdExecConfigDetails.ignoredExitCodes) &&
                Objects.equals(this.stdErrorHandling, appCmdExecConfigDetails.stdErrorHandling) &&
                Objects.equals(this.buildInType, appCmdExecConfigDetails.buildInType);
    }

    @Override
    public int hashCode() {
        // Hashes the same eighteen fields that equals compares, which keeps the two consistent.
        // Changing any field, or an element of a stored list, changes the hash, so an instance
        // used as a HashMap key or HashSet member must not be changed while it is stored.
        return Objects.hash(guid, name, cmdArg, cmdExecMethod, exportData, removeFilesAfterExport, sourceType, sourcePath, appCmdExecConfigParams, userModifiable, useNetcat, possibleActions, instanceCount, applications, timeout, ignoredExitCodes, stdErrorHandling, buildInType);
    }


    @Override
    public String toString() {
        // Builds a multi-line text with one "name: value" line per field, in declaration order,
        // closed by a brace on its own line.
        StringBuilder sb = new StringBuilder();
        sb.append("class AppCmdExecConfigDetails {\n");

        // Every value goes through toIndentedString, so nulls print as "null" and nested
        // multi-line text lines up under its field.
        sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    cmdArg: ").append(toIndentedString(cmdArg)).append("\n");
        sb.append("    cmdExecMethod: ").append(toIndentedString(cmdExecMethod)).append("\n");
        sb.append("    exportData: ").append(toIndentedString(exportData)).append("\n");
        sb.append("    removeFilesAfterExport: ").append(toIndentedString(removeFilesAfterExport)).append("\n");
        sb.append("    sourceType: ").append(toIndentedString(sourceType)).append("\n");
        sb.append("    sourcePath: ").append(toIndentedString(sourcePath)).append("\n");
        // List elements print with their own toString. Multi-line output from nested records is
        // shifted right by toIndentedString.
        sb.append("    appCmdExecConfigParams: ").append(toIndentedString(appCmdExecConfigParams)).append("\n");
        sb.append("    userModifiable: ").append(toIndentedString(userModifiable)).append("\n");
        sb.append("    useNetcat: ").append(toIndentedString(useNetcat)).append("\n");
        sb.append("    possibleActions: ").append(toIndentedString(possibleActions)).append("\n");
        sb.append("    instanceCount: ").append(toIndentedString(instanceCount)).append("\n");
        sb.append("    applications: ").append(toIndentedString(applications)).append("\n");
        sb.append("    timeout: ").append(toIndentedString(timeout)).append("\n");
        sb.append("    ignoredExitCodes: ").append(toIndentedString(ignoredExitCodes)).append("\n");
        sb.append("    stdErrorHandling: ").append(toIndentedString(stdErrorHandling)).append("\n");
        sb.append("    buildInType: ").append(toIndentedString(buildInType)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Prints the literal text "null" for an unset field, instead of throwing on o.toString().
        if (o == null) {
            return "null";
        }
        // Adds four spaces after each line break. Example: "class N {\n    a: 1\n}" becomes "class
        // N {\n        a: 1\n    }", so the nested body sits one level deeper than this object's
        // own field lines.
        return o.toString().replace("\n", "\n    ");
    }
}
