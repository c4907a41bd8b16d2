/*
 * Holds one global-settings response as a Jackson-mapped bean: each JSON key in the @JsonProperty
 * annotations binds to a private field of the same name, and every field starts as null, so a key
 * missing from the payload stays distinguishable from zero, false or an empty list. Callers fill
 * fields either through the fluent methods, which assign and return this so calls can be chained,
 * or through the plain setters; getters hand back the stored reference unchanged. The nested enum
 * converts the grouping option to and from its wire string. equals, hashCode and toString all walk
 * every field, so a new field must be added to all three to keep them consistent.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * GlobalSettingsDetailsResponseDto
 */

public class GlobalSettingsDetailsResponseDto   {
  /**
   * Boxed Long rather than long so that an absent or explicit null key keeps null instead of
   * collapsing to 0; the same holds for every numeric field below.
   */
  @JsonProperty("nodeStatusUpdateInterval")
  private Long nodeStatusUpdateInterval = null;

  /**
   * Nullable Long taken from the "removedBackupRetention" key; the code applies no range or sign
   * check, so any long the payload carries, including negatives, is stored as-is.
   */
  @JsonProperty("removedBackupRetention")
  private Long removedBackupRetention = null;

  @JsonProperty("removedSnapshotRetention")
  private Long removedSnapshotRetention = null;

  @JsonProperty("taskRetention")
  private Long taskRetention = null;

  /**
   * Like the other Long fields, a value too large for a long in the JSON is not clamped here; such
   * overflow is left to Jackson's number handling.
   */
  @JsonProperty("periodicInventorySyncInterval")
  private Long periodicInventorySyncInterval = null;

  @JsonProperty("periodicTapeManagerInventorySyncInterval")
  private Long periodicTapeManagerInventorySyncInterval = null;

  @JsonProperty("unmountPeriodForMountedBackups")
  private Long unmountPeriodForMountedBackups = null;

  /**
   * Nested settings object, held by reference; equals, hashCode and toString below delegate to
   * that type's own implementations for this field.
   */
  @JsonProperty("authSettings")
  private AuthSettingsDetailsResponseDto authSettings = null;

  @JsonProperty("emailName")
  private String emailName = null;

  /**
   * Integer with no port-range check, so values such as 0 or 70000 are stored unchanged.
   */
  @JsonProperty("emailPort")
  private Integer emailPort = null;

  /**
   * Boolean rather than boolean so that three states survive deserialization: true, false, and
   * null for a missing key.
   */
  @JsonProperty("emailRequireAuth")
  private Boolean emailRequireAuth = null;

  @JsonProperty("emailSmtpServer")
  private String emailSmtpServer = null;

  /**
   * Kept separate from emailPort; nothing in this class ties the two values together or checks
   * them against each other.
   */
  @JsonProperty("emailSslPort")
  private Integer emailSslPort = null;

  @JsonProperty("emailUserName")
  private String emailUserName = null;

  @JsonProperty("emailAddress")
  private String emailAddress = null;

  @JsonProperty("emailSendingTime")
  private Long emailSendingTime = null;

  /**
   * OffsetDateTime keeps the UTC offset given in the payload, so two instants that are the same
   * moment but written with different offsets are not equal under equals below.
   */
  @JsonProperty("modificationTime")
  private OffsetDateTime modificationTime = null;

  @JsonProperty("emailFailedBackupsNotification")
  private Boolean emailFailedBackupsNotification = null;

  /**
   * Gets or Sets emailGroupBy
   */
  public enum EmailGroupByEnum {
    /**
     * Each constant carries a wire string identical to its own name; the separate value field is
     * what Jackson actually reads and writes, so renaming a constant alone would not change the
     * JSON.
     */
    POLICY("POLICY"),
    
    HV("HV"),
    
    HVM("HVM"),
    
    DATACENTER("DATACENTER"),
    
    CLUSTER("CLUSTER"),
    
    NONE("NONE");

    /**
     * Wire string for the constant, assigned once by the constructor and read by getValue,
     * toString and fromValue.
     */
    private String value;

    EmailGroupByEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // String.valueOf returns the wire string itself, so logging shows the same text that goes
      // over the wire.
      return String.valueOf(value);
    }

    /**
     * Jackson calls this factory when reading the "emailGroupBy" key; it is the only conversion
     * from text to constant.
     */
    @JsonCreator
    public static EmailGroupByEnum fromValue(String text) {
      // Linear scan over all constants; the list is short, so no lookup map is kept.
      for (EmailGroupByEnum b : EmailGroupByEnum.values()) {
        // Match is exact and case-sensitive: "HVM" yields HVM, while "hvm" or "Hvm" match nothing;
        // a null text never matches because equals is called on the constant's value.
        if (b.value.equals(text)) {
          return b;
        }
      }
      // Unknown or null text gives null instead of an exception, so an unrecognized grouping in
      // the payload leaves emailGroupBy null rather than failing the whole read.
      return null;
    }
  }  @JsonProperty("emailGroupBy")
  private EmailGroupByEnum emailGroupBy = null;

  /**
   * Nullable Long; it is a separate field from removedBackupRetention and nothing here relates the
   * two.
   */
  @JsonProperty("backupRemovalTime")
  private Long backupRemovalTime = null;

  @JsonProperty("snapshotRemovalTime")
  private Long snapshotRemovalTime = null;

  /**
   * Nested object held by reference; its own equals and hashCode take part in this object's
   * comparison.
   */
  @JsonProperty("statusReportingSettings")
  private StatusReportingDetailsResponseDto statusReportingSettings = null;

  @JsonProperty("uiSettings")
  private UiSettingsDetailsResponseDto uiSettings = null;

  /**
   * Starts null rather than empty, so getEmailNotificationSettings returns null until a list is
   * set or an item is added; callers iterating it must check for null.
   */
  @JsonProperty("emailNotificationSettings")
  private List<EmailNotificationSettingsDetails> emailNotificationSettings = null;

  @JsonProperty("sessionTimeout")
  private Long sessionTimeout = null;

  @JsonProperty("unmountTimeLimit")
  private Long unmountTimeLimit = null;

  /**
   * Nullable flag from the "keycloakEnabled" key; the is-prefixed getter returns the boxed value,
   * so null is possible.
   */
  @JsonProperty("keycloakEnabled")
  private Boolean keycloakEnabled = null;

  /**
   * Stored as an OffsetDateTime, not a Long, unlike the retention fields above.
   */
  @JsonProperty("backupRetentionOffset")
  private OffsetDateTime backupRetentionOffset = null;

  @JsonProperty("instanceIpVisibleInReporting")
  private Boolean instanceIpVisibleInReporting = null;

  /**
   * Fluent form of the setter: it assigns and returns this, so calls like new
   * GlobalSettingsDetailsResponseDto().nodeStatusUpdateInterval(5L).taskRetention(10L) build an
   * instance in one expression; every fluent method below works the same way.
   */
  public GlobalSettingsDetailsResponseDto nodeStatusUpdateInterval(Long nodeStatusUpdateInterval) {
    this.nodeStatusUpdateInterval = nodeStatusUpdateInterval;
    return this;
  }

   /**
   * Get nodeStatusUpdateInterval
   * @return nodeStatusUpdateInterval
  **/
  @Schema(description = "")
  public Long getNodeStatusUpdateInterval() {
    // Returns the field as stored, null included; the setter and fluent method write the same
    // field, so the last call of either wins.
    return nodeStatusUpdateInterval;
  }

  /**
   * Plain setter for bean-style access; it shares state with the fluent method above and passes
   * null through unchanged.
   */
  public void setNodeStatusUpdateInterval(Long nodeStatusUpdateInterval) {
    this.nodeStatusUpdateInterval = nodeStatusUpdateInterval;
  }

  public GlobalSettingsDetailsResponseDto removedBackupRetention(Long removedBackupRetention) {
    this.removedBackupRetention = removedBackupRetention;
    return this;
  }

   /**
   * Get removedBackupRetention
   * @return removedBackupRetention
  **/
  @Schema(description = "")
  public Long getRemovedBackupRetention() {
    return removedBackupRetention;
  }

  public void setRemovedBackupRetention(Long removedBackupRetention) {
    this.removedBackupRetention = removedBackupRetention;
  }

  public GlobalSettingsDetailsResponseDto removedSnapshotRetention(Long removedSnapshotRetention) {
    this.removedSnapshotRetention = removedSnapshotRetention;
    return this;
  }

   /**
   * Get removedSnapshotRetention
   * @return removedSnapshotRetention
  **/
  @Schema(description = "")
  public Long getRemovedSnapshotRetention() {
    return removedSnapshotRetention;
  }

  public void setRemovedSnapshotRetention(Long removedSnapshotRetention) {
    this.removedSnapshotRetention = removedSnapshotRetention;
  }

  public GlobalSettingsDetailsResponseDto taskRetention(Long taskRetention) {
    this.taskRetention = taskRetention;
    return this;
  }

   /**
   * Get taskRetention
   * @return taskRetention
  **/
  @Schema(description = "")
  public Long getTaskRetention() {
    return taskRetention;
  }

  public void setTaskRetention(Long taskRetention) {
    this.taskRetention = taskRetention;
  }

  /**
   * Fluent assignment with no validation; passing null clears the value back to its initial state.
   */
  public GlobalSettingsDetailsResponseDto periodicInventorySyncInterval(Long periodicInventorySyncInterval) {
    this.periodicInventorySyncInterval = periodicInventorySyncInterval;
    return this;
  }

   /**
   * Get periodicInventorySyncInterval
   * @return periodicInventorySyncInterval
  **/
  @Schema(description = "")
  public Long getPeriodicInventorySyncInterval() {
    return periodicInventorySyncInterval;
  }

  public void setPeriodicInventorySyncInterval(Long periodicInventorySyncInterval) {
    this.periodicInventorySyncInterval = periodicInventorySyncInterval;
  }

  public GlobalSettingsDetailsResponseDto periodicTapeManagerInventorySyncInterval(Long periodicTapeManagerInventorySyncInterval) {
    this.periodicTapeManagerInventorySyncInterval = periodicTapeManagerInventorySyncInterval;
    return this;
  }

   /**
   * Get periodicTapeManagerInventorySyncInterval
   * @return periodicTapeManagerInventorySyncInterval
  **/
  @Schema(description = "")
  public Long getPeriodicTapeManagerInventorySyncInterval() {
    return periodicTapeManagerInventorySyncInterval;
  }

  public void setPeriodicTapeManagerInventorySyncInterval(Long periodicTapeManagerInventorySyncInterval) {
    this.periodicTapeManagerInventorySyncInterval = periodicTapeManagerInventorySyncInterval;
  }

  public GlobalSettingsDetailsResponseDto unmountPeriodForMountedBackups(Long unmountPeriodForMountedBackups) {
    this.unmountPeriodForMountedBackups = unmountPeriodForMountedBackups;
    return this;
  }

   /**
   * Get unmountPeriodForMountedBackups
   * @return unmountPeriodForMountedBackups
  **/
  @Schema(description = "")
  public Long getUnmountPeriodForMountedBackups() {
    return unmountPeriodForMountedBackups;
  }

  public void setUnmountPeriodForMountedBackups(Long unmountPeriodForMountedBackups) {
    this.unmountPeriodForMountedBackups = unmountPeriodForMountedBackups;
  }

  /**
   * Stores the caller's object itself, so later changes the caller makes to it are visible through
   * this instance and in its equals and hashCode.
   */
  public GlobalSettingsDetailsResponseDto authSettings(AuthSettingsDetailsResponseDto authSettings) {
    this.authSettings = authSettings;
    return this;
  }

   /**
   * Get authSettings
   * @return authSettings
  **/
  @Schema(description = "")
  public AuthSettingsDetailsResponseDto getAuthSettings() {
    return authSettings;
  }

  public void setAuthSettings(AuthSettingsDetailsResponseDto authSettings) {
    this.authSettings = authSettings;
  }

  public GlobalSettingsDetailsResponseDto emailName(String emailName) {
    this.emailName = emailName;
    return this;
  }

   /**
   * Get emailName
   * @return emailName
  **/
  @Schema(description = "")
  public String getEmailName() {
    return emailName;
  }

  public void setEmailName(String emailName) {
    this.emailName = emailName;
  }

  public GlobalSettingsDetailsResponseDto emailPort(Integer emailPort) {
    this.emailPort = emailPort;
    return this;
  }

   /**
   * Get emailPort
   * @return emailPort
  **/
  @Schema(description = "")
  public Integer getEmailPort() {
    return emailPort;
  }

  public void setEmailPort(Integer emailPort) {
    this.emailPort = emailPort;
  }

  public GlobalSettingsDetailsResponseDto emailRequireAuth(Boolean emailRequireAuth) {
    this.emailRequireAuth = emailRequireAuth;
    return this;
  }

   /**
   * Get emailRequireAuth
   * @return emailRequireAuth
  **/
  @Schema(description = "")
  public Boolean isEmailRequireAuth() {
    // Boolean getter with an is prefix; assigning its result to a primitive boolean throws
    // NullPointerException when the value is null.
    return emailRequireAuth;
  }

  public void setEmailRequireAuth(Boolean emailRequireAuth) {
    this.emailRequireAuth = emailRequireAuth;
  }

  public GlobalSettingsDetailsResponseDto emailSmtpServer(String emailSmtpServer) {
    this.emailSmtpServer = emailSmtpServer;
    return this;
  }

   /**
   * Get emailSmtpServer
   * @return emailSmtpServer
  **/
  @Schema(description = "")
  public String getEmailSmtpServer() {
    return emailSmtpServer;
  }

  public void setEmailSmtpServer(String emailSmtpServer) {
    this.emailSmtpServer = emailSmtpServer;
  }

  public GlobalSettingsDetailsResponseDto emailSslPort(Integer emailSslPort) {
    this.emailSslPort = emailSslPort;
    return this;
  }

   /**
   * Get emailSslPort
   * @return emailSslPort
  **/
  @Schema(description = "")
  public Integer getEmailSslPort() {
    return emailSslPort;
  }

  public void setEmailSslPort(Integer emailSslPort) {
    this.emailSslPort = emailSslPort;
  }

  public GlobalSettingsDetailsResponseDto emailUserName(String emailUserName) {
    this.emailUserName = emailUserName;
    return this;
  }

   /**
   * Get emailUserName
   * @return emailUserName
  **/
  @Schema(description = "")
  public String getEmailUserName() {
    return emailUserName;
  }

  public void setEmailUserName(String emailUserName) {
    this.emailUserName = emailUserName;
  }

  /**
   * Stores the string as given; no format check is made on the address.
   */
  public GlobalSettingsDetailsResponseDto emailAddress(String emailAddress) {
    this.emailAddress = emailAddress;
    return this;
  }

   /**
   * Get emailAddress
   * @return emailAddress
  **/
  @Schema(description = "")
  public String getEmailAddress() {
    return emailAddress;
  }

  public void setEmailAddress(String emailAddress) {
    this.emailAddress = emailAddress;
  }

  public GlobalSettingsDetailsResponseDto emailSendingTime(Long emailSendingTime) {
    this.emailSendingTime = emailSendingTime;
    return this;
  }

   /**
   * Get emailSendingTime
   * @return emailSendingTime
  **/
  @Schema(description = "")
  public Long getEmailSendingTime() {
    return emailSendingTime;
  }

  public void setEmailSendingTime(Long emailSendingTime) {
    this.emailSendingTime = emailSendingTime;
  }

  /**
   * The assigned OffsetDateTime is immutable, so sharing the reference with the caller carries no
   * aliasing risk.
   */
  public GlobalSettingsDetailsResponseDto modificationTime(OffsetDateTime modificationTime) {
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

  public GlobalSettingsDetailsResponseDto emailFailedBackupsNotification(Boolean emailFailedBackupsNotification) {
    this.emailFailedBackupsNotification = emailFailedBackupsNotification;
    return this;
  }

   /**
   * Get emailFailedBackupsNotification
   * @return emailFailedBackupsNotification
  **/
  @Schema(description = "")
  public Boolean isEmailFailedBackupsNotification() {
    // Returns null when the key was absent, so a check like
    // Boolean.TRUE.equals(isEmailFailedBackupsNotification()) treats absent as false without
    // unboxing.
    return emailFailedBackupsNotification;
  }

  public void setEmailFailedBackupsNotification(Boolean emailFailedBackupsNotification) {
    this.emailFailedBackupsNotification = emailFailedBackupsNotification;
  }

  /**
   * Accepts any constant or null; null means no grouping was given, which is distinct from the
   * NONE constant.
   */
  public GlobalSettingsDetailsResponseDto emailGroupBy(EmailGroupByEnum emailGroupBy) {
    this.emailGroupBy = emailGroupBy;
    return this;
  }

   /**
   * Get emailGroupBy
   * @return emailGroupBy
  **/
  @Schema(description = "")
  public EmailGroupByEnum getEmailGroupBy() {
    return emailGroupBy;
  }

  public void setEmailGroupBy(EmailGroupByEnum emailGroupBy) {
    this.emailGroupBy = emailGroupBy;
  }

  public GlobalSettingsDetailsResponseDto backupRemovalTime(Long backupRemovalTime) {
    this.backupRemovalTime = backupRemovalTime;
    return this;
  }

   /**
   * Get backupRemovalTime
   * @return backupRemovalTime
  **/
  @Schema(description = "")
  public Long getBackupRemovalTime() {
    return backupRemovalTime;
  }

  public void setBackupRemovalTime(Long backupRemovalTime) {
    this.backupRemovalTime = backupRemovalTime;
  }

  public GlobalSettingsDetailsResponseDto snapshotRemovalTime(Long snapshotRemovalTime) {
    this.snapshotRemovalTime = snapshotRemovalTime;
    return this;
  }

   /**
   * Get snapshotRemovalTime
   * @return snapshotRemovalTime
  **/
  @Schema(description = "")
  public Long getSnapshotRemovalTime() {
    return snapshotRemovalTime;
  }

  public void setSnapshotRemovalTime(Long snapshotRemovalTime) {
    this.snapshotRemovalTime = snapshotRemovalTime;
  }

  /**
   * Like authSettings, the nested object is shared by reference, not copied.
   */
  public GlobalSettingsDetailsResponseDto statusReportingSettings(StatusReportingDetailsResponseDto statusReportingSettings) {
    this.statusReportingSettings = statusReportingSettings;
    return this;
  }

   /**
   * Get statusReportingSettings
   * @return statusReportingSettings
  **/
  @Schema(description = "")
  public StatusReportingDetailsResponseDto getStatusReportingSettings() {
    return statusReportingSettings;
  }

  public void setStatusReportingSettings(StatusReportingDetailsResponseDto statusReportingSettings) {
    this.statusReportingSettings = statusReportingSettings;
  }

  public GlobalSettingsDetailsResponseDto uiSettings(UiSettingsDetailsResponseDto uiSettings) {
    this.uiSettings = uiSettings;
    return this;
  }

   /**
   * Get uiSettings
   * @return uiSettings
  **/
  @Schema(description = "")
  public UiSettingsDetailsResponseDto getUiSettings() {
    return uiSettings;
  }

  public void setUiSettings(UiSettingsDetailsResponseDto uiSettings) {
    this.uiSettings = uiSettings;
  }

  /**
   * Replaces the whole list with the caller's list object, so later edits through either reference
   * are seen by both and change equals and hashCode.
   */
  public GlobalSettingsDetailsResponseDto emailNotificationSettings(List<EmailNotificationSettingsDetails> emailNotificationSettings) {
    this.emailNotificationSettings = emailNotificationSettings;
    return this;
  }

  /**
   * Appends one entry, creating an ArrayList on the first call when the field is still null; after
   * that the existing list is reused, so the list passed in earlier through the fluent method or
   * setter must accept add, or this call fails.
   */
  public GlobalSettingsDetailsResponseDto addEmailNotificationSettingsItem(EmailNotificationSettingsDetails emailNotificationSettingsItem) {
    // Lazy creation keeps the field null until an item is added, preserving the difference between
    // absent and empty.
    if (this.emailNotificationSettings == null) {
      this.emailNotificationSettings = new ArrayList<>();
    }
    // Null items are appended like any other, since ArrayList accepts null.
    this.emailNotificationSettings.add(emailNotificationSettingsItem);
    return this;
  }

   /**
   * Get emailNotificationSettings
   * @return emailNotificationSettings
  **/
  @Schema(description = "")
  public List<EmailNotificationSettingsDetails> getEmailNotificationSettings() {
    // Returns the live list, not a copy; adding to or removing from it changes this object
    // directly.
    return emailNotificationSettings;
  }

  public void setEmailNotificationSettings(List<EmailNotificationSettingsDetails> emailNotificationSettings) {
    this.emailNotificationSettings = emailNotificationSettings;
  }

  public GlobalSettingsDetailsResponseDto sessionTimeout(Long sessionTimeout) {
    this.sessionTimeout = sessionTimeout;
    return this;
  }

   /**
   * Get sessionTimeout
   * @return sessionTimeout
  **/
  @Schema(description = "")
  public Long getSessionTimeout() {
    return sessionTimeout;
  }

  public void setSessionTimeout(Long sessionTimeout) {
    this.sessionTimeout = sessionTimeout;
  }

  public GlobalSettingsDetailsResponseDto unmountTimeLimit(Long unmountTimeLimit) {
    this.unmountTimeLimit = unmountTimeLimit;
    return this;
  }

   /**
   * Get unmountTimeLimit
   * @return unmountTimeLimit
  **/
  @Schema(description = "")
  public Long getUnmountTimeLimit() {
    return unmountTimeLimit;
  }

  public void setUnmountTimeLimit(Long unmountTimeLimit) {
    this.unmountTimeLimit = unmountTimeLimit;
  }

  public GlobalSettingsDetailsResponseDto keycloakEnabled(Boolean keycloakEnabled) {
    this.keycloakEnabled = keycloakEnabled;
    return this;
  }

   /**
   * Get keycloakEnabled
   * @return keycloakEnabled
  **/
  @Schema(description = "")
  public Boolean isKeycloakEnabled() {
    return keycloakEnabled;
  }

  public void setKeycloakEnabled(Boolean keycloakEnabled) {
    this.keycloakEnabled = keycloakEnabled;
  }

  public GlobalSettingsDetailsResponseDto backupRetentionOffset(OffsetDateTime backupRetentionOffset) {
    this.backupRetentionOffset = backupRetentionOffset;
    return this;
  }

   /**
   * Get backupRetentionOffset
   * @return backupRetentionOffset
  **/
  @Schema(description = "")
  public OffsetDateTime getBackupRetentionOffset() {
    return backupRetentionOffset;
  }

  public void setBackupRetentionOffset(OffsetDateTime backupRetentionOffset) {
    this.backupRetentionOffset = backupRetentionOffset;
  }

  public GlobalSettingsDetailsResponseDto instanceIpVisibleInReporting(Boolean instanceIpVisibleInReporting) {
    this.instanceIpVisibleInReporting = instanceIpVisibleInReporting;
    return this;
  }

   /**
   * Get instanceIpVisibleInReporting
   * @return instanceIpVisibleInReporting
  **/
  @Schema(description = "")
  public Boolean isInstanceIpVisibleInReporting() {
    return instanceIpVisibleInReporting;
  }

  public void setInstanceIpVisibleInReporting(Boolean instanceIpVisibleInReporting) {
    this.instanceIpVisibleInReporting = instanceIpVisibleInReporting;
  }


  /**
   * Value equality over every field, in the same order as hashCode, so equal objects always
   * produce equal hash codes.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    // Identity short-cut: an object equals itself without comparing any fields.
    if (this == o) {
      return true;
    }
    // getClass rather than instanceof, so an instance of a subclass is never equal to an instance
    // of this class, even with identical field values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast is reached only after the class check above, so it cannot throw ClassCastException.
    GlobalSettingsDetailsResponseDto globalSettingsDetailsResponseDto = (GlobalSettingsDetailsResponseDto) o;
    // Objects.equals treats two nulls as equal and null versus non-null as unequal; the && chain
    // stops at the first differing field. The list compares element by element in order, so [a, b]
    // and [b, a] differ.
    return Objects.equals(this.nodeStatusUpdateInterval, globalSettingsDetailsResponseDto.nodeStatusUpdateInterval) &&
        Objects.equals(this.removedBackupRetention, globalSettingsDetailsResponseDto.removedBackupRetention) &&
        Objects.equals(this.removedSnapshotRetention, globalSettingsDetailsResponseDto.removedSnapshotRetention) &&
        Objects.equals(this.taskRetention, globalSettingsDetailsResponseDto.taskRetention) &&
        Objects.equals(this.periodicInventorySyncInterval, globalSettingsDetailsResponseDto.periodicInventorySyncInterval) &&
        Objects.equals(this.periodicTapeManagerInventorySyncInterval, globalSettingsDetailsResponseDto.periodicTapeManagerInventorySyncInterval) &&
        Objects.equals(this.unmountPeriodForMountedBackups, globalSettingsDetailsResponseDto.unmountPeriodForMountedBackups) &&
        Objects.equals(this.authSettings, globalSettingsDetailsResponseDto.authSettings) &&
        Objects.equals(this.emailName, globalSettingsDetailsResponseDto.emailName) &&
        Objects.equals(this.emailPort, globalSettingsDetailsResponseDto.emailPort) &&
        Objects.equals(this.emailRequireAuth, globalSettingsDetailsResponseDto.emailRequireAuth) &&
        Objects.equals(this.emailSmtpServer, globalSettingsDetailsResponseDto.emailSmtpServer) &&
        Objects.equals(this.emailSslPort, globalSettingsDetailsResponseDto.emailSslPort) &&
        Objects.equals(this.emailUserName, globalSettingsDetailsResponseDto.emailUserName) &&
        Objects.equals(this.emailAddress, globalSettingsDetailsResponseDto.emailAddress) &&
        Objects.equals(this.emailSendingTime, globalSettingsDetailsResponseDto.emailSendingTime) &&
        Objects.equals(this.modificationTime, globalSettingsDetailsResponseDto.modificationTime) &&
        Objects.equals(this.emailFailedBackupsNotification, globalSettingsDetailsResponseDto.emailFailedBackupsNotification) &&
        Objects.equals(this.emailGroupBy, globalSettingsDetailsResponseDto.emailGroupBy) &&
        Objects.equals(this.backupRemovalTime, globalSettingsDetailsResponseDto.backupRemovalTime) &&
        Objects.equals(this.snapshotRemovalTime, globalSettingsDetailsResponseDto.snapshotRemovalTime) &&
        Objects.equals(this.statusReportingSettings, globalSettingsDetailsResponseDto.statusReportingSettings) &&
        Objects.equals(this.uiSettings, globalSettingsDetailsResponseDto.uiSettings) &&
        Objects.equals(this.emailNotificationSettings, globalSettingsDetailsResponseDto.emailNotificationSettings) &&
        Objects.equals(this.sessionTimeout, globalSettingsDetailsResponseDto.sessionTimeout) &&
        Objects.equals(this.unmountTimeLimit, globalSettingsDetailsResponseDto.unmountTimeLimit) &&
        Objects.equals(this.keycloakEnabled, globalSettingsDetailsResponseDto.keycloakEnabled) &&
        Objects.equals(this.backupRetentionOffset, globalSettingsDetailsResponseDto.backupRetentionOffset) &&
        Objects.equals(this.instanceIpVisibleInReporting, globalSettingsDetailsResponseDto.instanceIpVisibleInReporting);
  }

  @Override
  public int hashCode() {
    // Objects.hash builds a varargs array over the same fields equals compares; a null field
    // contributes 0. Changing any field after putting the object in a HashSet or HashMap key
    // changes this value and makes it unreachable there.
    return Objects.hash(nodeStatusUpdateInterval, removedBackupRetention, removedSnapshotRetention, taskRetention, periodicInventorySyncInterval, periodicTapeManagerInventorySyncInterval, unmountPeriodForMountedBackups, authSettings, emailName, emailPort, emailRequireAuth, emailSmtpServer, emailSslPort, emailUserName, emailAddress, emailSendingTime, modificationTime, emailFailedBackupsNotification, emailGroupBy, backupRemovalTime, snapshotRemovalTime, statusReportingSettings, uiSettings, emailNotificationSettings, sessionTimeout, unmountTimeLimit, keycloakEnabled, backupRetentionOffset, instanceIpVisibleInReporting);
  }

  @Override
  public String toString() {
    // Builds a readable multi-line dump with one "name: value" line per field, in declaration
    // order.
    StringBuilder sb = new StringBuilder();
    // The header names the class literally, so renaming the class leaves this text stale unless it
    // is edited too.
    sb.append("class GlobalSettingsDetailsResponseDto {\n");
    
    // Every value goes through toIndentedString, so a nested object whose own toString spans
    // several lines stays indented under this field's line.
    sb.append("    nodeStatusUpdateInterval: ").append(toIndentedString(nodeStatusUpdateInterval)).append("\n");
    sb.append("    removedBackupRetention: ").append(toIndentedString(removedBackupRetention)).append("\n");
    sb.append("    removedSnapshotRetention: ").append(toIndentedString(removedSnapshotRetention)).append("\n");
    sb.append("    taskRetention: ").append(toIndentedString(taskRetention)).append("\n");
    sb.append("    periodicInventorySyncInterval: ").append(toIndentedString(periodicInventorySyncInterval)).append("\n");
    sb.append("    periodicTapeManagerInventorySyncInterval: ").append(toIndentedString(periodicTapeManagerInventorySyncInterval)).append("\n");
    sb.append("    unmountPeriodForMountedBackups: ").append(toIndentedString(unmountPeriodForMountedBackups)).append("\n");
    // authSettings is a nested object, so its multi-line text is indented by the helper; e.g. a
    // nested "class X {\n  a: 1\n}" prints with its inner lines shifted four spaces right.
    sb.append("    authSettings: ").append(toIndentedString(authSettings)).append("\n");
    sb.append("    emailName: ").append(toIndentedString(emailName)).append("\n");
    sb.append("    emailPort: ").append(toIndentedString(emailPort)).append("\n");
    sb.append("    emailRequireAuth: ").append(toIndentedString(emailRequireAuth)).append("\n");
    sb.append("    emailSmtpServer: ").append(toIndentedString(emailSmtpServer)).append("\n");
    sb.append("    emailSslPort: ").append(toIndentedString(emailSslPort)).append("\n");
    sb.append("    emailUserName: ").append(toIndentedString(emailUserName)).append("\n");
    sb.append("    emailAddress: ").append(toIndentedString(emailAddress)).append("\n");
    sb.append("    emailSendingTime: ").append(toIndentedString(emailSendingTime)).append("\n");
    sb.append("    modificationTime: ").append(toIndentedString(modificationTime)).append("\n");
    sb.append("    emailFailedBackupsNotification: ").append(toIndentedString(emailFailedBackupsNotification)).append("\n");
    sb.append("    emailGroupBy: ").append(toIndentedString(emailGroupBy)).append("\n");
    sb.append("    backupRemovalTime: ").append(toIndentedString(backupRemovalTime)).append("\n");
    sb.append("    snapshotRemovalTime: ").append(toIndentedString(snapshotRemovalTime)).append("\n");
    sb.append("    statusReportingSettings: ").append(toIndentedString(statusReportingSettings)).append("\n");
    sb.append("    uiSettings: ").append(toIndentedString(uiSettings)).append("\n");
    // The list prints with List.toString brackets, and any newlines in its elements' text are
    // indented as well.
    sb.append("    emailNotificationSettings: ").append(toIndentedString(emailNotificationSettings)).append("\n");
    sb.append("    sessionTimeout: ").append(toIndentedString(sessionTimeout)).append("\n");
    sb.append("    unmountTimeLimit: ").append(toIndentedString(unmountTimeLimit)).append("\n");
    sb.append("    keycloakEnabled: ").append(toIndentedString(keycloakEnabled)).append("\n");
    sb.append("    backupRetentionOffset: ").append(toIndentedString(backupRetentionOffset)).append("\n");
    sb.append("    instanceIpVisibleInReporting: ").append(toIndentedString(instanceIpVisibleInReporting)).append("\n");
    // Closing brace sits at column zero, matching the header line, so nesting this output in a
    // parent's toString stays balanced.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the text "null" rather than throwing, which lets toString run on a
    // freshly built, empty instance.
    if (o == null) {
      return "null";
    }
    // Each newline in the value's text gets four spaces after it, while the first line is left
    // alone because it follows the label; e.g. "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
