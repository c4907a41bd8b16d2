/*
 * Holds one request body for updating global settings as a mutable Jackson-mapped bean. Each of
 * its 26 properties is a field bound to a JSON key of the same name, read through a getter and
 * written through either a void setter or a same-named fluent method that returns this, so calls
 * can be chained. Every property starts as null except the email notification list, which starts
 * empty, so a new instance carries only what a caller sets. The nested enum converts the email
 * grouping string to a constant and back while JSON is read and written. equals, hashCode and
 * toString each walk the same fields, so adding or removing a property means changing all three
 * along with its getter, setter and fluent method.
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
 * No constructor is declared, so Jackson and callers use the implicit no-argument one and then
 * fill fields. Nothing in this class checks values, ranges, or whether properties marked required
 * in the schema annotations were set before the object is sent.
 */
public class GlobalSettingsUpdateRequestDto {
    @JsonProperty("nodeStatusUpdateInterval")
    private Long nodeStatusUpdateInterval = null;

    @JsonProperty("removedBackupRetention")
    private Long removedBackupRetention = null;

    @JsonProperty("removedSnapshotRetention")
    private Long removedSnapshotRetention = null;

    @JsonProperty("taskRetention")
    private Long taskRetention = null;

    @JsonProperty("periodicInventorySyncInterval")
    private Long periodicInventorySyncInterval = null;

    @JsonProperty("periodicTapeManagerInventorySyncInterval")
    private Long periodicTapeManagerInventorySyncInterval = null;

    /**
     * The nested settings object is held by reference. It takes part in equals, hashCode and
     * toString only through its own methods.
     */
    @JsonProperty("authSettings")
    private AuthSettingsUpdateRequestDto authSettings = null;

    @JsonProperty("emailName")
    private String emailName = null;

    /**
     * Integer rather than Long, with no range check, so any int value, negative ones included, is
     * stored as given.
     */
    @JsonProperty("emailPort")
    private Integer emailPort = null;

    /**
     * A boxed Boolean has three states here: true, false, and null for never set.
     */
    @JsonProperty("emailRequireAuth")
    private Boolean emailRequireAuth = null;

    @JsonProperty("emailSmtpServer")
    private String emailSmtpServer = null;

    @JsonProperty("emailSslPort")
    private Integer emailSslPort = null;

    @JsonProperty("emailUserName")
    private String emailUserName = null;

    @JsonProperty("emailAddress")
    private String emailAddress = null;

    /**
     * Stored as a raw Long with no conversion in this class, so the number the caller supplies is
     * the number that gets serialized.
     */
    @JsonProperty("emailSendingTime")
    private Long emailSendingTime = null;

    @JsonProperty("backupRemovalTime")
    private Long backupRemovalTime = null;

    @JsonProperty("emailFailedBackupsNotification")
    private Boolean emailFailedBackupsNotification = null;

    /**
     * Gets or Sets emailGroupBy
     */
    public enum EmailGroupByEnum {
        /**
         * Each constant carries a string equal to its name. That string, not the Java name, goes
         * on the wire through getValue, so editing a value here changes the JSON while the
         * constant keeps its name.
         */
        POLICY("POLICY"),
        HV("HV"),
        HVM("HVM"),
        DATACENTER("DATACENTER"),
        CLUSTER("CLUSTER"),
        NONE("NONE");

        /**
         * Assigned once by the constructor and never reassigned in the code shown.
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
            // Every constant passes a non-null literal to the constructor, so this returns the
            // same text as getValue.
            return String.valueOf(value);
        }

        @JsonCreator
        public static EmailGroupByEnum fromValue(String text) {
            // Scans the six constants in declaration order with an exact, case-sensitive
            // whole-string comparison. "HVM" matches only HVM, and "HV" does not match HVM.
            for (EmailGroupByEnum b : EmailGroupByEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            // Unknown or null text gives null instead of an exception. For example, lower-case
            // "cluster" leaves emailGroupBy null after reading, so a misspelled value in the JSON
            // is dropped rather than rejected.
            return null;
        }
    }

    /**
     * Holds a constant or null; null comes both from never setting the field and from unrecognised
     * text during reading.
     */
    @JsonProperty("emailGroupBy")
    private EmailGroupByEnum emailGroupBy = null;

    @JsonProperty("snapshotRemovalTime")
    private Long snapshotRemovalTime = null;

    /**
     * Nested object stored by reference like authSettings; whatever it contains is serialized and
     * compared through its own methods.
     */
    @JsonProperty("statusReportingSettings")
    private StatusReportingSettingsUpdateRequestDto statusReportingSettings = null;

    @JsonProperty("uiSettings")
    private UiSettingsUpdateRequestDto uiSettings = null;

    /**
     * The only property that does not start as null. It starts as an empty ArrayList so
     * addEmailNotificationSettingsItem can append without a prior setter call.
     */
    @JsonProperty("emailNotificationSettings")
    private List<EmailNotificationSettingsRequest> emailNotificationSettings = new ArrayList<EmailNotificationSettingsRequest>();

    @JsonProperty("sessionTimeout")
    private Long sessionTimeout = null;

    @JsonProperty("unmountTimeLimit")
    private Long unmountTimeLimit = null;

    @JsonProperty("unmountPeriodForMountedBackups")
    private Long unmountPeriodForMountedBackups = null;

    @JsonProperty("instanceIpVisibleInReporting")
    private Boolean instanceIpVisibleInReporting = null;

    /**
     * Get nodeStatusUpdateInterval
     *
     * @return nodeStatusUpdateInterval
     */
    @Schema(required = true, description = "")
    public Long getNodeStatusUpdateInterval() {
        // Returns the stored wrapper, which may be null; a caller that unboxes it into a long gets
        // a NullPointerException if it was never set.
        return nodeStatusUpdateInterval;
    }

    /**
     * Stores the argument exactly as given, null included, with no validation.
     */
    public void setNodeStatusUpdateInterval(Long nodeStatusUpdateInterval) {
        this.nodeStatusUpdateInterval = nodeStatusUpdateInterval;
    }

    /**
     * Performs the same assignment as the setter but returns this, so a request can be built as
     * new GlobalSettingsUpdateRequestDto().nodeStatusUpdateInterval(a).taskRetention(b). Both
     * forms write the same field and can be mixed freely.
     */
    public GlobalSettingsUpdateRequestDto nodeStatusUpdateInterval(Long nodeStatusUpdateInterval) {
        this.nodeStatusUpdateInterval = nodeStatusUpdateInterval;
        // The returned object is this same instance, not a copy, so any earlier reference to it
        // sees the change too.
        return this;
    }

    /**
     * Get removedBackupRetention
     *
     * @return removedBackupRetention
     */
    @Schema(required = true, description = "")
    public Long getRemovedBackupRetention() {
        return removedBackupRetention;
    }

    public void setRemovedBackupRetention(Long removedBackupRetention) {
        this.removedBackupRetention = removedBackupRetention;
    }

    public GlobalSettingsUpdateRequestDto removedBackupRetention(Long removedBackupRetention) {
        this.removedBackupRetention = removedBackupRetention;
        return this;
    }

    /**
     * Get removedSnapshotRetention
     *
     * @return removedSnapshotRetention
     */
    @Schema(required = true, description = "")
    public Long getRemovedSnapshotRetention() {
        return removedSnapshotRetention;
    }

    public void setRemovedSnapshotRetention(Long removedSnapshotRetention) {
        this.removedSnapshotRetention = removedSnapshotRetention;
    }

    public GlobalSettingsUpdateRequestDto removedSnapshotRetention(Long removedSnapshotRetention) {
        this.removedSnapshotRetention = removedSnapshotRetention;
        return this;
    }

    /**
     * Get taskRetention
     *
     * @return taskRetention
     */
    @Schema(required = true, description = "")
    public Long getTaskRetention() {
        return taskRetention;
    }

    public void setTaskRetention(Long taskRetention) {
        this.taskRetention = taskRetention;
    }

    public GlobalSettingsUpdateRequestDto taskRetention(Long taskRetention) {
        this.taskRetention = taskRetention;
        return this;
    }

    /**
     * Get periodicInventorySyncInterval
     *
     * @return periodicInventorySyncInterval
     */
    @Schema(required = true, description = "")
    public Long getPeriodicInventorySyncInterval() {
        return periodicInventorySyncInterval;
    }

    public void setPeriodicInventorySyncInterval(Long periodicInventorySyncInterval) {
        this.periodicInventorySyncInterval = periodicInventorySyncInterval;
    }

    public GlobalSettingsUpdateRequestDto periodicInventorySyncInterval(Long periodicInventorySyncInterval) {
        this.periodicInventorySyncInterval = periodicInventorySyncInterval;
        return this;
    }

    /**
     * Gets or Sets periodicTapeManagerInventorySyncInterval
     *
     * @return periodicTapeManagerInventorySyncInterval
     */
    @Schema(required = true, description = "")
    public Long getPeriodicTapeManagerInventorySyncInterval() {
        return periodicTapeManagerInventorySyncInterval;
    }

    public void setPeriodicTapeManagerInventorySyncInterval(Long periodicTapeManagerInventorySyncInterval) {
        this.periodicTapeManagerInventorySyncInterval = periodicTapeManagerInventorySyncInterval;
    }

    public GlobalSettingsUpdateRequestDto periodicTapeManagerInventorySyncInterval(Long periodicTapeManagerInventorySyncInterval) {
        this.periodicTapeManagerInventorySyncInterval = periodicTapeManagerInventorySyncInterval;
        return this;
    }

    /**
     * Get authSettings
     *
     * @return authSettings
     */
    @Schema(required = true, description = "")
    public AuthSettingsUpdateRequestDto getAuthSettings() {
        return authSettings;
    }

    public void setAuthSettings(AuthSettingsUpdateRequestDto authSettings) {
        this.authSettings = authSettings;
    }

    /**
     * Keeps the caller's nested object by reference, so later changes to that object show up in
     * this request's serialized form and in equality checks.
     */
    public GlobalSettingsUpdateRequestDto authSettings(AuthSettingsUpdateRequestDto authSettings) {
        this.authSettings = authSettings;
        return this;
    }

    /**
     * Get emailName
     *
     * @return emailName
     */
    @Schema(required = true, description = "")
    public String getEmailName() {
        return emailName;
    }

    public void setEmailName(String emailName) {
        this.emailName = emailName;
    }

    public GlobalSettingsUpdateRequestDto emailName(String emailName) {
        this.emailName = emailName;
        return this;
    }

    /**
     * Gets or Sets emailPort
     *
     * @return emailPort
     */
    @Schema(required = true, description = "")
    public Integer getEmailPort() {
        return emailPort;
    }

    public void setEmailPort(Integer emailPort) {
        this.emailPort = emailPort;
    }

    public GlobalSettingsUpdateRequestDto emailPort(Integer emailPort) {
        this.emailPort = emailPort;
        return this;
    }

    /**
     * Get emailRequireAuth
     *
     * @return emailRequireAuth
     */
    @Schema(required = true, description = "")
    public Boolean isEmailRequireAuth() {
        // Named with the is prefix yet returns a boxed Boolean, so it can return null. The JSON
        // key still comes from the annotation on the field.
        return emailRequireAuth;
    }

    public void setEmailRequireAuth(Boolean emailRequireAuth) {
        this.emailRequireAuth = emailRequireAuth;
    }

    public GlobalSettingsUpdateRequestDto emailRequireAuth(Boolean emailRequireAuth) {
        this.emailRequireAuth = emailRequireAuth;
        return this;
    }

    /**
     * Get emailSmtpServer
     *
     * @return emailSmtpServer
     */
    @Schema(required = true, description = "")
    public String getEmailSmtpServer() {
        return emailSmtpServer;
    }

    public void setEmailSmtpServer(String emailSmtpServer) {
        this.emailSmtpServer = emailSmtpServer;
    }

    public GlobalSettingsUpdateRequestDto emailSmtpServer(String emailSmtpServer) {
        this.emailSmtpServer = emailSmtpServer;
        return this;
    }

    /**
     * Gets or Sets emailSslPort
     *
     * @return emailSslPort
     */
    @Schema(description = "")
    public Integer getEmailSslPort() {
        // Unlike most getters here, its @Schema omits required = true, as do the ones for
        // emailFailedBackupsNotification and instanceIpVisibleInReporting. That annotation is
        // OpenAPI description metadata; this class stores, compares and prints the field the same
        // way as the others.
        return emailSslPort;
    }

    public void setEmailSslPort(Integer emailSslPort) {
        this.emailSslPort = emailSslPort;
    }

    public GlobalSettingsUpdateRequestDto emailSslPort(Integer emailSslPort) {
        this.emailSslPort = emailSslPort;
        return this;
    }

    /**
     * Get emailUserName
     *
     * @return emailUserName
     */
    @Schema(required = true, description = "")
    public String getEmailUserName() {
        return emailUserName;
    }

    public void setEmailUserName(String emailUserName) {
        this.emailUserName = emailUserName;
    }

    public GlobalSettingsUpdateRequestDto emailUserName(String emailUserName) {
        this.emailUserName = emailUserName;
        return this;
    }

    /**
     * Gets or Sets emailAddress
     *
     * @return emailAddress
     */
    @Schema(required = true, description = "")
    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public GlobalSettingsUpdateRequestDto emailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
        return this;
    }

    /**
     * Get emailSendingTime
     *
     * @return emailSendingTime
     */
    @Schema(required = true, description = "")
    public Long getEmailSendingTime() {
        return emailSendingTime;
    }

    public void setEmailSendingTime(Long emailSendingTime) {
        this.emailSendingTime = emailSendingTime;
    }

    public GlobalSettingsUpdateRequestDto emailSendingTime(Long emailSendingTime) {
        this.emailSendingTime = emailSendingTime;
        return this;
    }

    /**
     * Get backupRemovalTime
     *
     * @return backupRemovalTime
     */
    @Schema(required = true, description = "")
    public Long getBackupRemovalTime() {
        return backupRemovalTime;
    }

    public void setBackupRemovalTime(Long backupRemovalTime) {
        this.backupRemovalTime = backupRemovalTime;
    }

    public GlobalSettingsUpdateRequestDto backupRemovalTime(Long backupRemovalTime) {
        this.backupRemovalTime = backupRemovalTime;
        return this;
    }

    /**
     * Gets or Sets emailFailedBackupsNotification
     *
     * @return emailFailedBackupsNotification
     */
    @Schema(description = "")
    public Boolean isEmailFailedBackupsNotification() {
        return emailFailedBackupsNotification;
    }

    public void setEmailFailedBackupsNotification(Boolean emailFailedBackupsNotification) {
        this.emailFailedBackupsNotification = emailFailedBackupsNotification;
    }

    public GlobalSettingsUpdateRequestDto emailFailedBackupsNotification(Boolean emailFailedBackupsNotification) {
        this.emailFailedBackupsNotification = emailFailedBackupsNotification;
        return this;
    }

    /**
     * Get emailGroupBy
     *
     * @return emailGroupBy
     */
    @Schema(required = true, description = "")
    public EmailGroupByEnum getEmailGroupBy() {
        return emailGroupBy;
    }

    public void setEmailGroupBy(EmailGroupByEnum emailGroupBy) {
        this.emailGroupBy = emailGroupBy;
    }

    /**
     * Accepts only a constant or null. No String overload exists, so code holding raw text must go
     * through EmailGroupByEnum.fromValue first and handle its possible null result.
     */
    public GlobalSettingsUpdateRequestDto emailGroupBy(EmailGroupByEnum emailGroupBy) {
        this.emailGroupBy = emailGroupBy;
        return this;
    }

    /**
     * Get snapshotRemovalTime
     *
     * @return snapshotRemovalTime
     */
    @Schema(required = true, description = "")
    public Long getSnapshotRemovalTime() {
        return snapshotRemovalTime;
    }

    public void setSnapshotRemovalTime(Long snapshotRemovalTime) {
        this.snapshotRemovalTime = snapshotRemovalTime;
    }

    public GlobalSettingsUpdateRequestDto snapshotRemovalTime(Long snapshotRemovalTime) {
        this.snapshotRemovalTime = snapshotRemovalTime;
        return this;
    }

    /**
     * Get statusReportingSettings
     *
     * @return statusReportingSettings
     */
    @Schema(required = true, description = "")
    public StatusReportingSettingsUpdateRequestDto getStatusReportingSettings() {
        return statusReportingSettings;
    }

    public void setStatusReportingSettings(StatusReportingSettingsUpdateRequestDto statusReportingSettings) {
        this.statusReportingSettings = statusReportingSettings;
    }

    public GlobalSettingsUpdateRequestDto statusReportingSettings(StatusReportingSettingsUpdateRequestDto statusReportingSettings) {
        this.statusReportingSettings = statusReportingSettings;
        return this;
    }

    /**
     * Get uiSettings
     *
     * @return uiSettings
     */
    @Schema(required = true, description = "")
    public UiSettingsUpdateRequestDto getUiSettings() {
        return uiSettings;
    }

    public void setUiSettings(UiSettingsUpdateRequestDto uiSettings) {
        this.uiSettings = uiSettings;
    }

    public GlobalSettingsUpdateRequestDto uiSettings(UiSettingsUpdateRequestDto uiSettings) {
        this.uiSettings = uiSettings;
        return this;
    }

    /**
     * Gets or Sets emailNotificationSettings
     *
     * @return emailNotificationSettings
     */
    @Schema(required = true, description = "")
    public List<EmailNotificationSettingsRequest> getEmailNotificationSettings() {
        // Returns the live list, not a copy, so adding to or clearing the returned list changes
        // this request and its equals and hashCode.
        return emailNotificationSettings;
    }

    public void setEmailNotificationSettings(List<EmailNotificationSettingsRequest> emailNotificationSettings) {
        // Stores the caller's list by reference. Passing null replaces the starting empty list,
        // after which addEmailNotificationSettingsItem throws NullPointerException; passing an
        // unmodifiable list makes later adds throw UnsupportedOperationException.
        this.emailNotificationSettings = emailNotificationSettings;
    }

    /**
     * Fluent form of the setter above, with the same by-reference and null behaviour.
     */
    public GlobalSettingsUpdateRequestDto emailNotificationSettings(List<EmailNotificationSettingsRequest> emailNotificationSettings) {
        this.emailNotificationSettings = emailNotificationSettings;
        return this;
    }

    public GlobalSettingsUpdateRequestDto addEmailNotificationSettingsItem(EmailNotificationSettingsRequest emailNotificationSettingsItem) {
        // Appends in call order to whatever list is currently held. The starting ArrayList accepts
        // duplicates and null items. Order matters later, because list equality compares element
        // by element.
        this.emailNotificationSettings.add(emailNotificationSettingsItem);
        return this;
    }

    /**
     * Get sessionTimeout
     *
     * @return sessionTimeout
     */
    @Schema(required = true, description = "")
    public Long getSessionTimeout() {
        return sessionTimeout;
    }

    public void setSessionTimeout(Long sessionTimeout) {
        this.sessionTimeout = sessionTimeout;
    }

    public GlobalSettingsUpdateRequestDto sessionTimeout(Long sessionTimeout) {
        this.sessionTimeout = sessionTimeout;
        return this;
    }

    /**
     * Gets or Sets unmountTimeLimit
     *
     * @return unmountTimeLimit
     */
    @Schema(required = true, description = "")
    public Long getUnmountTimeLimit() {
        return unmountTimeLimit;
    }

    public void setUnmountTimeLimit(Long unmountTimeLimit) {
        this.unmountTimeLimit = unmountTimeLimit;
    }

    public GlobalSettingsUpdateRequestDto unmountTimeLimit(Long unmountTimeLimit) {
        this.unmountTimeLimit = unmountTimeLimit;
        return this;
    }

    /**
     * Gets or Sets unmountPeriodForMountedBackups
     *
     * @return unmountPeriodForMountedBackups
     */
    @Schema(required = true, description = "")
    public Long getUnmountPeriodForMountedBackups() {
        return unmountPeriodForMountedBackups;
    }

    public void setUnmountPeriodForMountedBackups(Long unmountPeriodForMountedBackups) {
        this.unmountPeriodForMountedBackups = unmountPeriodForMountedBackups;
    }

    public GlobalSettingsUpdateRequestDto unmountPeriodForMountedBackups(Long unmountPeriodForMountedBackups) {
        this.unmountPeriodForMountedBackups = unmountPeriodForMountedBackups;
        return this;
    }

    /**
     * Gets or Sets instanceIpVisibleInReporting
     *
     * @return instanceIpVisibleInReporting
     */
    @Schema(description = "")
    public Boolean isInstanceIpVisibleInReporting() {
        return instanceIpVisibleInReporting;
    }

    public void setInstanceIpVisibleInReporting(Boolean instanceIpVisibleInReporting) {
        this.instanceIpVisibleInReporting = instanceIpVisibleInReporting;
    }

    public GlobalSettingsUpdateRequestDto instanceIpVisibleInReporting(Boolean instanceIpVisibleInReporting) {
        this.instanceIpVisibleInReporting = instanceIpVisibleInReporting;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        // Identity shortcut: an object always equals itself, so the 26 field comparisons are
        // skipped.
        if (this == o) {
            return true;
        }
        // Uses exact class comparison rather than instanceof, so an instance of a subclass never
        // equals a plain GlobalSettingsUpdateRequestDto even when every field matches. Null is
        // rejected here, before the cast below.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The cast cannot fail because the class check above has already passed.
        GlobalSettingsUpdateRequestDto globalSettingsUpdateRequestDto = (GlobalSettingsUpdateRequestDto) o;
        // Compares all 26 fields with Objects.equals, which treats two nulls as equal and
        // otherwise calls the field's own equals. Nested objects use their own definitions, and
        // the list compares size and elements in order, so [a, b] differs from [b, a]. An empty
        // list does not equal a null list, so two requests that differ only in that way are
        // unequal.
        return Objects.equals(this.nodeStatusUpdateInterval, globalSettingsUpdateRequestDto.nodeStatusUpdateInterval) &&
                Objects.equals(this.removedBackupRetention, globalSettingsUpdateRequestDto.removedBackupRetention) &&
                Objects.equals(this.removedSnapshotRetention, globalSettingsUpdateRequestDto.removedSnapshotRetention) &&
                Objects.equals(this.taskRetention, globalSettingsUpdateRequestDto.taskRetention) &&
                Objects.equals(this.periodicInventorySyncInterval, globalSettingsUpdateRequestDto.periodicInventorySyncInterval) &&
                Objects.equals(this.periodicTapeManagerInventorySyncInterval, globalSettingsUpdateRequestDto.periodicTapeManagerInventorySyncInterval) &&
                Objects.equals(this.authSettings, globalSettingsUpdateRequestDto.authSettings) &&
                Objects.equals(this.emailName, globalSettingsUpdateRequestDto.emailName) &&
                Objects.equals(this.emailPort, globalSettingsUpdateRequestDto.emailPort) &&
                Objects.equals(this.emailRequireAuth, globalSettingsUpdateRequestDto.emailRequireAuth) &&
                Objects.equals(this.emailSmtpServer, globalSettingsUpdateRequestDto.emailSmtpServer) &&
                Objects.equals(this.emailSslPort, globalSettingsUpdateRequestDto.emailSslPort) &&
                Objects.equals(this.emailUserName, globalSettingsUpdateRequestDto.emailUserName) &&
                Objects.equals(this.emailAddress, globalSettingsUpdateRequestDto.emailAddress) &&
                Objects.equals(this.emailSendingTime, globalSettingsUpdateRequestDto.emailSendingTime) &&
                Objects.equals(this.backupRemovalTime, globalSettingsUpdateRequestDto.backupRemovalTime) &&
                Objects.equals(this.emailFailedBackupsNotification, globalSettingsUpdateRequestDto.emailFailedBackupsNotification) &&
                Objects.equals(this.emailGroupBy, globalSettingsUpdateRequestDto.emailGroupBy) &&
                Objects.equals(this.snapshotRemovalTime, globalSettingsUpdateRequestDto.snapshotRemovalTime) &&
                Objects.equals(this.statusReportingSettings, globalSettingsUpdateRequestDto.statusReportingSettings) &&
                Objects.equals(this.uiSettings, globalSettingsUpdateRequestDto.uiSettings) &&
                Objects.equals(this.emailNotificationSettings, globalSettingsUpdateRequestDto.emailNotificationSettings) &&
                Objects.equals(this.sessionTimeout, globalSettingsUpdateRequestDto.sessionTimeout) &&
                Objects.equals(this.unmountTimeLimit, globalSettingsUpdateRequestDto.unmountTimeLimit) &&
                Objects.equals(this.unmountPeriodForMountedBackups, globalSettingsUpdateRequestDto.unmountPeriodForMountedBackups) &&
                Objects.equals(this.instanceIpVisibleInReporting, globalSettingsUpdateRequestDto.instanceIpVisibleInReporting);
    }

    @Override
    public int hashCode() {
        // Hashes the same 26 fields as equals, which keeps equal objects' hashes equal. Every
        // field is mutable, so changing one after the object is placed in a HashSet or used as a
        // HashMap key changes its hash, and the entry can no longer be found by lookup.
        return Objects.hash(nodeStatusUpdateInterval, removedBackupRetention, removedSnapshotRetention, taskRetention, periodicInventorySyncInterval, periodicTapeManagerInventorySyncInterval, authSettings, emailName, emailPort, emailRequireAuth, emailSmtpServer, emailSslPort, emailUserName, emailAddress, emailSendingTime, backupRemovalTime, emailFailedBackupsNotification, emailGroupBy, snapshotRemovalTime, statusReportingSettings, uiSettings, emailNotificationSettings, sessionTimeout, unmountTimeLimit, unmountPeriodForMountedBackups, instanceIpVisibleInReporting);
    }

    @Override
    public String toString() {

        // Builds a multi-line dump: a header line, one line per field in declaration order
        // indented four spaces, then a closing brace with no trailing newline.
        StringBuilder sb = new StringBuilder();
        sb.append("class GlobalSettingsUpdateRequestDto {\n");

        sb.append("    nodeStatusUpdateInterval: ").append(toIndentedString(nodeStatusUpdateInterval)).append("\n");
        sb.append("    removedBackupRetention: ").append(toIndentedString(removedBackupRetention)).append("\n");
        sb.append("    removedSnapshotRetention: ").append(toIndentedString(removedSnapshotRetention)).append("\n");
        sb.append("    taskRetention: ").append(toIndentedString(taskRetention)).append("\n");
        sb.append("    periodicInventorySyncInterval: ").append(toIndentedString(periodicInventorySyncInterval)).append("\n");
        sb.append("    periodicTapeManagerInventorySyncInterval: ").append(toIndentedString(periodicTapeManagerInventorySyncInterval)).append("\n");
        // Nested objects pass through toIndentedString so that their own multi-line output stays
        // visually inside this block instead of starting at the left margin.
        sb.append("    authSettings: ").append(toIndentedString(authSettings)).append("\n");
        sb.append("    emailName: ").append(toIndentedString(emailName)).append("\n");
        sb.append("    emailPort: ").append(toIndentedString(emailPort)).append("\n");
        sb.append("    emailRequireAuth: ").append(toIndentedString(emailRequireAuth)).append("\n");
        sb.append("    emailSmtpServer: ").append(toIndentedString(emailSmtpServer)).append("\n");
        sb.append("    emailSslPort: ").append(toIndentedString(emailSslPort)).append("\n");
        sb.append("    emailUserName: ").append(toIndentedString(emailUserName)).append("\n");
        sb.append("    emailAddress: ").append(toIndentedString(emailAddress)).append("\n");
        sb.append("    emailSendingTime: ").append(toIndentedString(emailSendingTime)).append("\n");
        sb.append("    backupRemovalTime: ").append(toIndentedString(backupRemovalTime)).append("\n");
        sb.append("    emailFailedBackupsNotification: ").append(toIndentedString(emailFailedBackupsNotification)).append("\n");
        // The enum prints through its toString, which gives its wire value, such as POLICY.
        sb.append("    emailGroupBy: ").append(toIndentedString(emailGroupBy)).append("\n");
        sb.append("    snapshotRemovalTime: ").append(toIndentedString(snapshotRemovalTime)).append("\n");
        sb.append("    statusReportingSettings: ").append(toIndentedString(statusReportingSettings)).append("\n");
        sb.append("    uiSettings: ").append(toIndentedString(uiSettings)).append("\n");
        // The list prints through its own toString: square brackets with elements separated by
        // commas, each element shown through its own toString.
        sb.append("    emailNotificationSettings: ").append(toIndentedString(emailNotificationSettings)).append("\n");
        sb.append("    sessionTimeout: ").append(toIndentedString(sessionTimeout)).append("\n");
        sb.append("    unmountTimeLimit: ").append(toIndentedString(unmountTimeLimit)).append("\n");
        sb.append("    unmountPeriodForMountedBackups: ").append(toIndentedString(unmountPeriodForMountedBackups)).append("\n");
        sb.append("    instanceIpVisibleInReporting: ").append(toIndentedString(instanceIpVisibleInReporting)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Null becomes the literal text "null" rather than causing an exception, so unset fields
        // still get a line.
        if (o == null) {
            return "null";
        }
        // Inserts four spaces after every newline and leaves the first line alone. For example, a
        // nested value "class A {\n    x: 1\n}" becomes "class A {\n        x: 1\n    }", which
        // places its inner lines one level deeper than the field line holding it.
        return o.toString().replace("\n", "\n    ");
    }
}
