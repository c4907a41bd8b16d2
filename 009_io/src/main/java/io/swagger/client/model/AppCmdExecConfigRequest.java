/*
 * Holds the settings for a command executor, and Jackson maps them to and from JSON through the
 * @JsonProperty fields and the @JsonValue and @JsonCreator methods on the three nested enums. Each
 * property has three methods: a fluent setter that returns this for chaining, a plain setter and a
 * getter, and the Boolean getters use the "is" prefix. Every field except cmdArg starts null, so a
 * property that is never set stays null. cmdArg starts as an empty list so addCmdArgItem can
 * append at once. equals, hashCode and toString all walk the same thirteen fields, so a new field
 * has to be added to all three to keep them in step.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AppCmdExecConfigRequest {
  @JsonProperty("name")
  private String name = null;

  /**
   * Starts as an empty ArrayList, unlike the other list fields, because addCmdArgItem appends
   * without a null check; it relies on this field being non-null and modifiable.
   */
  @JsonProperty("cmdArg")
  private List<String> cmdArg = new ArrayList<String>();

  /**
   * Left null until addApplicationsItem creates the list on the first add, so an untouched request
   * has no applications list at all.
   */
  @JsonProperty("applications")
  private List<NameAndGuid> applications = null;

  /**
   * The type of this Command of how to be executed
   */
  public enum CmdExecMethodEnum {
    /**
     * Each constant carries the exact string that getValue writes and fromValue matches; the
     * constant's Java name plays no part in the mapping.
     */
    NODE("NODE"),
    REMOTE_SSH("REMOTE_SSH"),
    REMOTE_POWERSHELL("REMOTE_POWERSHELL");

    private String value;

    CmdExecMethodEnum(String value) {
      this.value = value;
    }
    /**
     * Makes Jackson write the stored string for this constant when it serializes the request.
     */
    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Jackson uses this to turn a JSON string into a constant; the match is exact and
     * case-sensitive, so "node", an unknown string or null all fall through the loop.
     */
    @JsonCreator
    public static CmdExecMethodEnum fromValue(String input) {
      for (CmdExecMethodEnum b : CmdExecMethodEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      // Returns null for unmatched input instead of throwing, so a bad value looks the same as an
      // unset field.
      return null;
    }
  }
  /**
   * Null either when never set or when the incoming string matched no constant in fromValue.
   */
  @JsonProperty("cmdExecMethod")
  private CmdExecMethodEnum cmdExecMethod = null;

  @JsonProperty("exportData")
  private Boolean exportData = null;

  @JsonProperty("removeFilesAfterExport")
  private Boolean removeFilesAfterExport = null;

  /**
   * The type of the source
   */
  public enum SourceTypeEnum {
    /**
     * Same string-to-constant scheme as CmdExecMethodEnum.
     */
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

    /**
     * Exact, case-sensitive match; "file" or any unknown string yields null.
     */
    @JsonCreator
    public static SourceTypeEnum fromValue(String input) {
      for (SourceTypeEnum b : SourceTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  /**
   * Null when unset or when the JSON value matched no SourceTypeEnum constant.
   */
  @JsonProperty("sourceType")
  private SourceTypeEnum sourceType = null;

  @JsonProperty("appCmdExecConfigParams")
  private List<AppCmdExecConfigParamRequest> appCmdExecConfigParams = null;

  /**
   * Kept as a single free-form string rather than a list; nothing in this class parses or checks
   * its format.
   */
  @JsonProperty("ignoredExitCodes")
  private String ignoredExitCodes = null;

  /**
   * How output to stderr is handled
   */
  public enum StdErrorHandlingEnum {
    /**
     * Wire strings for the three stderr handling modes, matched exactly by fromValue.
     */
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

    /**
     * Returns null for any string that is not one of the three exact values, including null input.
     */
    @JsonCreator
    public static StdErrorHandlingEnum fromValue(String input) {
      for (StdErrorHandlingEnum b : StdErrorHandlingEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("stdErrorHandling")
  private StdErrorHandlingEnum stdErrorHandling = null;

  @JsonProperty("sourcePath")
  private String sourcePath = null;

  /**
   * Boxed Long so that null can mean unset; this class fixes no unit for the value.
   */
  @JsonProperty("timeout")
  private Long timeout = null;

  @JsonProperty("useNetcat")
  private Boolean useNetcat = null;


  /**
   * Fluent form of setName: it returns this, so calls chain, e.g. new
   * AppCmdExecConfigRequest().name("x").sourcePath("/p").
   */
  public AppCmdExecConfigRequest name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Name of command executor
   * @return name
  **/
  @Schema(required = true, description = "")
  public String getName() {
    // The schema marks name as required, but nothing here enforces it, so this can return null.
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * Stores the caller's list reference itself, so later changes to that list show up here, and
   * addCmdArgItem will append to it; that list must be modifiable for such appends.
   */
  public AppCmdExecConfigRequest cmdArg(List<String> cmdArg) {
    this.cmdArg = cmdArg;
    return this;
  }

  /**
   * Appends to whatever list cmdArg currently holds; this needs cmdArg to be non-null, which the
   * default empty list guarantees until it is replaced.
   */
  public AppCmdExecConfigRequest addCmdArgItem(String cmdArgItem) {
    this.cmdArg.add(cmdArgItem);
    return this;
  }

  /**
   * Arguments of the command
   * @return cmdArg
  **/
  @Schema(required = true, description = "")
  public List<String> getCmdArg() {
    // Returns the live list, not a copy, so edits made through it change this request and its
    // hashCode.
    return cmdArg;
  }

  public void setCmdArg(List<String> cmdArg) {
    this.cmdArg = cmdArg;
  }

  public AppCmdExecConfigRequest applications(List<NameAndGuid> applications) {
    this.applications = applications;
    return this;
  }

  public AppCmdExecConfigRequest addApplicationsItem(NameAndGuid applicationsItem) {
    // Creates the list lazily on the first add, so the field stays null until an item arrives.
    if (this.applications == null) {
      this.applications = new ArrayList<NameAndGuid>();
    }
    this.applications.add(applicationsItem);
    return this;
  }

   /**
   * Get applications
   * @return applications
  **/
  @Schema(description = "")
  public List<NameAndGuid> getApplications() {
    return applications;
  }

  public void setApplications(List<NameAndGuid> applications) {
    this.applications = applications;
  }

  public AppCmdExecConfigRequest cmdExecMethod(CmdExecMethodEnum cmdExecMethod) {
    this.cmdExecMethod = cmdExecMethod;
    return this;
  }

   /**
   * The type of this Command of how to be executed
   * @return cmdExecMethod
  **/
  @Schema(description = "")
  public CmdExecMethodEnum getCmdExecMethod() {
    return cmdExecMethod;
  }

  public void setCmdExecMethod(CmdExecMethodEnum cmdExecMethod) {
    this.cmdExecMethod = cmdExecMethod;
  }

  public AppCmdExecConfigRequest exportData(Boolean exportData) {
    this.exportData = exportData;
    return this;
  }

   /**
   * Export Data from source
   * @return exportData
  **/
  @Schema(description = "")
  public Boolean isExportData() {
    // Returns the boxed value, which may be null; unboxing it straight into a boolean when unset
    // throws NullPointerException.
    return exportData;
  }

  public void setExportData(Boolean exportData) {
    this.exportData = exportData;
  }

  public AppCmdExecConfigRequest removeFilesAfterExport(Boolean removeFilesAfterExport) {
    this.removeFilesAfterExport = removeFilesAfterExport;
    return this;
  }

   /**
   * Remove Files from source
   * @return removeFilesAfterExport
  **/
  @Schema(description = "")
  public Boolean isRemoveFilesAfterExport() {
    return removeFilesAfterExport;
  }

  public void setRemoveFilesAfterExport(Boolean removeFilesAfterExport) {
    this.removeFilesAfterExport = removeFilesAfterExport;
  }

  public AppCmdExecConfigRequest sourceType(SourceTypeEnum sourceType) {
    this.sourceType = sourceType;
    return this;
  }

   /**
   * The type of the source
   * @return sourceType
  **/
  @Schema(description = "")
  public SourceTypeEnum getSourceType() {
    return sourceType;
  }

  public void setSourceType(SourceTypeEnum sourceType) {
    this.sourceType = sourceType;
  }

  public AppCmdExecConfigRequest appCmdExecConfigParams(List<AppCmdExecConfigParamRequest> appCmdExecConfigParams) {
    this.appCmdExecConfigParams = appCmdExecConfigParams;
    return this;
  }

  public AppCmdExecConfigRequest addAppCmdExecConfigParamsItem(AppCmdExecConfigParamRequest appCmdExecConfigParamsItem) {
    // Same lazy creation as for applications: the list exists only after the first add.
    if (this.appCmdExecConfigParams == null) {
      this.appCmdExecConfigParams = new ArrayList<AppCmdExecConfigParamRequest>();
    }
    this.appCmdExecConfigParams.add(appCmdExecConfigParamsItem);
    return this;
  }

   /**
   * Parameters of the Command
   * @return appCmdExecConfigParams
  **/
  @Schema(description = "")
  public List<AppCmdExecConfigParamRequest> getAppCmdExecConfigParams() {
    return appCmdExecConfigParams;
  }

  public void setAppCmdExecConfigParams(List<AppCmdExecConfigParamRequest> appCmdExecConfigParams) {
    this.appCmdExecConfigParams = appCmdExecConfigParams;
  }

  public AppCmdExecConfigRequest ignoredExitCodes(String ignoredExitCodes) {
    this.ignoredExitCodes = ignoredExitCodes;
    return this;
  }

   /**
   * Exit codes to be ignored
   * @return ignoredExitCodes
  **/
  @Schema(description = "")
  public String getIgnoredExitCodes() {
    return ignoredExitCodes;
  }

  public void setIgnoredExitCodes(String ignoredExitCodes) {
    this.ignoredExitCodes = ignoredExitCodes;
  }

  public AppCmdExecConfigRequest stdErrorHandling(StdErrorHandlingEnum stdErrorHandling) {
    this.stdErrorHandling = stdErrorHandling;
    return this;
  }

   /**
   * How output to stderr is handled
   * @return stdErrorHandling
  **/
  @Schema(description = "")
  public StdErrorHandlingEnum getStdErrorHandling() {
    return stdErrorHandling;
  }

  public void setStdErrorHandling(StdErrorHandlingEnum stdErrorHandling) {
    this.stdErrorHandling = stdErrorHandling;
  }

  public AppCmdExecConfigRequest sourcePath(String sourcePath) {
    this.sourcePath = sourcePath;
    return this;
  }

   /**
   * Path of the source
   * @return sourcePath
  **/
  @Schema(required = true, description = "")
  public String getSourcePath() {
    // Also marked required in the schema with no check here, so null is possible.
    return sourcePath;
  }

  public void setSourcePath(String sourcePath) {
    this.sourcePath = sourcePath;
  }

  public AppCmdExecConfigRequest timeout(Long timeout) {
    this.timeout = timeout;
    return this;
  }

   /**
   * Timeout of execution.
   * @return timeout
  **/
  @Schema(description = "")
  public Long getTimeout() {
    return timeout;
  }

  public void setTimeout(Long timeout) {
    this.timeout = timeout;
  }

  public AppCmdExecConfigRequest useNetcat(Boolean useNetcat) {
    this.useNetcat = useNetcat;
    return this;
  }

   /**
   * Use netcat
   * @return useNetcat
  **/
  @Schema(description = "")
  public Boolean isUseNetcat() {
    return useNetcat;
  }

  public void setUseNetcat(Boolean useNetcat) {
    this.useNetcat = useNetcat;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass never equals an instance
    // of this class, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AppCmdExecConfigRequest appCmdExecConfigRequest = (AppCmdExecConfigRequest) o;
    // Compares all thirteen fields with Objects.equals, which treats two nulls as equal; lists
    // compare element by element in order, so ["a","b"] does not equal ["b","a"].
    return Objects.equals(this.name, appCmdExecConfigRequest.name) &&
        Objects.equals(this.cmdArg, appCmdExecConfigRequest.cmdArg) &&
        Objects.equals(this.applications, appCmdExecConfigRequest.applications) &&
        Objects.equals(this.cmdExecMethod, appCmdExecConfigRequest.cmdExecMethod) &&
        Objects.equals(this.exportData, appCmdExecConfigRequest.exportData) &&
        Objects.equals(this.removeFilesAfterExport, appCmdExecConfigRequest.removeFilesAfterExport) &&
        Objects.equals(this.sourceType, appCmdExecConfigRequest.sourceType) &&
        Objects.equals(this.appCmdExecConfigParams, appCmdExecConfigRequest.appCmdExecConfigParams) &&
        Objects.equals(this.ignoredExitCodes, appCmdExecConfigRequest.ignoredExitCodes) &&
        Objects.equals(this.stdErrorHandling, appCmdExecConfigRequest.stdErrorHandling) &&
        Objects.equals(this.sourcePath, appCmdExecConfigRequest.sourcePath) &&
        Objects.equals(this.timeout, appCmdExecConfigRequest.timeout) &&
        Objects.equals(this.useNetcat, appCmdExecConfigRequest.useNetcat);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal objects hash alike; since the mutable
    // lists are included, changing them after storing this object in a hash-based set changes its
    // hash.
    return Objects.hash(name, cmdArg, applications, cmdExecMethod, exportData, removeFilesAfterExport, sourceType, appCmdExecConfigParams, ignoredExitCodes, stdErrorHandling, sourcePath, timeout, useNetcat);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Builds a multi-line dump with one "field: value" line per property, indented four spaces
    // inside the braces.
    sb.append("class AppCmdExecConfigRequest {\n");
    
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    cmdArg: ").append(toIndentedString(cmdArg)).append("\n");
    sb.append("    applications: ").append(toIndentedString(applications)).append("\n");
    sb.append("    cmdExecMethod: ").append(toIndentedString(cmdExecMethod)).append("\n");
    sb.append("    exportData: ").append(toIndentedString(exportData)).append("\n");
    sb.append("    removeFilesAfterExport: ").append(toIndentedString(removeFilesAfterExport)).append("\n");
    sb.append("    sourceType: ").append(toIndentedString(sourceType)).append("\n");
    sb.append("    appCmdExecConfigParams: ").append(toIndentedString(appCmdExecConfigParams)).append("\n");
    sb.append("    ignoredExitCodes: ").append(toIndentedString(ignoredExitCodes)).append("\n");
    sb.append("    stdErrorHandling: ").append(toIndentedString(stdErrorHandling)).append("\n");
    sb.append("    sourcePath: ").append(toIndentedString(sourcePath)).append("\n");
    sb.append("    timeout: ").append(toIndentedString(timeout)).append("\n");
    sb.append("    useNetcat: ").append(toIndentedString(useNetcat)).append("\n");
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
    // Pushes every line after the first four spaces further right so nested output lines up, e.g.
    // "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }".
    return o.toString().replace("\n", "\n    ");
  }

}
