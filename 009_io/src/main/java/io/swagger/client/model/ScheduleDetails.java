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
 * ScheduleDetails
 */
public class ScheduleDetails {
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("hour")
  private Long hour = null;

  @JsonProperty("startWindowLength")
  private Long startWindowLength = null;

  @JsonProperty("active")
  private Boolean active = null;

  @JsonProperty("lastRun")
  private OffsetDateTime lastRun = null;

  /**
   * Gets or Sets daysOfWeek
   */
  public enum DaysOfWeekEnum {
    MONDAY("MONDAY"),
    
    TUESDAY("TUESDAY"),
    
    WEDNESDAY("WEDNESDAY"),
    
    THURSDAY("THURSDAY"),
    
    FRIDAY("FRIDAY"),
    
    SATURDAY("SATURDAY"),
    
    SUNDAY("SUNDAY");

    private String value;

    DaysOfWeekEnum(String value) {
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
    public static DaysOfWeekEnum fromValue(String input) {
      for (DaysOfWeekEnum b : DaysOfWeekEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("daysOfWeek")
  private List<DaysOfWeekEnum> daysOfWeek = null;

  /**
   * Gets or Sets dayOfWeekOccurrences
   */
  public enum DayOfWeekOccurrencesEnum {
    FIRST_IN_MONTH("FIRST_IN_MONTH"),
    
    SECOND_IN_MONTH("SECOND_IN_MONTH"),
    
    THIRD_IN_MONTH("THIRD_IN_MONTH"),
    
    FOURTH_IN_MONTH("FOURTH_IN_MONTH"),
    
    LAST_IN_MONTH("LAST_IN_MONTH");

    private String value;

    DayOfWeekOccurrencesEnum(String value) {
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
    public static DayOfWeekOccurrencesEnum fromValue(String input) {
      for (DayOfWeekOccurrencesEnum b : DayOfWeekOccurrencesEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("dayOfWeekOccurrences")
  private List<DayOfWeekOccurrencesEnum> dayOfWeekOccurrences = null;

  /**
   * Gets or Sets months
   */
  public enum MonthsEnum {
    JANUARY("JANUARY"),
    
    FEBRUARY("FEBRUARY"),
    
    MARCH("MARCH"),
    
    APRIL("APRIL"),
    
    MAY("MAY"),
    
    JUNE("JUNE"),
    
    JULY("JULY"),
    
    AUGUST("AUGUST"),
    
    SEPTEMBER("SEPTEMBER"),
    
    OCTOBER("OCTOBER"),
    
    NOVEMBER("NOVEMBER"),
    
    DECEMBER("DECEMBER");

    private String value;

    MonthsEnum(String value) {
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
    public static MonthsEnum fromValue(String input) {
      for (MonthsEnum b : MonthsEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("months")
  private List<MonthsEnum> months = null;

  @JsonProperty("rules")
  private List<NameAndGuid> rules = null;

  /**
   * Gets or Sets backupType
   */
  public enum BackupTypeEnum {
    FULL("FULL"),
    
    INCREMENTAL("INCREMENTAL"),
    
    SYNTHETIC("SYNTHETIC"),
    
    SYNCHRONIZATION("SYNCHRONIZATION");

    private String value;

    BackupTypeEnum(String value) {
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
    public static BackupTypeEnum fromValue(String input) {
      for (BackupTypeEnum b : BackupTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("backupType")
  private BackupTypeEnum backupType = null;

  /**
   * Gets or Sets type
   */
  public enum TypeEnum {
    VM_BACKUP("VM_BACKUP"),
    
    VM_SNAPSHOT("VM_SNAPSHOT"),
    
    STORAGE_SNAPSHOT("STORAGE_SNAPSHOT"),
    
    APP_BACKUP("APP_BACKUP"),
    
    VM_RESTORE("VM_RESTORE"),
    
    STORAGE_BACKUP("STORAGE_BACKUP"),
    
    CLOUD_BACKUP("CLOUD_BACKUP");

    private String value;

    TypeEnum(String value) {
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
    public static TypeEnum fromValue(String input) {
      for (TypeEnum b : TypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("type")
  private TypeEnum type = null;

  /**
   * Gets or Sets executionType
   */
  public enum ExecutionTypeEnum {
    TIME("TIME"),
    
    INTERVAL("INTERVAL");

    private String value;

    ExecutionTypeEnum(String value) {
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
    public static ExecutionTypeEnum fromValue(String input) {
      for (ExecutionTypeEnum b : ExecutionTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("executionType")
  private ExecutionTypeEnum executionType = null;

  @JsonProperty("interval")
  private ScheduleIntervalDetails interval = null;

  public ScheduleDetails guid(String guid) {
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

  public ScheduleDetails name(String name) {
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

  public ScheduleDetails hour(Long hour) {
    this.hour = hour;
    return this;
  }

   /**
   * Get hour
   * @return hour
  **/
  @Schema(description = "")
  public Long getHour() {
    return hour;
  }

  public void setHour(Long hour) {
    this.hour = hour;
  }

  public ScheduleDetails startWindowLength(Long startWindowLength) {
    this.startWindowLength = startWindowLength;
    return this;
  }

   /**
   * Get startWindowLength
   * @return startWindowLength
  **/
  @Schema(description = "")
  public Long getStartWindowLength() {
    return startWindowLength;
  }

  public void setStartWindowLength(Long startWindowLength) {
    this.startWindowLength = startWindowLength;
  }

  public ScheduleDetails active(Boolean active) {
    this.active = active;
    return this;
  }

   /**
   * Get active
   * @return active
  **/
  @Schema(description = "")
  public Boolean isActive() {
    return active;
  }

  public void setActive(Boolean active) {
    this.active = active;
  }

  public ScheduleDetails lastRun(OffsetDateTime lastRun) {
    this.lastRun = lastRun;
    return this;
  }

   /**
   * Get lastRun
   * @return lastRun
  **/
  @Schema(description = "")
  public OffsetDateTime getLastRun() {
    return lastRun;
  }

  public void setLastRun(OffsetDateTime lastRun) {
    this.lastRun = lastRun;
  }

  public ScheduleDetails daysOfWeek(List<DaysOfWeekEnum> daysOfWeek) {
    this.daysOfWeek = daysOfWeek;
    return this;
  }

  public ScheduleDetails addDaysOfWeekItem(DaysOfWeekEnum daysOfWeekItem) {
    if (this.daysOfWeek == null) {
      this.daysOfWeek = new ArrayList<DaysOfWeekEnum>();
    }
    this.daysOfWeek.add(daysOfWeekItem);
    return this;
  }

   /**
   * Get daysOfWeek
   * @return daysOfWeek
  **/
  @Schema(description = "")
  public List<DaysOfWeekEnum> getDaysOfWeek() {
    return daysOfWeek;
  }

  public void setDaysOfWeek(List<DaysOfWeekEnum> daysOfWeek) {
    this.daysOfWeek = daysOfWeek;
  }

  public ScheduleDetails dayOfWeekOccurrences(List<DayOfWeekOccurrencesEnum> dayOfWeekOccurrences) {
    this.dayOfWeekOccurrences = dayOfWeekOccurrences;
    return this;
  }

  public ScheduleDetails addDayOfWeekOccurrencesItem(DayOfWeekOccurrencesEnum dayOfWeekOccurrencesItem) {
    if (this.dayOfWeekOccurrences == null) {
      this.dayOfWeekOccurrences = new ArrayList<DayOfWeekOccurrencesEnum>();
    }
    this.dayOfWeekOccurrences.add(dayOfWeekOccurrencesItem);
    return this;
  }

   /**
   * Get dayOfWeekOccurrences
   * @return dayOfWeekOccurrences
  **/
  @Schema(description = "")
  public List<DayOfWeekOccurrencesEnum> getDayOfWeekOccurrences() {
    return dayOfWeekOccurrences;
  }

  public void setDayOfWeekOccurrences(List<DayOfWeekOccurrencesEnum> dayOfWeekOccurrences) {
    this.dayOfWeekOccurrences = dayOfWeekOccurrences;
  }

  public ScheduleDetails months(List<MonthsEnum> months) {
    this.months = months;
    return this;
  }

  public ScheduleDetails addMonthsItem(MonthsEnum monthsItem) {
    if (this.months == null) {
      this.months = new ArrayList<MonthsEnum>();
    }
    this.months.add(monthsItem);
    return this;
  }

   /**
   * Get months
   * @return months
  **/
  @Schema(description = "")
  public List<MonthsEnum> getMonths() {
    return months;
  }

  public void setMonths(List<MonthsEnum> months) {
    this.months = months;
  }

  public ScheduleDetails rules(List<NameAndGuid> rules) {
    this.rules = rules;
    return this;
  }

  public ScheduleDetails addRulesItem(NameAndGuid rulesItem) {
    if (this.rules == null) {
      this.rules = new ArrayList<NameAndGuid>();
    }
    this.rules.add(rulesItem);
    return this;
  }

   /**
   * Get rules
   * @return rules
  **/
  @Schema(description = "")
  public List<NameAndGuid> getRules() {
    return rules;
  }

  public void setRules(List<NameAndGuid> rules) {
    this.rules = rules;
  }

  public ScheduleDetails backupType(BackupTypeEnum backupType) {
    this.backupType = backupType;
    return this;
  }

   /**
   * Get backupType
   * @return backupType
  **/
  @Schema(description = "")
  public BackupTypeEnum getBackupType() {
    return backupType;
  }

  public void setBackupType(BackupTypeEnum backupType) {
    this.backupType = backupType;
  }

  public ScheduleDetails type(TypeEnum type) {
    this.type = type;
    return this;
  }

   /**
   * Get type
   * @return type
  **/
  @Schema(description = "")
  public TypeEnum getType() {
    return type;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }

  public ScheduleDetails executionType(ExecutionTypeEnum executionType) {
    this.executionType = executionType;
    return this;
  }

   /**
   * Get executionType
   * @return executionType
  **/
  @Schema(description = "")
  public ExecutionTypeEnum getExecutionType() {
    return executionType;
  }

  public void setExecutionType(ExecutionTypeEnum executionType) {
    this.executionType = executionType;
  }

  public ScheduleDetails interval(ScheduleIntervalDetails interval) {
    this.interval = interval;
    return this;
  }

   /**
   * Get interval
   * @return interval
  **/
  @Schema(description = "")
  public ScheduleIntervalDetails getInterval() {
    return interval;
  }

  public void setInterval(ScheduleIntervalDetails interval) {
    this.interval = interval;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ScheduleDetails scheduleDetails = (ScheduleDetails) o;
    return Objects.equals(this.guid, scheduleDetails.guid) &&
        Objects.equals(this.name, scheduleDetails.name) &&
        Objects.equals(this.hour, scheduleDetails.hour) &&
        Objects.equals(this.startWindowLength, scheduleDetails.startWindowLength) &&
        Objects.equals(this.active, scheduleDetails.active) &&
        Objects.equals(this.lastRun, scheduleDetails.lastRun) &&
        Objects.equals(this.daysOfWeek, scheduleDetails.daysOfWeek) &&
        Objects.equals(this.dayOfWeekOccurrences, scheduleDetails.dayOfWeekOccurrences) &&
        Objects.equals(this.months, scheduleDetails.months) &&
        Objects.equals(this.rules, scheduleDetails.rules) &&
        Objects.equals(this.backupType, scheduleDetails.backupType) &&
        Objects.equals(this.type, scheduleDetails.type) &&
        Objects.equals(this.executionType, scheduleDetails.executionType) &&
        Objects.equals(this.interval, scheduleDetails.interval);
  }

  @Override
  public int hashCode() {
    return Objects.hash(guid, name, hour, startWindowLength, active, lastRun, daysOfWeek, dayOfWeekOccurrences, months, rules, backupType, type, executionType, interval);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ScheduleDetails {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    hour: ").append(toIndentedString(hour)).append("\n");
    sb.append("    startWindowLength: ").append(toIndentedString(startWindowLength)).append("\n");
    sb.append("    active: ").append(toIndentedString(active)).append("\n");
    sb.append("    lastRun: ").append(toIndentedString(lastRun)).append("\n");
    sb.append("    daysOfWeek: ").append(toIndentedString(daysOfWeek)).append("\n");
    sb.append("    dayOfWeekOccurrences: ").append(toIndentedString(dayOfWeekOccurrences)).append("\n");
    sb.append("    months: ").append(toIndentedString(months)).append("\n");
    sb.append("    rules: ").append(toIndentedString(rules)).append("\n");
    sb.append("    backupType: ").append(toIndentedString(backupType)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    executionType: ").append(toIndentedString(executionType)).append("\n");
    sb.append("    interval: ").append(toIndentedString(interval)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
