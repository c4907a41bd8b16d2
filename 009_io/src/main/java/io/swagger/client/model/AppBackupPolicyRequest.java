/*
 * Holds the settings of an app backup policy request as a mutable bean that Jackson maps to and
 * from JSON under the key given in each @JsonProperty. Callers fill it either through void setters
 * or through fluent methods of the same name that return this, so calls can be chained. The two
 * add*Item methods append to the list fields. Every field except rules starts null, so a value
 * never set reads the same as an explicit null, while rules starts as an empty list. equals,
 * hashCode and toString each read the same fourteen fields, so a new field must be added to all
 * three to keep equal objects hashing alike.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AppBackupPolicyRequest {
  /**
   * Besides rules, this is the only field whose getter is marked required in the schema; nothing
   * in this class rejects a null name.
   */
  @JsonProperty("name")
  private String name = null;

  @JsonProperty("priority")
  private Integer priority = null;

  @JsonProperty("backupRetryCount")
  private Integer backupRetryCount = null;

  @JsonProperty("active")
  private Boolean active = null;

  @JsonProperty("sourceSparse")
  private Boolean sourceSparse = null;

  @JsonProperty("destinationSparse")
  private Boolean destinationSparse = null;

  @JsonProperty("scanFileSystem")
  private Boolean scanFileSystem = null;

  /**
   * Starts null, unlike rules, so getApps returns null until apps, setApps or addAppsItem has been
   * called.
   */
  @JsonProperty("apps")
  private List<NameAndGuid> apps = null;

  /**
   * Starts as an empty list so addRulesItem can append without a null check; after rules(null) or
   * setRules(null), a later addRulesItem throws NullPointerException.
   */
  @JsonProperty("rules")
  private List<AppBackupRuleRequest> rules = new ArrayList<AppBackupRuleRequest>();

  /**
   * No range is enforced on either threshold here; any Double, including null, is stored as given.
   */
  @JsonProperty("failRemainingBackupTasksExportThreshold")
  private Double failRemainingBackupTasksExportThreshold = null;

  @JsonProperty("failRemainingBackupTasksStoreThreshold")
  private Double failRemainingBackupTasksStoreThreshold = null;

  @JsonProperty("dailyReportEnabled")
  private Boolean dailyReportEnabled = null;

  @JsonProperty("mailingList")
  private NameAndGuid mailingList = null;

  @JsonProperty("disableCleanOldBackups")
  private Boolean disableCleanOldBackups = null;

  /**
   * Fluent form of setName, enabling chains such as new
   * AppBackupPolicyRequest().name("p").priority(1).addRulesItem(r).
   */
  public AppBackupPolicyRequest name(String name) {
    this.name = name;
    return this;
  }

  /**
   * The required flag is schema metadata only and has no runtime effect in this class.
   */
  @Schema(required = true, description = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public AppBackupPolicyRequest priority(Integer priority) {
    this.priority = priority;
    return this;
  }

  @Schema(description = "")
  public Integer getPriority() {
    return priority;
  }

  public void setPriority(Integer priority) {
    this.priority = priority;
  }

  public AppBackupPolicyRequest backupRetryCount(Integer backupRetryCount) {
    this.backupRetryCount = backupRetryCount;
    return this;
  }

  @Schema(description = "")
  public Integer getBackupRetryCount() {
    return backupRetryCount;
  }

  public void setBackupRetryCount(Integer backupRetryCount) {
    this.backupRetryCount = backupRetryCount;
  }

  public AppBackupPolicyRequest active(Boolean active) {
    this.active = active;
    return this;
  }

  @Schema(description = "")
  public Boolean isActive() {
    return active;
  }

  public void setActive(Boolean active) {
    this.active = active;
  }

  public AppBackupPolicyRequest sourceSparse(Boolean sourceSparse) {
    this.sourceSparse = sourceSparse;
    return this;
  }

  @Schema(description = "")
  public Boolean isSourceSparse() {
    return sourceSparse;
  }

  public void setSourceSparse(Boolean sourceSparse) {
    this.sourceSparse = sourceSparse;
  }

  public AppBackupPolicyRequest destinationSparse(Boolean destinationSparse) {
    this.destinationSparse = destinationSparse;
    return this;
  }

  @Schema(description = "")
  public Boolean isDestinationSparse() {
    return destinationSparse;
  }

  public void setDestinationSparse(Boolean destinationSparse) {
    this.destinationSparse = destinationSparse;
  }

  public AppBackupPolicyRequest scanFileSystem(Boolean scanFileSystem) {
    this.scanFileSystem = scanFileSystem;
    return this;
  }

  @Schema(description = "")
  public Boolean isScanFileSystem() {
    return scanFileSystem;
  }

  public void setScanFileSystem(Boolean scanFileSystem) {
    this.scanFileSystem = scanFileSystem;
  }

  /**
   * Stores the caller's list reference itself, so later addAppsItem calls add into that same list,
   * and an unmodifiable list makes them throw UnsupportedOperationException.
   */
  public AppBackupPolicyRequest apps(List<NameAndGuid> apps) {
    this.apps = apps;
    return this;
  }

  /**
   * Creates the list on first use, so a chain of addAppsItem calls works even when apps was never
   * set.
   */
  public AppBackupPolicyRequest addAppsItem(NameAndGuid appsItem) {
    if (this.apps == null) {
      this.apps = new ArrayList<NameAndGuid>();
    }
    this.apps.add(appsItem);
    return this;
  }

  @Schema(description = "")
  public List<NameAndGuid> getApps() {
    return apps;
  }

  public void setApps(List<NameAndGuid> apps) {
    this.apps = apps;
  }

  /**
   * Like apps, keeps the passed list itself rather than a copy, so addRulesItem mutates the
   * caller's list.
   */
  public AppBackupPolicyRequest rules(List<AppBackupRuleRequest> rules) {
    this.rules = rules;
    return this;
  }

  /**
   * Relies on rules being non-null, which holds from construction until it is replaced with null.
   */
  public AppBackupPolicyRequest addRulesItem(AppBackupRuleRequest rulesItem) {
    this.rules.add(rulesItem);
    return this;
  }

  /**
   * Returns the live list, so changes made through it by the caller change this request and its
   * equals and hashCode.
   */
  @Schema(required = true, description = "")
  public List<AppBackupRuleRequest> getRules() {
    return rules;
  }

  public void setRules(List<AppBackupRuleRequest> rules) {
    this.rules = rules;
  }

  public AppBackupPolicyRequest failRemainingBackupTasksExportThreshold(Double failRemainingBackupTasksExportThreshold) {
    this.failRemainingBackupTasksExportThreshold = failRemainingBackupTasksExportThreshold;
    return this;
  }

  @Schema(description = "")
  public Double getFailRemainingBackupTasksExportThreshold() {
    return failRemainingBackupTasksExportThreshold;
  }

  public void setFailRemainingBackupTasksExportThreshold(Double failRemainingBackupTasksExportThreshold) {
    this.failRemainingBackupTasksExportThreshold = failRemainingBackupTasksExportThreshold;
  }

  public AppBackupPolicyRequest failRemainingBackupTasksStoreThreshold(Double failRemainingBackupTasksStoreThreshold) {
    this.failRemainingBackupTasksStoreThreshold = failRemainingBackupTasksStoreThreshold;
    return this;
  }

  @Schema(description = "")
  public Double getFailRemainingBackupTasksStoreThreshold() {
    return failRemainingBackupTasksStoreThreshold;
  }

  public void setFailRemainingBackupTasksStoreThreshold(Double failRemainingBackupTasksStoreThreshold) {
    this.failRemainingBackupTasksStoreThreshold = failRemainingBackupTasksStoreThreshold;
  }

  public AppBackupPolicyRequest dailyReportEnabled(Boolean dailyReportEnabled) {
    this.dailyReportEnabled = dailyReportEnabled;
    return this;
  }

  @Schema(description = "")
  public Boolean isDailyReportEnabled() {
    return dailyReportEnabled;
  }

  public void setDailyReportEnabled(Boolean dailyReportEnabled) {
    this.dailyReportEnabled = dailyReportEnabled;
  }

  public AppBackupPolicyRequest mailingList(NameAndGuid mailingList) {
    this.mailingList = mailingList;
    return this;
  }

  @Schema(description = "")
  public NameAndGuid getMailingList() {
    return mailingList;
  }

  public void setMailingList(NameAndGuid mailingList) {
    this.mailingList = mailingList;
  }

  public AppBackupPolicyRequest disableCleanOldBackups(Boolean disableCleanOldBackups) {
    this.disableCleanOldBackups = disableCleanOldBackups;
    return this;
  }

  @Schema(description = "")
  public Boolean isDisableCleanOldBackups() {
    return disableCleanOldBackups;
  }

  public void setDisableCleanOldBackups(Boolean disableCleanOldBackups) {
    this.disableCleanOldBackups = disableCleanOldBackups;
  }


  /**
   * Uses getClass rather than instanceof, so an instance of a subclass is never equal to a plain
   * AppBackupPolicyRequest. Objects.equals is null-safe, and lists are compared element by
   * element, so an empty apps list is not equal to a null one.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AppBackupPolicyRequest appBackupPolicyRequest = (AppBackupPolicyRequest) o;
    return Objects.equals(this.name, appBackupPolicyRequest.name) &&
        Objects.equals(this.priority, appBackupPolicyRequest.priority) &&
        Objects.equals(this.backupRetryCount, appBackupPolicyRequest.backupRetryCount) &&
        Objects.equals(this.active, appBackupPolicyRequest.active) &&
        Objects.equals(this.sourceSparse, appBackupPolicyRequest.sourceSparse) &&
        Objects.equals(this.destinationSparse, appBackupPolicyRequest.destinationSparse) &&
        Objects.equals(this.scanFileSystem, appBackupPolicyRequest.scanFileSystem) &&
        Objects.equals(this.apps, appBackupPolicyRequest.apps) &&
        Objects.equals(this.rules, appBackupPolicyRequest.rules) &&
        Objects.equals(this.failRemainingBackupTasksExportThreshold, appBackupPolicyRequest.failRemainingBackupTasksExportThreshold) &&
        Objects.equals(this.failRemainingBackupTasksStoreThreshold, appBackupPolicyRequest.failRemainingBackupTasksStoreThreshold) &&
        Objects.equals(this.dailyReportEnabled, appBackupPolicyRequest.dailyReportEnabled) &&
        Objects.equals(this.mailingList, appBackupPolicyRequest.mailingList) &&
        Objects.equals(this.disableCleanOldBackups, appBackupPolicyRequest.disableCleanOldBackups);
  }

  /**
   * Hashes the same fields that equals compares, keeping equal objects at equal hashes; because
   * every field is mutable, changing one after the object is placed in a HashSet or used as a
   * HashMap key leaves it under its old hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(name, priority, backupRetryCount, active, sourceSparse, destinationSparse, scanFileSystem, apps, rules, failRemainingBackupTasksExportThreshold, failRemainingBackupTasksStoreThreshold, dailyReportEnabled, mailingList, disableCleanOldBackups);
  }


  /**
   * Builds one line per field between braces; each value goes through toIndentedString so a nested
   * object's multi-line text stays indented under its field name.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AppBackupPolicyRequest {\n");
    
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    priority: ").append(toIndentedString(priority)).append("\n");
    sb.append("    backupRetryCount: ").append(toIndentedString(backupRetryCount)).append("\n");
    sb.append("    active: ").append(toIndentedString(active)).append("\n");
    sb.append("    sourceSparse: ").append(toIndentedString(sourceSparse)).append("\n");
    sb.append("    destinationSparse: ").append(toIndentedString(destinationSparse)).append("\n");
    sb.append("    scanFileSystem: ").append(toIndentedString(scanFileSystem)).append("\n");
    sb.append("    apps: ").append(toIndentedString(apps)).append("\n");
    sb.append("    rules: ").append(toIndentedString(rules)).append("\n");
    sb.append("    failRemainingBackupTasksExportThreshold: ").append(toIndentedString(failRemainingBackupTasksExportThreshold)).append("\n");
    sb.append("    failRemainingBackupTasksStoreThreshold: ").append(toIndentedString(failRemainingBackupTasksStoreThreshold)).append("\n");
    sb.append("    dailyReportEnabled: ").append(toIndentedString(dailyReportEnabled)).append("\n");
    sb.append("    mailingList: ").append(toIndentedString(mailingList)).append("\n");
    sb.append("    disableCleanOldBackups: ").append(toIndentedString(disableCleanOldBackups)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the text null rather than causing a NullPointerException on toString.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline, so nested text "class X {\n  a: 1\n}" becomes "class X
    // {\n      a: 1\n    }", lining nested lines up inside the enclosing block.
    return o.toString().replace("\n", "\n    ");
  }
}
