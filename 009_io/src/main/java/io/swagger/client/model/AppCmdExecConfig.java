/*
 * Holds one command-execution configuration as a mutable bean that Jackson reads and writes
 * through the @JsonProperty names on its fields. Several fields are typed by nested enums, and
 * each enum converts to and from its wire string through @JsonValue and @JsonCreator. Callers fill
 * an instance with plain setters or with fluent methods that return the same object, so calls can
 * be chained; the add…Item methods create their list on first use. equals, hashCode and toString
 * all cover the same full set of fields, so two instances that were built the same way compare
 * equal and print the same.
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
 * Every field starts as null, which marks "not set" both for callers and for equals, hashCode and
 * toString; no field has a non-null default.
 */
public class AppCmdExecConfig   {
  
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("ver")
  private Long ver = null;

  @JsonProperty("name")
  private String name = null;

  /**
   * Stays null until cmdArg, setCmdArg or addCmdArgItem runs, so readers of getCmdArg must handle
   * null as well as an empty list.
   */
  @JsonProperty("cmdArg")
  private List<String> cmdArg = null;

  @JsonProperty("applications")
  private List<Application> applications = null;

  /**
   * Like cmdArg and applications, this list is built lazily by its add…Item method or replaced
   * wholesale by its setter.
   */
  @JsonProperty("appCmdExecConfigParams")
  private List<AppCmdExecConfigParam> appCmdExecConfigParams = null;

  /**
   * Gets or Sets cmdExecMethod
   */
  public enum CmdExecMethodEnum {
    /**
     * Each constant carries the exact string used on the wire, and that string matches the
     * constant name character for character.
     */
    NODE("NODE"),
    
    REMOTE_SSH("REMOTE_SSH"),
    
    REMOTE_POWERSHELL("REMOTE_POWERSHELL");

    /**
     * Set once by the constructor and never changed, so the mapping between constant and string
     * stays fixed.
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
      return String.valueOf(value);
    }

    /**
     * Scans values() in declaration order and returns the first constant whose string equals text.
     * The match is exact and case-sensitive: "REMOTE_SSH" gives REMOTE_SSH, but "remote_ssh", an
     * unknown string or a null text all fall through.
     */
    @JsonCreator
    public static CmdExecMethodEnum fromValue(String text) {
      for (CmdExecMethodEnum b : CmdExecMethodEnum.values()) {
        // String.valueOf keeps the comparison free of a NullPointerException on the constant side,
        // and equals(null) is false, so a null text never matches.
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      // Returning null instead of throwing means unknown input deserializes to a null field rather
      // than failing the whole object.
      return null;
    }
  }  @JsonProperty("cmdExecMethod")
  private CmdExecMethodEnum cmdExecMethod = null;

  @JsonProperty("exportData")
  private Boolean exportData = null;

  @JsonProperty("removeFilesAfterExport")
  private Boolean removeFilesAfterExport = null;

  /**
   * Gets or Sets sourceType
   */
  public enum SourceTypeEnum {
    /**
     * Same string-carrying pattern as the other nested enums: the JSON text is the constant name
     * exactly.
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
     * Same exact, case-sensitive lookup as the other enums; "file" or any value other than "FILE"
     * and "STREAM" yields null.
     */
    @JsonCreator
    public static SourceTypeEnum fromValue(String text) {
      for (SourceTypeEnum b : SourceTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }  @JsonProperty("sourceType")
  private SourceTypeEnum sourceType = null;

  /**
   * Stored as given; no path checks or normalisation happen in this class.
   */
  @JsonProperty("sourcePath")
  private String sourcePath = null;

  /**
   * Gets or Sets buildInType
   */
  public enum BuildInTypeEnum {
    /**
     * Serialized by its string value, so renaming a constant here without keeping its string would
     * break existing JSON.
     */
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

    /**
     * A linear scan is enough here because the lookup walks a fixed, small set of constants.
     */
    @JsonCreator
    public static BuildInTypeEnum fromValue(String text) {
      for (BuildInTypeEnum b : BuildInTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }  @JsonProperty("buildInType")
  private BuildInTypeEnum buildInType = null;

  /**
   * Boxed Long, so null (unset) stays distinct from zero.
   */
  @JsonProperty("timeout")
  private Long timeout = null;

  @JsonProperty("userModifiable")
  private Boolean userModifiable = null;

  /**
   * Kept as one opaque string; nothing in this class splits or parses it into codes.
   */
  @JsonProperty("ignoredExitCodes")
  private String ignoredExitCodes = null;

  /**
   * Gets or Sets stdErrorHandling
   */
  public enum StdErrorHandlingEnum {
    /**
     * Three constants; fromValue maps any other string to null.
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

    @JsonCreator
    public static StdErrorHandlingEnum fromValue(String text) {
      for (StdErrorHandlingEnum b : StdErrorHandlingEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }  @JsonProperty("stdErrorHandling")
  private StdErrorHandlingEnum stdErrorHandling = null;

  /**
   * Boxed like the other flags, so it has three states: true, false and null.
   */
  @JsonProperty("useNetcat")
  private Boolean useNetcat = null;

  @JsonProperty("auditEntityName")
  private String auditEntityName = null;

  @JsonProperty("systemNotificationProviderGuid")
  private String systemNotificationProviderGuid = null;

  @JsonProperty("systemNotificationProviderName")
  private String systemNotificationProviderName = null;

  /**
   * Gets or Sets systemNotificationProviderType
   */
  public enum SystemNotificationProviderTypeEnum {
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
     * Exact match only; text with surrounding spaces, such as " OS_AGENT", returns null.
     */
    @JsonCreator
    public static SystemNotificationProviderTypeEnum fromValue(String text) {
      for (SystemNotificationProviderTypeEnum b : SystemNotificationProviderTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }  @JsonProperty("systemNotificationProviderType")
  private SystemNotificationProviderTypeEnum systemNotificationProviderType = null;

  /**
   * Holds a reference to the nested model object as given; the object is not copied.
   */
  @JsonProperty("nameGuidAndType")
  private NameGuidAndType nameGuidAndType = null;

  @JsonProperty("nameAndGuid")
  private NameAndGuid nameAndGuid = null;

  /**
   * Fluent form of setGuid: it assigns the field and returns this, so calls chain, e.g. new
   * AppCmdExecConfig().guid(g).ver(1L).
   */
  public AppCmdExecConfig guid(String guid) {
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

  /**
   * Plain bean setter that Jackson can call as well; it assigns without checking the value.
   */
  public void setGuid(String guid) {
    this.guid = guid;
  }

  public AppCmdExecConfig ver(Long ver) {
    this.ver = ver;
    return this;
  }

   /**
   * Get ver
   * @return ver
  **/
  @Schema(description = "")
  public Long getVer() {
    return ver;
  }

  public void setVer(Long ver) {
    this.ver = ver;
  }

  public AppCmdExecConfig name(String name) {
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
   * Stores the caller's list reference itself, so later changes the caller makes to that list show
   * up in this object.
   */
  public AppCmdExecConfig cmdArg(List<String> cmdArg) {
    this.cmdArg = cmdArg;
    return this;
  }

  /**
   * Creates an ArrayList on first use, then appends. If a list was set earlier, the item goes into
   * that same list object, so the caller who supplied it sees the change too.
   */
  public AppCmdExecConfig addCmdArgItem(String cmdArgItem) {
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
    // Returns the live field, not a copy: adding to the result changes this object and its
    // hashCode.
    return cmdArg;
  }

  public void setCmdArg(List<String> cmdArg) {
    this.cmdArg = cmdArg;
  }

  public AppCmdExecConfig applications(List<Application> applications) {
    this.applications = applications;
    return this;
  }

  /**
   * Same lazy creation as addCmdArgItem: a null list becomes an empty ArrayList before the item is
   * appended.
   */
  public AppCmdExecConfig addApplicationsItem(Application applicationsItem) {
    if (this.applications == null) {
      this.applications = new ArrayList<>();
    }
    this.applications.add(applicationsItem);
    return this;
  }

   /**
   * Get applications
   * @return applications
  **/
  @Schema(description = "")
  public List<Application> getApplications() {
    // May be null when no applications were ever added or set.
    return applications;
  }

  public void setApplications(List<Application> applications) {
    this.applications = applications;
  }

  public AppCmdExecConfig appCmdExecConfigParams(List<AppCmdExecConfigParam> appCmdExecConfigParams) {
    this.appCmdExecConfigParams = appCmdExecConfigParams;
    return this;
  }

  /**
   * Appends to the existing list or creates one first; duplicates are kept, because it adds to a
   * List.
   */
  public AppCmdExecConfig addAppCmdExecConfigParamsItem(AppCmdExecConfigParam appCmdExecConfigParamsItem) {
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
  public List<AppCmdExecConfigParam> getAppCmdExecConfigParams() {
    return appCmdExecConfigParams;
  }

  public void setAppCmdExecConfigParams(List<AppCmdExecConfigParam> appCmdExecConfigParams) {
    this.appCmdExecConfigParams = appCmdExecConfigParams;
  }

  /**
   * Pass null to clear the method; nothing checks for this.
   */
  public AppCmdExecConfig cmdExecMethod(CmdExecMethodEnum cmdExecMethod) {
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

  /**
   * Accepts null to mean "unset".
   */
  public AppCmdExecConfig exportData(Boolean exportData) {
    this.exportData = exportData;
    return this;
  }

   /**
   * Get exportData
   * @return exportData
  **/
  @Schema(description = "")
  public Boolean isExportData() {
    // Returns a boxed Boolean that can be null, so a caller writing if (cfg.isExportData()) gets a
    // NullPointerException when the flag is unset.
    return exportData;
  }

  public void setExportData(Boolean exportData) {
    this.exportData = exportData;
  }

  public AppCmdExecConfig removeFilesAfterExport(Boolean removeFilesAfterExport) {
    this.removeFilesAfterExport = removeFilesAfterExport;
    return this;
  }

   /**
   * Get removeFilesAfterExport
   * @return removeFilesAfterExport
  **/
  @Schema(description = "")
  public Boolean isRemoveFilesAfterExport() {
    // Nullable like isExportData; unbox with care.
    return removeFilesAfterExport;
  }

  public void setRemoveFilesAfterExport(Boolean removeFilesAfterExport) {
    this.removeFilesAfterExport = removeFilesAfterExport;
  }

  public AppCmdExecConfig sourceType(SourceTypeEnum sourceType) {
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

  public AppCmdExecConfig sourcePath(String sourcePath) {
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

  public AppCmdExecConfig buildInType(BuildInTypeEnum buildInType) {
    this.buildInType = buildInType;
    return this;
  }

   /**
   * Get buildInType
   * @return buildInType
  **/
  @Schema(description = "")
  public BuildInTypeEnum getBuildInType() {
    return buildInType;
  }

  public void setBuildInType(BuildInTypeEnum buildInType) {
    this.buildInType = buildInType;
  }

  public AppCmdExecConfig timeout(Long timeout) {
    this.timeout = timeout;
    return this;
  }

   /**
   * Get timeout
   * @return timeout
  **/
  @Schema(description = "")
  public Long getTimeout() {
    return timeout;
  }

  public void setTimeout(Long timeout) {
    this.timeout = timeout;
  }

  public AppCmdExecConfig userModifiable(Boolean userModifiable) {
    this.userModifiable = userModifiable;
    return this;
  }

   /**
   * Get userModifiable
   * @return userModifiable
  **/
  @Schema(description = "")
  public Boolean isUserModifiable() {
    // Nullable Boolean getter; compare with Boolean.TRUE.equals(...) to treat null as false.
    return userModifiable;
  }

  public void setUserModifiable(Boolean userModifiable) {
    this.userModifiable = userModifiable;
  }

  public AppCmdExecConfig ignoredExitCodes(String ignoredExitCodes) {
    this.ignoredExitCodes = ignoredExitCodes;
    return this;
  }

   /**
   * Get ignoredExitCodes
   * @return ignoredExitCodes
  **/
  @Schema(description = "")
  public String getIgnoredExitCodes() {
    return ignoredExitCodes;
  }

  public void setIgnoredExitCodes(String ignoredExitCodes) {
    this.ignoredExitCodes = ignoredExitCodes;
  }

  public AppCmdExecConfig stdErrorHandling(StdErrorHandlingEnum stdErrorHandling) {
    this.stdErrorHandling = stdErrorHandling;
    return this;
  }

   /**
   * Get stdErrorHandling
   * @return stdErrorHandling
  **/
  @Schema(description = "")
  public StdErrorHandlingEnum getStdErrorHandling() {
    return stdErrorHandling;
  }

  public void setStdErrorHandling(StdErrorHandlingEnum stdErrorHandling) {
    this.stdErrorHandling = stdErrorHandling;
  }

  public AppCmdExecConfig useNetcat(Boolean useNetcat) {
    this.useNetcat = useNetcat;
    return this;
  }

   /**
   * Get useNetcat
   * @return useNetcat
  **/
  @Schema(description = "")
  public Boolean isUseNetcat() {
    // Three-state result: true, false or null when never set.
    return useNetcat;
  }

  public void setUseNetcat(Boolean useNetcat) {
    this.useNetcat = useNetcat;
  }

  public AppCmdExecConfig auditEntityName(String auditEntityName) {
    this.auditEntityName = auditEntityName;
    return this;
  }

   /**
   * Get auditEntityName
   * @return auditEntityName
  **/
  @Schema(description = "")
  public String getAuditEntityName() {
    return auditEntityName;
  }

  public void setAuditEntityName(String auditEntityName) {
    this.auditEntityName = auditEntityName;
  }

  public AppCmdExecConfig systemNotificationProviderGuid(String systemNotificationProviderGuid) {
    this.systemNotificationProviderGuid = systemNotificationProviderGuid;
    return this;
  }

   /**
   * Get systemNotificationProviderGuid
   * @return systemNotificationProviderGuid
  **/
  @Schema(description = "")
  public String getSystemNotificationProviderGuid() {
    return systemNotificationProviderGuid;
  }

  public void setSystemNotificationProviderGuid(String systemNotificationProviderGuid) {
    this.systemNotificationProviderGuid = systemNotificationProviderGuid;
  }

  public AppCmdExecConfig systemNotificationProviderName(String systemNotificationProviderName) {
    this.systemNotificationProviderName = systemNotificationProviderName;
    return this;
  }

   /**
   * Get systemNotificationProviderName
   * @return systemNotificationProviderName
  **/
  @Schema(description = "")
  public String getSystemNotificationProviderName() {
    return systemNotificationProviderName;
  }

  public void setSystemNotificationProviderName(String systemNotificationProviderName) {
    this.systemNotificationProviderName = systemNotificationProviderName;
  }

  public AppCmdExecConfig systemNotificationProviderType(SystemNotificationProviderTypeEnum systemNotificationProviderType) {
    this.systemNotificationProviderType = systemNotificationProviderType;
    return this;
  }

   /**
   * Get systemNotificationProviderType
   * @return systemNotificationProviderType
  **/
  @Schema(description = "")
  public SystemNotificationProviderTypeEnum getSystemNotificationProviderType() {
    return systemNotificationProviderType;
  }

  public void setSystemNotificationProviderType(SystemNotificationProviderTypeEnum systemNotificationProviderType) {
    this.systemNotificationProviderType = systemNotificationProviderType;
  }

  public AppCmdExecConfig nameGuidAndType(NameGuidAndType nameGuidAndType) {
    this.nameGuidAndType = nameGuidAndType;
    return this;
  }

   /**
   * Get nameGuidAndType
   * @return nameGuidAndType
  **/
  @Schema(description = "")
  public NameGuidAndType getNameGuidAndType() {
    return nameGuidAndType;
  }

  public void setNameGuidAndType(NameGuidAndType nameGuidAndType) {
    this.nameGuidAndType = nameGuidAndType;
  }

  /**
   * Fluent setter for the second nested reference; it is independent of nameGuidAndType, and
   * setting one does not change the other.
   */
  public AppCmdExecConfig nameAndGuid(NameAndGuid nameAndGuid) {
    this.nameAndGuid = nameAndGuid;
    return this;
  }

   /**
   * Get nameAndGuid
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
   * Two instances are equal only when every field is pairwise equal under Objects.equals, so two
   * nulls count as equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Uses the getClass check rather than instanceof, so an instance of a subclass never equals a
    // plain AppCmdExecConfig.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AppCmdExecConfig appCmdExecConfig = (AppCmdExecConfig) o;
    // List fields compare element by element and in order, so lists [a, b] and [b, a] make the
    // objects unequal.
    return Objects.equals(this.guid, appCmdExecConfig.guid) &&
        Objects.equals(this.ver, appCmdExecConfig.ver) &&
        Objects.equals(this.name, appCmdExecConfig.name) &&
        Objects.equals(this.cmdArg, appCmdExecConfig.cmdArg) &&
        Objects.equals(this.applications, appCmdExecConfig.applications) &&
        Objects.equals(this.appCmdExecConfigParams, appCmdExecConfig.appCmdExecConfigParams) &&
        Objects.equals(this.cmdExecMethod, appCmdExecConfig.cmdExecMethod) &&
        Objects.equals(this.exportData, appCmdExecConfig.exportData) &&
        Objects.equals(this.removeFilesAfterExport, appCmdExecConfig.removeFilesAfterExport) &&
        Objects.equals(this.sourceType, appCmdExecConfig.sourceType) &&
        Objects.equals(this.sourcePath, appCmdExecConfig.sourcePath) &&
        Objects.equals(this.buildInType, appCmdExecConfig.buildInType) &&
        Objects.equals(this.timeout, appCmdExecConfig.timeout) &&
        Objects.equals(this.userModifiable, appCmdExecConfig.userModifiable) &&
        Objects.equals(this.ignoredExitCodes, appCmdExecConfig.ignoredExitCodes) &&
        Objects.equals(this.stdErrorHandling, appCmdExecConfig.stdErrorHandling) &&
        Objects.equals(this.useNetcat, appCmdExecConfig.useNetcat) &&
        Objects.equals(this.auditEntityName, appCmdExecConfig.auditEntityName) &&
        Objects.equals(this.systemNotificationProviderGuid, appCmdExecConfig.systemNotificationProviderGuid) &&
        Objects.equals(this.systemNotificationProviderName, appCmdExecConfig.systemNotificationProviderName) &&
        Objects.equals(this.systemNotificationProviderType, appCmdExecConfig.systemNotificationProviderType) &&
        Objects.equals(this.nameGuidAndType, appCmdExecConfig.nameGuidAndType) &&
        Objects.equals(this.nameAndGuid, appCmdExecConfig.nameAndGuid);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, which keeps the equals/hashCode contract.
    // Because the lists are live and mutable, changing any field after using the object as a
    // HashMap key or HashSet element leaves it under the wrong hash.
    return Objects.hash(guid, ver, name, cmdArg, applications, appCmdExecConfigParams, cmdExecMethod, exportData, removeFilesAfterExport, sourceType, sourcePath, buildInType, timeout, userModifiable, ignoredExitCodes, stdErrorHandling, useNetcat, auditEntityName, systemNotificationProviderGuid, systemNotificationProviderName, systemNotificationProviderType, nameGuidAndType, nameAndGuid);
  }

  @Override
  public String toString() {
    // Builds a multi-line dump with one line per field, in declaration order, each indented four
    // spaces under the class header.
    StringBuilder sb = new StringBuilder();
    sb.append("class AppCmdExecConfig {\n");
    
    // Each value goes through toIndentedString, so a nested object's own multi-line toString lines
    // up under its field label.
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    ver: ").append(toIndentedString(ver)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    cmdArg: ").append(toIndentedString(cmdArg)).append("\n");
    sb.append("    applications: ").append(toIndentedString(applications)).append("\n");
    sb.append("    appCmdExecConfigParams: ").append(toIndentedString(appCmdExecConfigParams)).append("\n");
    sb.append("    cmdExecMethod: ").append(toIndentedString(cmdExecMethod)).append("\n");
    sb.append("    exportData: ").append(toIndentedString(exportData)).append("\n");
    sb.append("    removeFilesAfterExport: ").append(toIndentedString(removeFilesAfterExport)).append("\n");
    sb.append("    sourceType: ").append(toIndentedString(sourceType)).append("\n");
    sb.append("    sourcePath: ").append(toIndentedString(sourcePath)).append("\n");
    sb.append("    buildInType: ").append(toIndentedString(buildInType)).append("\n");
    sb.append("    timeout: ").append(toIndentedString(timeout)).append("\n");
    sb.append("    userModifiable: ").append(toIndentedString(userModifiable)).append("\n");
    sb.append("    ignoredExitCodes: ").append(toIndentedString(ignoredExitCodes)).append("\n");
    sb.append("    stdErrorHandling: ").append(toIndentedString(stdErrorHandling)).append("\n");
    sb.append("    useNetcat: ").append(toIndentedString(useNetcat)).append("\n");
    sb.append("    auditEntityName: ").append(toIndentedString(auditEntityName)).append("\n");
    sb.append("    systemNotificationProviderGuid: ").append(toIndentedString(systemNotificationProviderGuid)).append("\n");
    sb.append("    systemNotificationProviderName: ").append(toIndentedString(systemNotificationProviderName)).append("\n");
    sb.append("    systemNotificationProviderType: ").append(toIndentedString(systemNotificationProviderType)).append("\n");
    sb.append("    nameGuidAndType: ").append(toIndentedString(nameGuidAndType)).append("\n");
    sb.append("    nameAndGuid: ").append(toIndentedString(nameAndGuid)).append("\n");
    // The closing brace has no trailing newline, so an enclosing toIndentedString call adds no
    // stray indentation after it.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the literal text null, so unset and set fields can be told apart in
    // the dump.
    if (o == null) {
      return "null";
    }
    // Pushes every line after the first four more spaces to the right. For example, a nested value
    // printing "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }", which lines up
    // inside this object's block.
    return o.toString().replace("\n", "\n    ");
  }
}
