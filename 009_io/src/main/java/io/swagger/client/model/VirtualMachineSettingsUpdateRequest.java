/*
 * Holds the settings a client sends when updating a virtual machine, and maps them to and from
 * JSON through Jackson using the names in each @JsonProperty annotation. All nineteen fields start
 * null and stay null until a fluent method, a setter or JSON input supplies a value; getters
 * return the stored reference unchanged. Three nested enums carry a string per constant, which
 * Jackson writes through getValue and reads back through fromValue. equals, hashCode and toString
 * each walk the same nineteen fields in the same order, so a new field has to be added to all
 * three as well as declared with its annotation and accessors.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Virtual Machine Settings UpdateRequest.
 */
public class VirtualMachineSettingsUpdateRequest {

    public enum VmExportImportModeEnum {
        INHERIT("INHERIT"),
        VM_IMAGE_PLUS_INCREMENTAL_DISKS("VM_IMAGE_PLUS_INCREMENTAL_DISKS"),
        CHANGED_BLOCK_TRACKING("CHANGED_BLOCK_TRACKING"),
        DISK_IMAGE_TRANSFER("DISK_IMAGE_TRANSFER"),
        VM_EXPORT("VM_EXPORT"),
        DISK_ATTACHMENT("DISK_ATTACHMENT"),
        DISK_ATTACHMENT_CHANGED_BLOCK_TRACKING("DISK_ATTACHMENT_CHANGED_BLOCK_TRACKING"),
        SSH_TRANSFER("SSH_TRANSFER"),
        EXPORT_STORAGE_REPO("EXPORT_STORAGE_REPO"),
        OS_AGENT("OS_AGENT");

        /**
         * Set once by the constructor from a string literal, so it is never null for any constant.
         */
        private String value;

        VmExportImportModeEnum(String value) {
            this.value = value;
        }
        /**
         * Jackson serializes a constant as this string, for example SSH_TRANSFER becomes
         * "SSH_TRANSFER", rather than as an object.
         */
        @JsonValue
        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            // Returns the same string as getValue(); String.valueOf would print "null" for a null
            // value, but every constant passes a literal.
            return String.valueOf(value);
        }

        /**
         * Scans values() in declaration order and compares each stored string with equals, so the
         * match is exact and case-sensitive. For example, "OS_AGENT" returns OS_AGENT, while
         * "os_agent", an unknown string or null falls through and returns null instead of
         * throwing. A field read from such input therefore ends up null, the same state as when
         * the key is absent.
         */
        @JsonCreator
        public static VmExportImportModeEnum fromValue(String input) {
            // values() returns a fresh array on each call, so each lookup costs one copy plus at
            // most ten comparisons.
            for (VmExportImportModeEnum b : VmExportImportModeEnum.values()) {
                if (b.value.equals(input)) {
                    return b;
                }
            }
            // Reached only when no constant's string equals the input, including when the input is
            // null, because equals(null) is false.
            return null;
        }
    }

    /**
     * Null until set; toString prints it as "null" and equals treats two nulls as equal.
     */
    @JsonProperty("vmExportImportMode")
    private VmExportImportModeEnum vmExportImportMode = null;

    @JsonProperty("sshHost")
    private String sshHost = null;

    /**
     * Boxed so the field can be absent; this class checks no range, so any int given to sshPort or
     * setSshPort is stored as given.
     */
    @JsonProperty("sshPort")
    private Integer sshPort = null;

    @JsonProperty("sshUser")
    private String sshUser = null;

    @JsonProperty("sshKeyPath")
    private String sshKeyPath = null;

    /**
     * Holds a reference to a CommandDetails object, which equals, hashCode and toString handle
     * through that type's own methods.
     */
    @JsonProperty("preCommand")
    private CommandDetails preCommand = null;

    @JsonProperty("postCommand")
    private CommandDetails postCommand = null;

    /**
     * Boxed Boolean, so it has three states: true, false or null. A caller that unboxes the result
     * of isPreSnapCmdExecEnabled into a boolean gets a NullPointerException while the field is
     * null.
     */
    @JsonProperty("preSnapCmdExecEnabled")
    private Boolean preSnapCmdExecEnabled = null;

    @JsonProperty("postSnapCmdExecEnabled")
    private Boolean postSnapCmdExecEnabled = null;

    /**
     * Has the same three strings as PostSnapStdErrorHandlingEnum, but the two are distinct types,
     * so a constant of one cannot be assigned to a field of the other.
     */
    public enum PreSnapStdErrorHandlingEnum {
        DONT_IGNORE("DONT_IGNORE"),
        IGNORE_WITHOUT_WARNING("IGNORE_WITHOUT_WARNING"),
        IGNORE_WITH_WARNING("IGNORE_WITH_WARNING");

        private String value;

        PreSnapStdErrorHandlingEnum(String value) {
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
         * Exact, case-sensitive scan as in the other enums; "IGNORE_WITH_WARNING" matches, while
         * "ignore" or null returns null.
         */
        @JsonCreator
        public static PreSnapStdErrorHandlingEnum fromValue(String input) {
            for (PreSnapStdErrorHandlingEnum b : PreSnapStdErrorHandlingEnum.values()) {
                if (b.value.equals(input)) {
                    return b;
                }
            }
            return null;
        }
    }

    /**
     * Uses the Pre enum type, and Jackson reads it through PreSnapStdErrorHandlingEnum.fromValue.
     */
    @JsonProperty("preSnapStdErrorHandling")
    private PreSnapStdErrorHandlingEnum preSnapStdErrorHandling = null;

    /**
     * Serializes the same way as the Pre enum and is kept as a separate type for the post-snapshot
     * field.
     */
    public enum PostSnapStdErrorHandlingEnum {
        DONT_IGNORE("DONT_IGNORE"),
        IGNORE_WITHOUT_WARNING("IGNORE_WITHOUT_WARNING"),
        IGNORE_WITH_WARNING("IGNORE_WITH_WARNING");

        private String value;

        PostSnapStdErrorHandlingEnum(String value) {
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
         * An unmatched string gives null here too, so an unrecognized value in JSON leaves
         * postSnapStdErrorHandling unset rather than failing.
         */
        @JsonCreator
        public static PostSnapStdErrorHandlingEnum fromValue(String input) {
            for (PostSnapStdErrorHandlingEnum b : PostSnapStdErrorHandlingEnum.values()) {
                if (b.value.equals(input)) {
                    return b;
                }
            }
            return null;
        }
    }

    @JsonProperty("postSnapStdErrorHandling")
    private PostSnapStdErrorHandlingEnum postSnapStdErrorHandling = null;

    /**
     * Boxed Long, so null and zero stay distinct; the class does not interpret the number or its
     * unit.
     */
    @JsonProperty("preSnapCmdExecTimeout")
    private Long preSnapCmdExecTimeout = null;

    @JsonProperty("postSnapCmdExecTimeout")
    private Long postSnapCmdExecTimeout = null;

    /**
     * Kept as a raw string; nothing in this class splits or parses it into individual codes.
     */
    @JsonProperty("preSnapIgnoredExitCodes")
    private String preSnapIgnoredExitCodes = null;

    @JsonProperty("postSnapIgnoredExitCodes")
    private String postSnapIgnoredExitCodes = null;

    /**
     * Refers to a policy through a NameAndGuid, and is compared and printed through that type's
     * own equals and toString.
     */
    @JsonProperty("vmBackupPolicy")
    private NameAndGuid vmBackupPolicy = null;

    @JsonProperty("snapshotMgmtPolicy")
    private NameAndGuid snapshotMgmtPolicy = null;

    /**
     * Nested configuration object; equals depends on BaseImageCreationConfigDTO's own equals for
     * this field.
     */
    @JsonProperty("baseImageCreationConfig")
    private BaseImageCreationConfigDTO baseImageCreationConfig = null;

    @JsonProperty("credential")
    private NameAndGuid credential = null;

    /**
     * Fluent form: it stores the argument and returns this, so calls chain on one instance. For
     * example, new VirtualMachineSettingsUpdateRequest().sshHost("h").sshPort(22) leaves sshHost
     * as "h", sshPort as 22 and the other seventeen fields null.
     */
    public VirtualMachineSettingsUpdateRequest vmExportImportMode(VmExportImportModeEnum vmExportImportMode) {
        this.vmExportImportMode = vmExportImportMode;
        return this;
    }

    /**
     * Get vmExportImportMode
     *
     * @return vmExportImportMode
     **/
    @Schema(description = "")

    public VmExportImportModeEnum getVmExportImportMode() {
        return vmExportImportMode;
    }

    /**
     * Bean-style counterpart of the fluent method, writing the same field; passing null clears a
     * value set earlier.
     */
    public void setVmExportImportMode(VmExportImportModeEnum vmExportImportMode) {
        this.vmExportImportMode = vmExportImportMode;
    }

    /**
     * Stores the reference as given, so a null or empty host is accepted here.
     */
    public VirtualMachineSettingsUpdateRequest sshHost(String sshHost) {
        this.sshHost = sshHost;
        return this;
    }

    /**
     * Get sshHost
     *
     * @return sshHost
     **/
    @Schema(description = "")

    public String getSshHost() {
        return sshHost;
    }

    public void setSshHost(String sshHost) {
        this.sshHost = sshHost;
    }

    /**
     * Accepts null to clear the port; chaining works the same as for every other fluent method.
     */
    public VirtualMachineSettingsUpdateRequest sshPort(Integer sshPort) {
        this.sshPort = sshPort;
        return this;
    }

    /**
     * Get sshPort
     *
     * @return sshPort
     **/
    @Schema(description = "")

    public Integer getSshPort() {
        return sshPort;
    }

    public void setSshPort(Integer sshPort) {
        this.sshPort = sshPort;
    }

    public VirtualMachineSettingsUpdateRequest sshUser(String sshUser) {
        this.sshUser = sshUser;
        return this;
    }

    /**
     * Get sshUser
     *
     * @return sshUser
     **/
    @Schema(description = "")

    public String getSshUser() {
        return sshUser;
    }

    public void setSshUser(String sshUser) {
        this.sshUser = sshUser;
    }

    public VirtualMachineSettingsUpdateRequest sshKeyPath(String sshKeyPath) {
        this.sshKeyPath = sshKeyPath;
        return this;
    }

    /**
     * Get sshKeyPath
     *
     * @return sshKeyPath
     **/
    @Schema(description = "")

    public String getSshKeyPath() {
        return sshKeyPath;
    }

    public void setSshKeyPath(String sshKeyPath) {
        this.sshKeyPath = sshKeyPath;
    }

    /**
     * Stores the caller's CommandDetails reference, so later changes made to that object through
     * its own API are visible through this request.
     */
    public VirtualMachineSettingsUpdateRequest preCommand(CommandDetails preCommand) {
        this.preCommand = preCommand;
        return this;
    }

    /**
     * Get preCommand
     *
     * @return preCommand
     **/
    @Schema(description = "")

    public CommandDetails getPreCommand() {
        return preCommand;
    }

    public void setPreCommand(CommandDetails preCommand) {
        this.preCommand = preCommand;
    }

    public VirtualMachineSettingsUpdateRequest postCommand(CommandDetails postCommand) {
        this.postCommand = postCommand;
        return this;
    }

    /**
     * Get postCommand
     *
     * @return postCommand
     **/
    @Schema(description = "")

    public CommandDetails getPostCommand() {
        return postCommand;
    }

    public void setPostCommand(CommandDetails postCommand) {
        this.postCommand = postCommand;
    }

    public VirtualMachineSettingsUpdateRequest preSnapCmdExecEnabled(Boolean preSnapCmdExecEnabled) {
        this.preSnapCmdExecEnabled = preSnapCmdExecEnabled;
        return this;
    }

    /**
     * Get preSnapCmdExecEnabled
     *
     * @return preSnapCmdExecEnabled
     **/
    @Schema(description = "")

    public Boolean isPreSnapCmdExecEnabled() {
        // The getter takes the "is" prefix even though it returns a Boolean object, and it may
        // return null.
        return preSnapCmdExecEnabled;
    }

    public void setPreSnapCmdExecEnabled(Boolean preSnapCmdExecEnabled) {
        this.preSnapCmdExecEnabled = preSnapCmdExecEnabled;
    }

    public VirtualMachineSettingsUpdateRequest postSnapCmdExecEnabled(Boolean postSnapCmdExecEnabled) {
        this.postSnapCmdExecEnabled = postSnapCmdExecEnabled;
        return this;
    }

    /**
     * Get postSnapCmdExecEnabled
     *
     * @return postSnapCmdExecEnabled
     **/
    @Schema(description = "")

    public Boolean isPostSnapCmdExecEnabled() {
        return postSnapCmdExecEnabled;
    }

    public void setPostSnapCmdExecEnabled(Boolean postSnapCmdExecEnabled) {
        this.postSnapCmdExecEnabled = postSnapCmdExecEnabled;
    }

    /**
     * The parameter type is the Pre enum; a Post constant will not compile here.
     */
    public VirtualMachineSettingsUpdateRequest preSnapStdErrorHandling(PreSnapStdErrorHandlingEnum preSnapStdErrorHandling) {
        this.preSnapStdErrorHandling = preSnapStdErrorHandling;
        return this;
    }

    /**
     * Get preSnapStdErrorHandling
     *
     * @return preSnapStdErrorHandling
     **/
    @Schema(description = "")

    public PreSnapStdErrorHandlingEnum getPreSnapStdErrorHandling() {
        return preSnapStdErrorHandling;
    }

    public void setPreSnapStdErrorHandling(PreSnapStdErrorHandlingEnum preSnapStdErrorHandling) {
        this.preSnapStdErrorHandling = preSnapStdErrorHandling;
    }

    public VirtualMachineSettingsUpdateRequest postSnapStdErrorHandling(PostSnapStdErrorHandlingEnum postSnapStdErrorHandling) {
        this.postSnapStdErrorHandling = postSnapStdErrorHandling;
        return this;
    }

    /**
     * Get postSnapStdErrorHandling
     *
     * @return postSnapStdErrorHandling
     **/
    @Schema(description = "")

    public PostSnapStdErrorHandlingEnum getPostSnapStdErrorHandling() {
        return postSnapStdErrorHandling;
    }

    public void setPostSnapStdErrorHandling(PostSnapStdErrorHandlingEnum postSnapStdErrorHandling) {
        this.postSnapStdErrorHandling = postSnapStdErrorHandling;
    }

    /**
     * Stores the timeout as given, including null, zero or a negative value.
     */
    public VirtualMachineSettingsUpdateRequest preSnapCmdExecTimeout(Long preSnapCmdExecTimeout) {
        this.preSnapCmdExecTimeout = preSnapCmdExecTimeout;
        return this;
    }

    /**
     * Get preSnapCmdExecTimeout
     *
     * @return preSnapCmdExecTimeout
     **/
    @Schema(description = "")

    public Long getPreSnapCmdExecTimeout() {
        return preSnapCmdExecTimeout;
    }

    public void setPreSnapCmdExecTimeout(Long preSnapCmdExecTimeout) {
        this.preSnapCmdExecTimeout = preSnapCmdExecTimeout;
    }

    public VirtualMachineSettingsUpdateRequest postSnapCmdExecTimeout(Long postSnapCmdExecTimeout) {
        this.postSnapCmdExecTimeout = postSnapCmdExecTimeout;
        return this;
    }

    /**
     * Get postSnapCmdExecTimeout
     *
     * @return postSnapCmdExecTimeout
     **/
    @Schema(description = "")

    public Long getPostSnapCmdExecTimeout() {
        return postSnapCmdExecTimeout;
    }

    public void setPostSnapCmdExecTimeout(Long postSnapCmdExecTimeout) {
        this.postSnapCmdExecTimeout = postSnapCmdExecTimeout;
    }

    /**
     * The string goes through unchanged; any format rules for the codes are not applied in this
     * class.
     */
    public VirtualMachineSettingsUpdateRequest preSnapIgnoredExitCodes(String preSnapIgnoredExitCodes) {
        this.preSnapIgnoredExitCodes = preSnapIgnoredExitCodes;
        return this;
    }

    /**
     * Get preSnapIgnoredExitCodes
     *
     * @return preSnapIgnoredExitCodes
     **/
    @Schema(description = "")

    public String getPreSnapIgnoredExitCodes() {
        return preSnapIgnoredExitCodes;
    }

    public void setPreSnapIgnoredExitCodes(String preSnapIgnoredExitCodes) {
        this.preSnapIgnoredExitCodes = preSnapIgnoredExitCodes;
    }

    public VirtualMachineSettingsUpdateRequest postSnapIgnoredExitCodes(String postSnapIgnoredExitCodes) {
        this.postSnapIgnoredExitCodes = postSnapIgnoredExitCodes;
        return this;
    }

    /**
     * Get postSnapIgnoredExitCodes
     *
     * @return postSnapIgnoredExitCodes
     **/
    @Schema(description = "")

    public String getPostSnapIgnoredExitCodes() {
        return postSnapIgnoredExitCodes;
    }

    public void setPostSnapIgnoredExitCodes(String postSnapIgnoredExitCodes) {
        this.postSnapIgnoredExitCodes = postSnapIgnoredExitCodes;
    }

    /**
     * Stores the reference; two requests count as equal only if NameAndGuid.equals holds for this
     * field as well.
     */
    public VirtualMachineSettingsUpdateRequest vmBackupPolicy(NameAndGuid vmBackupPolicy) {
        this.vmBackupPolicy = vmBackupPolicy;
        return this;
    }

    /**
     * Get vmBackupPolicy
     *
     * @return vmBackupPolicy
     **/
    @Schema(description = "")

    public NameAndGuid getVmBackupPolicy() {
        return vmBackupPolicy;
    }

    public void setVmBackupPolicy(NameAndGuid vmBackupPolicy) {
        this.vmBackupPolicy = vmBackupPolicy;
    }

    public VirtualMachineSettingsUpdateRequest snapshotMgmtPolicy(NameAndGuid snapshotMgmtPolicy) {
        this.snapshotMgmtPolicy = snapshotMgmtPolicy;
        return this;
    }

    /**
     * Get snapshotMgmtPolicy
     *
     * @return snapshotMgmtPolicy
     **/
    @Schema(description = "")

    public NameAndGuid getSnapshotMgmtPolicy() {
        return snapshotMgmtPolicy;
    }

    public void setSnapshotMgmtPolicy(NameAndGuid snapshotMgmtPolicy) {
        this.snapshotMgmtPolicy = snapshotMgmtPolicy;
    }

    public VirtualMachineSettingsUpdateRequest baseImageCreationConfig(BaseImageCreationConfigDTO baseImageCreationConfig) {
        this.baseImageCreationConfig = baseImageCreationConfig;
        return this;
    }

    /**
     * Get baseImageCreationConfig
     *
     * @return baseImageCreationConfig
     **/
    @Schema(description = "")

    public BaseImageCreationConfigDTO getBaseImageCreationConfig() {
        return baseImageCreationConfig;
    }

    public void setBaseImageCreationConfig(BaseImageCreationConfigDTO baseImageCreationConfig) {
        this.baseImageCreationConfig = baseImageCreationConfig;
    }

    /**
     * Fluent setter for the last field; as with the others, the returned object is this instance,
     * not a copy.
     */
    public VirtualMachineSettingsUpdateRequest credential(NameAndGuid credential) {
        this.credential = credential;
        return this;
    }

    /**
     * Get credential
     *
     * @return credential
     **/
    @Schema(description = "")

    public NameAndGuid getCredential() {
        return credential;
    }

    public void setCredential(NameAndGuid credential) {
        this.credential = credential;
    }


    /**
     * Equality covers every field, so two requests match only when all nineteen values match, and
     * two fresh instances with all fields null are equal.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        // Identity shortcut: an object compared with itself returns true before any field is read.
        if (this == o) {
            return true;
        }
        // Uses getClass instead of instanceof, so an instance of a subclass never equals an
        // instance of this class, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // This cast cannot fail, because the class check above has already passed.
        VirtualMachineSettingsUpdateRequest virtualMachineSettingsUpdateRequest = (VirtualMachineSettingsUpdateRequest) o;
        // Objects.equals is null-safe for each pair, and && stops at the first field that differs,
        // so the fields after it are not compared.
        return Objects.equals(this.vmExportImportMode, virtualMachineSettingsUpdateRequest.vmExportImportMode) &&
                Objects.equals(this.sshHost, virtualMachineSettingsUpdateRequest.sshHost) &&
                Objects.equals(this.sshPort, virtualMachineSettingsUpdateRequest.sshPort) &&
                Objects.equals(this.sshUser, virtualMachineSettingsUpdateRequest.sshUser) &&
                Objects.equals(this.sshKeyPath, virtualMachineSettingsUpdateRequest.sshKeyPath) &&
                Objects.equals(this.preCommand, virtualMachineSettingsUpdateRequest.preCommand) &&
                Objects.equals(this.postCommand, virtualMachineSettingsUpdateRequest.postCommand) &&
                Objects.equals(this.preSnapCmdExecEnabled, virtualMachineSettingsUpdateRequest.preSnapCmdExecEnabled) &&
                Objects.equals(this.postSnapCmdExecEnabled, virtualMachineSettingsUpdateRequest.postSnapCmdExecEnabled) &&
                Objects.equals(this.preSnapStdErrorHandling, virtualMachineSettingsUpdateRequest.preSnapStdErrorHandling) &&
                Objects.equals(this.postSnapStdErrorHandling, virtualMachineSettingsUpdateRequest.postSnapStdErrorHandling) &&
                Objects.equals(this.preSnapCmdExecTimeout, virtualMachineSettingsUpdateRequest.preSnapCmdExecTimeout) &&
                Objects.equals(this.postSnapCmdExecTimeout, virtualMachineSettingsUpdateRequest.postSnapCmdExecTimeout) &&
                Objects.equals(this.preSnapIgnoredExitCodes, virtualMachineSettingsUpdateRequest.preSnapIgnoredExitCodes) &&
                Objects.equals(this.postSnapIgnoredExitCodes, virtualMachineSettingsUpdateRequest.postSnapIgnoredExitCodes) &&
                Objects.equals(this.vmBackupPolicy, virtualMachineSettingsUpdateRequest.vmBackupPolicy) &&
                Objects.equals(this.snapshotMgmtPolicy, virtualMachineSettingsUpdateRequest.snapshotMgmtPolicy) &&
                Objects.equals(this.baseImageCreationConfig, virtualMachineSettingsUpdateRequest.baseImageCreationConfig) &&
                Objects.equals(this.credential, virtualMachineSettingsUpdateRequest.credential);
    }

    @Override
    public int hashCode() {
        // Hashes the same nineteen fields that equals compares, so equal requests give equal
        // hashes. Because every field is mutable, changing one after the object is stored in a
        // HashSet or used as a HashMap key changes its hash, and later lookups will miss it.
        return Objects.hash(vmExportImportMode, sshHost, sshPort, sshUser, sshKeyPath, preCommand, postCommand, preSnapCmdExecEnabled, postSnapCmdExecEnabled, preSnapStdErrorHandling, postSnapStdErrorHandling, preSnapCmdExecTimeout, postSnapCmdExecTimeout, preSnapIgnoredExitCodes, postSnapIgnoredExitCodes, vmBackupPolicy, snapshotMgmtPolicy, baseImageCreationConfig, credential);
    }


    @Override
    public String toString() {
        // Builds a multi-line dump with one "name: value" line per field, indented by four spaces
        // inside the class braces.
        StringBuilder sb = new StringBuilder();
        sb.append("class VirtualMachineSettingsUpdateRequest {\n");

        // Each value goes through toIndentedString, so a nested object's own multi-line output
        // stays indented under its label.
        sb.append("    vmExportImportMode: ").append(toIndentedString(vmExportImportMode)).append("\n");
        sb.append("    sshHost: ").append(toIndentedString(sshHost)).append("\n");
        sb.append("    sshPort: ").append(toIndentedString(sshPort)).append("\n");
        sb.append("    sshUser: ").append(toIndentedString(sshUser)).append("\n");
        sb.append("    sshKeyPath: ").append(toIndentedString(sshKeyPath)).append("\n");
        sb.append("    preCommand: ").append(toIndentedString(preCommand)).append("\n");
        sb.append("    postCommand: ").append(toIndentedString(postCommand)).append("\n");
        sb.append("    preSnapCmdExecEnabled: ").append(toIndentedString(preSnapCmdExecEnabled)).append("\n");
        sb.append("    postSnapCmdExecEnabled: ").append(toIndentedString(postSnapCmdExecEnabled)).append("\n");
        sb.append("    preSnapStdErrorHandling: ").append(toIndentedString(preSnapStdErrorHandling)).append("\n");
        sb.append("    postSnapStdErrorHandling: ").append(toIndentedString(postSnapStdErrorHandling)).append("\n");
        sb.append("    preSnapCmdExecTimeout: ").append(toIndentedString(preSnapCmdExecTimeout)).append("\n");
        sb.append("    postSnapCmdExecTimeout: ").append(toIndentedString(postSnapCmdExecTimeout)).append("\n");
        sb.append("    preSnapIgnoredExitCodes: ").append(toIndentedString(preSnapIgnoredExitCodes)).append("\n");
        sb.append("    postSnapIgnoredExitCodes: ").append(toIndentedString(postSnapIgnoredExitCodes)).append("\n");
        sb.append("    vmBackupPolicy: ").append(toIndentedString(vmBackupPolicy)).append("\n");
        sb.append("    snapshotMgmtPolicy: ").append(toIndentedString(snapshotMgmtPolicy)).append("\n");
        sb.append("    baseImageCreationConfig: ").append(toIndentedString(baseImageCreationConfig)).append("\n");
        sb.append("    credential: ").append(toIndentedString(credential)).append("\n");
        // The closing brace has no trailing newline, so a caller that nests this output adds its
        // own indentation after the line break.
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field prints as the literal text "null", so unset fields still show up in the
        // dump.
        if (o == null) {
            return "null";
        }
        // Adds four spaces after every newline but leaves the first line alone, since it follows
        // the label on the same line. For example, "class A {\n    x: 1\n}" becomes "class A {\n
        // x: 1\n    }", which lines the nested block up with the outer fields.
        return o.toString().replace("\n", "\n    ");
    }

}
