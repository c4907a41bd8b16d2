/*
 * Stores a schedule definition as a mutable bean: a start hour and window length, lists of days of
 * week, day-of-week occurrences and months, linked policies, a backup type, schedule and execution
 * types, an interval object and the last run time. It performs no calculation itself; getters and
 * setters pass values and list references straight through, so callers share the lists they read
 * or set.
 */
package eu.jaldato.pelnovo.engine.api.domain;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.api.enums.DayOfWeekOccurrence;
import eu.jaldato.pelnovo.engine.api.enums.Month;
import eu.jaldato.pelnovo.engine.api.enums.MyDayOfWeek;
import eu.jaldato.pelnovo.engine.api.enums.ScheduleExecutionType;
import eu.jaldato.pelnovo.engine.api.enums.ScheduleType;
import eu.jaldato.pelnovo.engine.api.repository.BaseRepository;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

public class Schedule {

    /**
     * Looked up once when the class is first initialized and shared by every instance; an
     * exception thrown by the lookup surfaces as a class-initialization error the first time
     * Schedule is used.
     */
    private static final BaseRepository baseRepository = Registry.repo().base();

    private String guid;
    private String name;
    /**
     * Boxed Long, unlike the primitive hours in ScheduleInterval, so it stays null until set and
     * unboxing it while unset throws NullPointerException.
     */
    private Long hour;
    private Long startWindowLength;
    private boolean active;

    private OffsetDateTime lastRun;
    /**
     * Each filter list starts empty rather than null, so callers can add to a getter's result
     * directly; a setter replaces the list by reference and can bring null back.
     */
    private List<MyDayOfWeek> daysOfWeek = new ArrayList<>();
    private List<DayOfWeekOccurrence> dayOfWeekOccurrences = new ArrayList<>();
    private List<Month> months = new ArrayList<>();
    private List<NameAndGuid> policies = new ArrayList<>();
    private BackupType backupType;

    private ScheduleType type;
    private ScheduleExecutionType executionType;
    /**
     * Null until set; when present it supplies the start hour, end hour and frequency kept in
     * ScheduleInterval.
     */
    private ScheduleInterval interval;

    public String getGuid() {
        return guid;
    }

    public String getName() {
        return name;
    }

    public Long getHour() {
        return hour;
    }

    public Long getStartWindowLength() {
        return startWindowLength;
    }

    public boolean isActive() {
        return active;
    }

    public OffsetDateTime getLastRun() {
        return lastRun;
    }

    public List<MyDayOfWeek> getDaysOfWeek() {
        return daysOfWeek;
    }

    public List<DayOfWeekOccurrence> getDayOfWeekOccurrences() {
        return dayOfWeekOccurrences;
    }

    public List<Month> getMonths() {
        return months;
    }

    public List<NameAndGuid> getPolicies() {
        return policies;
    }

    public BackupType getBackupType() {
        return backupType;
    }

    public ScheduleType getType() {
        return type;
    }

    public ScheduleExecutionType getExecutionType() {
        return executionType;
    }

    public ScheduleInterval getInterval() {
        return interval;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setHour(Long hour) {
        this.hour = hour;
    }

    public void setStartWindowLength(Long startWindowLength) {
        this.startWindowLength = startWindowLength;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setLastRun(OffsetDateTime lastRun) {
        this.lastRun = lastRun;
    }

    public void setDaysOfWeek(List<MyDayOfWeek> daysOfWeek) {
        this.daysOfWeek = daysOfWeek;
    }

    public void setDayOfWeekOccurrences(List<DayOfWeekOccurrence> dayOfWeekOccurrences) {
        this.dayOfWeekOccurrences = dayOfWeekOccurrences;
    }

    public void setMonths(List<Month> months) {
        this.months = months;
    }

    public void setPolicies(List<NameAndGuid> policies) {
        this.policies = policies;
    }

    public void setBackupType(BackupType backupType) {
        this.backupType = backupType;
    }

    public void setType(ScheduleType type) {
        this.type = type;
    }

    public void setExecutionType(ScheduleExecutionType executionType) {
        this.executionType = executionType;
    }

    public void setInterval(ScheduleInterval interval) {
        this.interval = interval;
    }
}
