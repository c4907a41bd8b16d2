/*
 * A mutable request body that carries storage settings: SSH host, port, key path and credential,
 * pre- and post-commands, snapshot command switches, timeouts, error handling and ignored exit
 * codes, two policy references, and a description, path and name. Jackson binds each field to a
 * JSON property through @JsonProperty, and the two nested enums convert to and from strings
 * through @JsonValue and @JsonCreator. Callers fill an instance either with chainable methods that
 * set one field and return this, or with plain setters. equals, hashCode and toString all walk the
 * same nineteen fields in the same order.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Every field is a reference or boxed type that starts as null, so a new instance has nothing set
 * and a caller can tell "not given" apart from false or zero. Nothing in this class decides
 * whether null fields are written out or left out of the JSON.
 */
public class StorageSettingsUpdateRequest {
  /**
   * The JSON key is taken from the annotation, not the field name, so renaming a Java field keeps
   * the wire name unless the annotation changes too.
   */
  @JsonProperty("sshHost")
  private String sshHost = null;

  /**
   * Stored as given: no range check on the port happens here.
   */
  @JsonProperty("sshPort")
  private Integer sshPort = null;

  @JsonProperty("credential")
  private NameAndGuid credential = null;

  @JsonProperty("sshKeyPath")
  private String sshKeyPath = null;

  @JsonProperty("preCommand")
  private CommandDetails preCommand = null;

  @JsonProperty("postCommand")
  private CommandDetails postCommand = null;

  /**
   * A three-state flag: true, false, or null for unset.
   */
  @JsonProperty("preSnapCmdExecEnabled")
  private Boolean preSnapCmdExecEnabled = null;

  @JsonProperty("postSnapCmdExecEnabled")
  private Boolean postSnapCmdExecEnabled = null;

  /**
   * Gets or Sets preSnapStdErrorHandling
   */
  public enum PreSnapStdErrorHandlingEnum {
    
    /**
     * Each constant's string is the same as its name; that string, not the ordinal, is what is
     * written to and read from JSON.
     */
    DONT_IGNORE("DONT_IGNORE"),
    
    IGNORE_WITHOUT_WARNING("IGNORE_WITHOUT_WARNING"),
    
    IGNORE_WITH_WARNING("IGNORE_WITH_WARNING");

    /**
     * Set once by the constructor from the literals above.
     */
    private String value;

    PreSnapStdErrorHandlingEnum(String value) {
      this.value = value;
    }

    /**
     * Jackson writes this value in place of the constant, for example "IGNORE_WITH_WARNING".
     */
    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // String.valueOf would print "null" if value were null, though every constant here passes a
      // literal.
      return String.valueOf(value);
    }

    /**
     * Jackson calls this for each incoming string. It scans values() in order and keeps an exact,
     * case-sensitive match, so "ignore_with_warning" or an unknown word returns null instead of
     * throwing. A null input also returns null, because b.value.equals(null) is false for every
     * constant.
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

  @JsonProperty("preSnapStdErrorHandling")
  private PreSnapStdErrorHandlingEnum preSnapStdErrorHandling = null;

  /**
   * Gets or Sets postSnapStdErrorHandling
   */
  public enum PostSnapStdErrorHandlingEnum {
    
    /**
     * Same three strings as the pre-snapshot enum, but a separate type, so a constant of one
     * cannot be assigned to the other's field.
     */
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

    @JsonCreator
    public static PostSnapStdErrorHandlingEnum fromValue(String input) {
      
	    // Same lookup rule as above: case-sensitive exact match, null for anything else.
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
   * Stored without unit conversion or bounds checks; null means not set.
   */
  @JsonProperty("preSnapCmdExecTimeout")
  private Long preSnapCmdExecTimeout = null;

  @JsonProperty("postSnapCmdExecTimeout")
  private Long postSnapCmdExecTimeout = null;

  /**
   * Kept as one raw string; nothing in this class splits or checks the codes.
   */
  @JsonProperty("preSnapIgnoredExitCodes")
  private String preSnapIgnoredExitCodes = null;

  @JsonProperty("postSnapIgnoredExitCodes")
  private String postSnapIgnoredExitCodes = null;

  /**
   * Policy references are NameAndGuid objects kept by reference, so later changes to the passed
   * object show through this request.
   */
  @JsonProperty("storageBackupPolicy")
  private NameAndGuid storageBackupPolicy = null;

  @JsonProperty("snapshotMgmtPolicy")
  private NameAndGuid snapshotMgmtPolicy = null;

  @JsonProperty("description")
  private String description = null;

  @JsonProperty("path")
  private String path = null;

  @JsonProperty("name")
  private String name = null;

  /**
   * Chainable form: new StorageSettingsUpdateRequest().name("a").sshPort(22) sets those two fields
   * and leaves the other seventeen null.
   */
  public StorageSettingsUpdateRequest sshHost(String sshHost) {
    this.sshHost = sshHost;
    return this;
  }

  
  @Schema(description = "")
  public String getSshHost() {
    return sshHost;
  }

  /**
   * Same effect as the chainable method, but returns nothing, which suits bean-style callers.
   */
  public void setSshHost(String sshHost) {
    this.sshHost = sshHost;
  }

  public StorageSettingsUpdateRequest sshPort(Integer sshPort) {
    this.sshPort = sshPort;
    return this;
  }

  
  @Schema(description = "")
  public Integer getSshPort() {
    return sshPort;
  }

  public void setSshPort(Integer sshPort) {
    this.sshPort = sshPort;
  }

  public StorageSettingsUpdateRequest credential(NameAndGuid credential) {
    this.credential = credential;
    return this;
  }

  
  @Schema(description = "")
  public NameAndGuid getCredential() {
    return credential;
  }

  public void setCredential(NameAndGuid credential) {
    this.credential = credential;
  }

  public StorageSettingsUpdateRequest sshKeyPath(String sshKeyPath) {
    this.sshKeyPath = sshKeyPath;
    return this;
  }

  
  @Schema(description = "")
  public String getSshKeyPath() {
    return sshKeyPath;
  }

  public void setSshKeyPath(String sshKeyPath) {
    this.sshKeyPath = sshKeyPath;
  }

  public StorageSettingsUpdateRequest preCommand(CommandDetails preCommand) {
    this.preCommand = preCommand;
    return this;
  }

  
  @Schema(description = "")
  public CommandDetails getPreCommand() {
    return preCommand;
  }

  public void setPreCommand(CommandDetails preCommand) {
    this.preCommand = preCommand;
  }

  public StorageSettingsUpdateRequest postCommand(CommandDetails postCommand) {
    this.postCommand = postCommand;
    return this;
  }

  
  @Schema(description = "")
  public CommandDetails getPostCommand() {
    return postCommand;
  }

  public void setPostCommand(CommandDetails postCommand) {
    this.postCommand = postCommand;
  }

  public StorageSettingsUpdateRequest preSnapCmdExecEnabled(Boolean preSnapCmdExecEnabled) {
    this.preSnapCmdExecEnabled = preSnapCmdExecEnabled;
    return this;
  }

  
  /**
   * Returns the boxed Boolean as is; unboxing a null result in a condition throws
   * NullPointerException, so callers should check it first.
   */
  @Schema(description = "")
  public Boolean isPreSnapCmdExecEnabled() {
    return preSnapCmdExecEnabled;
  }

  public void setPreSnapCmdExecEnabled(Boolean preSnapCmdExecEnabled) {
    this.preSnapCmdExecEnabled = preSnapCmdExecEnabled;
  }

  public StorageSettingsUpdateRequest postSnapCmdExecEnabled(Boolean postSnapCmdExecEnabled) {
    this.postSnapCmdExecEnabled = postSnapCmdExecEnabled;
    return this;
  }

  
  @Schema(description = "")
  public Boolean isPostSnapCmdExecEnabled() {
    return postSnapCmdExecEnabled;
  }

  public void setPostSnapCmdExecEnabled(Boolean postSnapCmdExecEnabled) {
    this.postSnapCmdExecEnabled = postSnapCmdExecEnabled;
  }

  public StorageSettingsUpdateRequest preSnapStdErrorHandling(PreSnapStdErrorHandlingEnum preSnapStdErrorHandling) {
    this.preSnapStdErrorHandling = preSnapStdErrorHandling;
    return this;
  }

  
  @Schema(description = "")
  public PreSnapStdErrorHandlingEnum getPreSnapStdErrorHandling() {
    // May be null when the JSON was absent or held a string fromValue did not match.
    return preSnapStdErrorHandling;
  }

  public void setPreSnapStdErrorHandling(PreSnapStdErrorHandlingEnum preSnapStdErrorHandling) {
    this.preSnapStdErrorHandling = preSnapStdErrorHandling;
  }

  public StorageSettingsUpdateRequest postSnapStdErrorHandling(PostSnapStdErrorHandlingEnum postSnapStdErrorHandling) {
    this.postSnapStdErrorHandling = postSnapStdErrorHandling;
    return this;
  }

  
  @Schema(description = "")
  public PostSnapStdErrorHandlingEnum getPostSnapStdErrorHandling() {
    return postSnapStdErrorHandling;
  }

  public void setPostSnapStdErrorHandling(PostSnapStdErrorHandlingEnum postSnapStdErrorHandling) {
    this.postSnapStdErrorHandling = postSnapStdErrorHandling;
  }

  public StorageSettingsUpdateRequest preSnapCmdExecTimeout(Long preSnapCmdExecTimeout) {
    this.preSnapCmdExecTimeout = preSnapCmdExecTimeout;
    return this;
  }

  
  @Schema(description = "")
  public Long getPreSnapCmdExecTimeout() {
    // May be null; unboxing it to long without a check would throw.
    return preSnapCmdExecTimeout;
  }

  public void setPreSnapCmdExecTimeout(Long preSnapCmdExecTimeout) {
    this.preSnapCmdExecTimeout = preSnapCmdExecTimeout;
  }

  public StorageSettingsUpdateRequest postSnapCmdExecTimeout(Long postSnapCmdExecTimeout) {
    this.postSnapCmdExecTimeout = postSnapCmdExecTimeout;
    return this;
  }

  
  @Schema(description = "")
  public Long getPostSnapCmdExecTimeout() {
    return postSnapCmdExecTimeout;
  }

  public void setPostSnapCmdExecTimeout(Long postSnapCmdExecTimeout) {
    this.postSnapCmdExecTimeout = postSnapCmdExecTimeout;
  }

  public StorageSettingsUpdateRequest preSnapIgnoredExitCodes(String preSnapIgnoredExitCodes) {
    this.preSnapIgnoredExitCodes = preSnapIgnoredExitCodes;
    return this;
  }

  
  @Schema(description = "")
  public String getPreSnapIgnoredExitCodes() {
    // Returned exactly as stored, with no normalisation.
    return preSnapIgnoredExitCodes;
  }

  public void setPreSnapIgnoredExitCodes(String preSnapIgnoredExitCodes) {
    this.preSnapIgnoredExitCodes = preSnapIgnoredExitCodes;
  }

  public StorageSettingsUpdateRequest postSnapIgnoredExitCodes(String postSnapIgnoredExitCodes) {
    this.postSnapIgnoredExitCodes = postSnapIgnoredExitCodes;
    return this;
  }

  
  @Schema(description = "")
  public String getPostSnapIgnoredExitCodes() {
    return postSnapIgnoredExitCodes;
  }

  public void setPostSnapIgnoredExitCodes(String postSnapIgnoredExitCodes) {
    this.postSnapIgnoredExitCodes = postSnapIgnoredExitCodes;
  }

  public StorageSettingsUpdateRequest storageBackupPolicy(NameAndGuid storageBackupPolicy) {
    this.storageBackupPolicy = storageBackupPolicy;
    return this;
  }

  
  @Schema(description = "")
  public NameAndGuid getStorageBackupPolicy() {
    return storageBackupPolicy;
  }

  public void setStorageBackupPolicy(NameAndGuid storageBackupPolicy) {
    this.storageBackupPolicy = storageBackupPolicy;
  }

  public StorageSettingsUpdateRequest snapshotMgmtPolicy(NameAndGuid snapshotMgmtPolicy) {
    this.snapshotMgmtPolicy = snapshotMgmtPolicy;
    return this;
  }

  
  @Schema(description = "")
  public NameAndGuid getSnapshotMgmtPolicy() {
    return snapshotMgmtPolicy;
  }

  public void setSnapshotMgmtPolicy(NameAndGuid snapshotMgmtPolicy) {
    this.snapshotMgmtPolicy = snapshotMgmtPolicy;
  }

  public StorageSettingsUpdateRequest description(String description) {
    this.description = description;
    return this;
  }

  
  @Schema(description = "")
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public StorageSettingsUpdateRequest path(String path) {
    this.path = path;
    return this;
  }

  
  @Schema(description = "")
  public String getPath() {
    return path;
  }

  public void setPath(String path) {
    this.path = path;
  }

  public StorageSettingsUpdateRequest name(String name) {
    this.name = name;
    return this;
  }

  
  /**
   * required = true is schema metadata only: name() and setName() both accept null and no check
   * here enforces the field.
   */
  @Schema(required = true, description = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }


  /**
   * Value equality across all nineteen fields; the nested objects are compared through their own
   * equals.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() rather than using instanceof means an instance of a subclass is never
    // equal to an instance of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    StorageSettingsUpdateRequest storageSettingsUpdateRequest = (StorageSettingsUpdateRequest) o;
    // Objects.equals is null-safe, so two fresh instances with every field null compare equal.
    return Objects.equals(this.sshHost, storageSettingsUpdateRequest.sshHost) &&
        Objects.equals(this.sshPort, storageSettingsUpdateRequest.sshPort) &&
        Objects.equals(this.credential, storageSettingsUpdateRequest.credential) &&
        Objects.equals(this.sshKeyPath, storageSettingsUpdateRequest.sshKeyPath) &&
        Objects.equals(this.preCommand, storageSettingsUpdateRequest.preCommand) &&
        Objects.equals(this.postCommand, storageSettingsUpdateRequest.postCommand) &&
        Objects.equals(this.preSnapCmdExecEnabled, storageSettingsUpdateRequest.preSnapCmdExecEnabled) &&
        Objects.equals(this.postSnapCmdExecEnabled, storageSettingsUpdateRequest.postSnapCmdExecEnabled) &&
        Objects.equals(this.preSnapStdErrorHandling, storageSettingsUpdateRequest.preSnapStdErrorHandling) &&
        Objects.equals(this.postSnapStdErrorHandling, storageSettingsUpdateRequest.postSnapStdErrorHandling) &&
        Objects.equals(this.preSnapCmdExecTimeout, storageSettingsUpdateRequest.preSnapCmdExecTimeout) &&
        Objects.equals(this.postSnapCmdExecTimeout, storageSettingsUpdateRequest.postSnapCmdExecTimeout) &&
        Objects.equals(this.preSnapIgnoredExitCodes, storageSettingsUpdateRequest.preSnapIgnoredExitCodes) &&
        Objects.equals(this.postSnapIgnoredExitCodes, storageSettingsUpdateRequest.postSnapIgnoredExitCodes) &&
        Objects.equals(this.storageBackupPolicy, storageSettingsUpdateRequest.storageBackupPolicy) &&
        Objects.equals(this.snapshotMgmtPolicy, storageSettingsUpdateRequest.snapshotMgmtPolicy) &&
        Objects.equals(this.description, storageSettingsUpdateRequest.description) &&
        Objects.equals(this.path, storageSettingsUpdateRequest.path) &&
        Objects.equals(this.name, storageSettingsUpdateRequest.name);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields as equals, so equal requests get equal hashes. A new field must be
    // added here, in equals and in toString, or the methods drift apart.
    return Objects.hash(sshHost, sshPort, credential, sshKeyPath, preCommand, postCommand, preSnapCmdExecEnabled, postSnapCmdExecEnabled, preSnapStdErrorHandling, postSnapStdErrorHandling, preSnapCmdExecTimeout, postSnapCmdExecTimeout, preSnapIgnoredExitCodes, postSnapIgnoredExitCodes, storageBackupPolicy, snapshotMgmtPolicy, description, path, name);
  }


  /**
   * Builds a multi-line dump with one "    field: value" line per field inside "class
   * StorageSettingsUpdateRequest { ... }".
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class StorageSettingsUpdateRequest {\n");
    
    // Each value passes through toIndentedString so that nested objects with multi-line toString
    // output stay indented under their label.
    sb.append("    sshHost: ").append(toIndentedString(sshHost)).append("\n");
    sb.append("    sshPort: ").append(toIndentedString(sshPort)).append("\n");
    sb.append("    credential: ").append(toIndentedString(credential)).append("\n");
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
    sb.append("    storageBackupPolicy: ").append(toIndentedString(storageBackupPolicy)).append("\n");
    sb.append("    snapshotMgmtPolicy: ").append(toIndentedString(snapshotMgmtPolicy)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    path: ").append(toIndentedString(path)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Gives the text "null" for unset fields, so the dump never calls toString on null.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline but not before the first line, which follows the label.
    // For example "A {\n  x: 1\n}" becomes "A {\n      x: 1\n    }".
    return o.toString().replace("\n", "\n    ");
  }
}
