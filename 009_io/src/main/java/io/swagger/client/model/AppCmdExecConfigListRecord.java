/*
 * Holds one command-execution configuration entry as a mutable JSON data object that Jackson maps
 * field by field through the @JsonProperty names. Three nested enums are written as their string
 * value and read back through a lookup that returns null for text it does not recognise. Every
 * field starts as null, so a field never set and a key missing from parsed JSON both read as null.
 * Each field is written either by a chained method that returns this or by a plain setter on the
 * same field, and list fields also get an add method that creates the list on first use. equals,
 * hashCode and toString all cover the same thirteen fields.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AppCmdExecConfigListRecord {
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("name")
  private String name = null;

  /**
   * Stores the reference handed to cmdArg() or setCmdArg() without copying it, so later changes to
   * the caller's list show up here and addCmdArgItem writes into the caller's list.
   */
  @JsonProperty("cmdArg")
  private List<String> cmdArg = null;

  /**
   * Gets or Sets cmdExecMethod
   */
  public enum CmdExecMethodEnum {
    /**
     * Each constant's string is spelled exactly like the constant itself, and it is this string,
     * not the ordinal, that goes on the wire.
     */
    NODE("NODE"),
    
    REMOTE_SSH("REMOTE_SSH"),
    
    REMOTE_POWERSHELL("REMOTE_POWERSHELL");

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
      return String.valueOf(value);
    }

    /**
     * Jackson calls this factory when reading. It scans values() in declaration order with a
     * case-sensitive equals, so "node" or any other unlisted text gives null instead of an
     * exception. A null input also gives null because equals(null) is false.
     */
    @JsonCreator
    public static CmdExecMethodEnum fromValue(String input) {
      for (CmdExecMethodEnum b : CmdExecMethodEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * Null both when never set and when the incoming text matched none of the three constants.
   */
  @JsonProperty("cmdExecMethod")
  private CmdExecMethodEnum cmdExecMethod = null;

  /**
   * Boxed Boolean, so it has three states: true, false and null. Unboxing a null into a boolean
   * throws NullPointerException.
   */
  @JsonProperty("exportData")
  private Boolean exportData = null;

  @JsonProperty("removeFilesAfterExport")
  private Boolean removeFilesAfterExport = null;

  /**
   * Gets or Sets sourceType
   */
  public enum SourceTypeEnum {
    /**
     * Same mapping scheme as CmdExecMethodEnum: the JSON text is exactly the constant name.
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
     * Returns null for anything other than exactly "FILE" or "STREAM".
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

  @JsonProperty("sourceType")
  private SourceTypeEnum sourceType = null;

  @JsonProperty("sourcePath")
  private String sourcePath = null;

  /**
   * Held by reference; List.equals compares these nested records element by element through their
   * own equals, in order.
   */
  @JsonProperty("appCmdExecConfigParams")
  private List<AppCmdExecConfigParamListRecord> appCmdExecConfigParams = null;

  @JsonProperty("userModifiable")
  private Boolean userModifiable = null;

  @JsonProperty("useNetcat")
  private Boolean useNetcat = null;

  /**
   * Gets or Sets possibleActions
   */
  public enum PossibleActionsEnum {
    /**
     * Eight constants, each serialised as its own name through getValue.
     */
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
    public static PossibleActionsEnum fromValue(String input) {
      for (PossibleActionsEnum b : PossibleActionsEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * A plain List, so duplicates are kept and order matters to equals: [READ, WRITE] is not equal
   * to [WRITE, READ].
   */
  @JsonProperty("possibleActions")
  private List<PossibleActionsEnum> possibleActions = null;

  /**
   * Boxed Long; null means no count was set or received, which is distinct from 0.
   */
  @JsonProperty("instanceCount")
  private Long instanceCount = null;

  /**
   * Fluent form of setGuid. It writes the same field and returns this so calls chain, e.g. new
   * AppCmdExecConfigListRecord().guid(g).name(n).
   */
  public AppCmdExecConfigListRecord guid(String guid) {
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

  public AppCmdExecConfigListRecord name(String name) {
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

  public AppCmdExecConfigListRecord cmdArg(List<String> cmdArg) {
    this.cmdArg = cmdArg;
    return this;
  }

  /**
   * Creates an ArrayList only while the field is null, then appends. If a list was passed in
   * earlier, the item goes into that caller-owned list. A later setCmdArg(null) drops everything
   * added.
   */
  public AppCmdExecConfigListRecord addCmdArgItem(String cmdArgItem) {
    if (this.cmdArg == null) {
      this.cmdArg = new ArrayList<>();
    }
    this.cmdArg.add(cmdArgItem);
    return this;
  }

   /**
   * Get cmdArg
   * @return cmdArg
  **/
  @Schema(description = "")
  public List<String> getCmdArg() {
    // Returns the stored list itself, not a copy, and may return null when nothing was set or
    // added.
    return cmdArg;
  }

  public void setCmdArg(List<String> cmdArg) {
    this.cmdArg = cmdArg;
  }

  public AppCmdExecConfigListRecord cmdExecMethod(CmdExecMethodEnum cmdExecMethod) {
    this.cmdExecMethod = cmdExecMethod;
    return this;
  }

   /**
   * Get cmdExecMethod
   * @return cmdExecMethod
  **/
  @Schema(description = "")
  public CmdExecMethodEnum getCmdExecMethod() {
    return cmdExecMethod;
  }

  public void setCmdExecMethod(CmdExecMethodEnum cmdExecMethod) {
    this.cmdExecMethod = cmdExecMethod;
  }

  public AppCmdExecConfigListRecord exportData(Boolean exportData) {
    this.exportData = exportData;
    return this;
  }

   /**
   * Get exportData
   * @return exportData
  **/
  @Schema(description = "")
  public Boolean isExportData() {
    // Named isX although it returns a Boolean, so the result can be null.
    return exportData;
  }

  public void setExportData(Boolean exportData) {
    this.exportData = exportData;
  }

  public AppCmdExecConfigListRecord removeFilesAfterExport(Boolean removeFilesAfterExport) {
    this.removeFilesAfterExport = removeFilesAfterExport;
    return this;
  }

   /**
   * Get removeFilesAfterExport
   * @return removeFilesAfterExport
  **/
  @Schema(description = "")
  public Boolean isRemoveFilesAfterExport() {
    return removeFilesAfterExport;
  }

  public void setRemoveFilesAfterExport(Boolean removeFilesAfterExport) {
    this.removeFilesAfterExport = removeFilesAfterExport;
  }

  public AppCmdExecConfigListRecord sourceType(SourceTypeEnum sourceType) {
    this.sourceType = sourceType;
    return this;
  }

   /**
   * Get sourceType
   * @return sourceType
  **/
  @Schema(description = "")
  public SourceTypeEnum getSourceType() {
    return sourceType;
  }

  public void setSourceType(SourceTypeEnum sourceType) {
    this.sourceType = sourceType;
  }

  public AppCmdExecConfigListRecord sourcePath(String sourcePath) {
    this.sourcePath = sourcePath;
    return this;
  }

   /**
   * Get sourcePath
   * @return sourcePath
  **/
  @Schema(description = "")
  public String getSourcePath() {
    return sourcePath;
  }

  public void setSourcePath(String sourcePath) {
    this.sourcePath = sourcePath;
  }

  public AppCmdExecConfigListRecord appCmdExecConfigParams(List<AppCmdExecConfigParamListRecord> appCmdExecConfigParams) {
    this.appCmdExecConfigParams = appCmdExecConfigParams;
    return this;
  }

  /**
   * Same lazy creation as addCmdArgItem: the first call allocates the list and later calls append
   * to it.
   */
  public AppCmdExecConfigListRecord addAppCmdExecConfigParamsItem(AppCmdExecConfigParamListRecord appCmdExecConfigParamsItem) {
    if (this.appCmdExecConfigParams == null) {
      this.appCmdExecConfigParams = new ArrayList<>();
    }
    this.appCmdExecConfigParams.add(appCmdExecConfigParamsItem);
    return this;
  }

   /**
   * Get appCmdExecConfigParams
   * @return appCmdExecConfigParams
  **/
  @Schema(description = "")
  public List<AppCmdExecConfigParamListRecord> getAppCmdExecConfigParams() {
    return appCmdExecConfigParams;
  }

  public void setAppCmdExecConfigParams(List<AppCmdExecConfigParamListRecord> appCmdExecConfigParams) {
    this.appCmdExecConfigParams = appCmdExecConfigParams;
  }

  public AppCmdExecConfigListRecord userModifiable(Boolean userModifiable) {
    this.userModifiable = userModifiable;
    return this;
  }

   /**
   * Get userModifiable
   * @return userModifiable
  **/
  @Schema(description = "")
  public Boolean isUserModifiable() {
    return userModifiable;
  }

  public void setUserModifiable(Boolean userModifiable) {
    this.userModifiable = userModifiable;
  }

  public AppCmdExecConfigListRecord useNetcat(Boolean useNetcat) {
    this.useNetcat = useNetcat;
    return this;
  }

   /**
   * Get useNetcat
   * @return useNetcat
  **/
  @Schema(description = "")
  public Boolean isUseNetcat() {
    return useNetcat;
  }

  public void setUseNetcat(Boolean useNetcat) {
    this.useNetcat = useNetcat;
  }

  public AppCmdExecConfigListRecord possibleActions(List<PossibleActionsEnum> possibleActions) {
    this.possibleActions = possibleActions;
    return this;
  }

  /**
   * Appends without checking for duplicates; adding READ twice gives a two-element list.
   */
  public AppCmdExecConfigListRecord addPossibleActionsItem(PossibleActionsEnum possibleActionsItem) {
    if (this.possibleActions == null) {
      this.possibleActions = new ArrayList<>();
    }
    this.possibleActions.add(possibleActionsItem);
    return this;
  }

   /**
   * Get possibleActions
   * @return possibleActions
  **/
  @Schema(description = "")
  public List<PossibleActionsEnum> getPossibleActions() {
    return possibleActions;
  }

  public void setPossibleActions(List<PossibleActionsEnum> possibleActions) {
    this.possibleActions = possibleActions;
  }

  public AppCmdExecConfigListRecord instanceCount(Long instanceCount) {
    this.instanceCount = instanceCount;
    return this;
  }

   /**
   * Get instanceCount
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
   * Requires the exact same runtime class, so a subclass instance never equals a base instance. It
   * then compares all thirteen fields null-safely with Objects.equals, so two fresh records with
   * every field null are equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AppCmdExecConfigListRecord appCmdExecConfigListRecord = (AppCmdExecConfigListRecord) o;
    return Objects.equals(this.guid, appCmdExecConfigListRecord.guid) &&
        Objects.equals(this.name, appCmdExecConfigListRecord.name) &&
        Objects.equals(this.cmdArg, appCmdExecConfigListRecord.cmdArg) &&
        Objects.equals(this.cmdExecMethod, appCmdExecConfigListRecord.cmdExecMethod) &&
        Objects.equals(this.exportData, appCmdExecConfigListRecord.exportData) &&
        Objects.equals(this.removeFilesAfterExport, appCmdExecConfigListRecord.removeFilesAfterExport) &&
        Objects.equals(this.sourceType, appCmdExecConfigListRecord.sourceType) &&
        Objects.equals(this.sourcePath, appCmdExecConfigListRecord.sourcePath) &&
        Objects.equals(this.appCmdExecConfigParams, appCmdExecConfigListRecord.appCmdExecConfigParams) &&
        Objects.equals(this.userModifiable, appCmdExecConfigListRecord.userModifiable) &&
        Objects.equals(this.useNetcat, appCmdExecConfigListRecord.useNetcat) &&
        Objects.equals(this.possibleActions, appCmdExecConfigListRecord.possibleActions) &&
        Objects.equals(this.instanceCount, appCmdExecConfigListRecord.instanceCount);
  }

  @Override
  public int hashCode() {
    // Hashes the same thirteen fields that equals compares, so equal records get equal hashes.
    // Because the fields are mutable, changing one after the record is used as a HashSet element
    // or HashMap key leaves it filed under the old hash.
    return Objects.hash(guid, name, cmdArg, cmdExecMethod, exportData, removeFilesAfterExport, sourceType, sourcePath, appCmdExecConfigParams, userModifiable, useNetcat, possibleActions, instanceCount);
  }

  @Override
  public String toString() {
    // Builds a multi-line dump with one "name: value" line per field inside braces; null fields
    // print as null.
    StringBuilder sb = new StringBuilder();
    sb.append("class AppCmdExecConfigListRecord {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    cmdArg: ").append(toIndentedString(cmdArg)).append("\n");
    sb.append("    cmdExecMethod: ").append(toIndentedString(cmdExecMethod)).append("\n");
    sb.append("    exportData: ").append(toIndentedString(exportData)).append("\n");
    sb.append("    removeFilesAfterExport: ").append(toIndentedString(removeFilesAfterExport)).append("\n");
    sb.append("    sourceType: ").append(toIndentedString(sourceType)).append("\n");
    sb.append("    sourcePath: ").append(toIndentedString(sourcePath)).append("\n");
    sb.append("    appCmdExecConfigParams: ").append(toIndentedString(appCmdExecConfigParams)).append("\n");
    sb.append("    userModifiable: ").append(toIndentedString(userModifiable)).append("\n");
    sb.append("    useNetcat: ").append(toIndentedString(useNetcat)).append("\n");
    sb.append("    possibleActions: ").append(toIndentedString(possibleActions)).append("\n");
    sb.append("    instanceCount: ").append(toIndentedString(instanceCount)).append("\n");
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
    // Indents every line after the first by four spaces so a nested multi-line toString lines up
    // under its field label. For example, text "a", newline, "b" comes back as "a", newline, four
    // spaces and "b".
    return o.toString().replace("\n", "\n    ");
  }

}
