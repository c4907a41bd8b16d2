/*
 * Backs the command-line actions on backup schedules: listing, showing details, creating,
 * updating, deleting, switching active state and attaching rules. Each action reads or writes
 * through ScheduleController and prints the stored result with ScheduleView. Create and update
 * share setScheduleTimeAndDays, which turns local HH:mm input in the user's time zone from
 * BaseController into milliseconds past UTC midnight. When that conversion crosses midnight, it
 * also moves the chosen weekdays. The list methods either return the entities for shell completion
 * or print them and return an empty list.
 */
package eu.jaldato.pelnovo.core.cliservices;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.common.Common;
import eu.jaldato.pelnovo.core.controller.BaseController;
import eu.jaldato.pelnovo.core.controller.CloudBackupRuleController;
import eu.jaldato.pelnovo.core.controller.ScheduleController;
import eu.jaldato.pelnovo.core.controller.policy.AppBackupRuleController;
import eu.jaldato.pelnovo.core.controller.policy.RecoveryPlanRuleController;
import eu.jaldato.pelnovo.core.controller.policy.StorageBackupRuleController;
import eu.jaldato.pelnovo.core.controller.policy.StorageSnapshotMgmtRuleController;
import eu.jaldato.pelnovo.core.controller.policy.VmBackupRuleController;
import eu.jaldato.pelnovo.core.controller.policy.VmSnapshotMgmtRuleController;
import eu.jaldato.pelnovo.core.domain.Schedule;
import eu.jaldato.pelnovo.core.domain.ScheduleInterval;
import eu.jaldato.pelnovo.core.domain.ScheduleTimeSettings;
import eu.jaldato.pelnovo.core.domain.policy.AppBackupRule;
import eu.jaldato.pelnovo.core.domain.policy.CloudBackupRule;
import eu.jaldato.pelnovo.core.domain.policy.RecoveryPlanRule;
import eu.jaldato.pelnovo.core.domain.policy.StorageBackupRule;
import eu.jaldato.pelnovo.core.domain.policy.VmBackupRule;
import eu.jaldato.pelnovo.core.domain.policy.VmSnapshotMgmtRule;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.enums.BackupType;
import eu.jaldato.pelnovo.core.enums.DayOfWeekOccurrence;
import eu.jaldato.pelnovo.core.enums.Month;
import eu.jaldato.pelnovo.core.enums.MyDayOfWeek;
import eu.jaldato.pelnovo.core.enums.ScheduleBackupType;
import eu.jaldato.pelnovo.core.enums.ScheduleExecutionType;
import eu.jaldato.pelnovo.core.enums.ScheduleType;
import eu.jaldato.pelnovo.core.mapper.policy.StorageSnapshotMgmtRule;
import eu.jaldato.pelnovo.core.util.ConsolePrinter;
import eu.jaldato.pelnovo.core.util.DateTimeUtil;
import eu.jaldato.pelnovo.core.views.ScheduleView;
import eu.jaldato.pelnovo.core.views.detailed.ScheduleDetailedView;

import java.text.ParseException;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

/**
 * Lombok makes the only constructor private, so the class is used purely through its static
 * methods.
 */
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class ScheduleService {

    public static List<ICLIPrintableEntity> listCloudSchedules(boolean headers, boolean forCompletion) {
        List<ICLIPrintableEntity> list = new LinkedList<>(ScheduleController.listCloudSchedules());

        // The message is printed even in completion mode, and the empty list still reaches
        // printList when not completing.
        if (list.isEmpty()) {
            System.out.println("No schedule found");
        }
        // In completion mode the entities are handed back unprinted; otherwise the table is
        // printed and an empty list is returned.
        if(forCompletion) return list;
        else Common.printList(list, new ScheduleView(), headers);
        return List.of();
    }

    public static void showDetails(String guid) {
        Schedule s = ScheduleController.get(guid);
        Common.printDetails(s, new ScheduleDetailedView());
    }

    public static void deleteSchedule(String vmBackupPolicyGuid, ScheduleType schedType) {
        ScheduleController.delete(vmBackupPolicyGuid);
        // After the delete, the remaining schedules of the given type are reprinted with headers
        // as confirmation.
        listSchedules(schedType, true, false);
    }

    public static void changeActiveState(String guid, String isActive) {
        Schedule schedule = ScheduleController.get(guid);
        // Only "YES", in any letter case, activates the schedule; any other text, such as "true"
        // or "y", deactivates it.
        schedule.setActive(isActive.equalsIgnoreCase("YES"));
        Schedule result = ScheduleController.update(schedule);

        List<ICLIPrintableEntity> list = new LinkedList<>();
        list.add(result);
        Common.printList(list, new ScheduleView());
    }


    public static void createSchedule(String name,
                               ScheduleType scheduleType,
                               ScheduleBackupType backupType,
                               ScheduleExecutionType scheduleExecutionType,
                               String time,
                               long duration,
                               List<MyDayOfWeek> daysOfWeek,
                               List<DayOfWeekOccurrence> occurrence,
                               List<Month> months,
                               boolean active) {

        List<Schedule> listSchedules = ScheduleController.listSchedules(scheduleType);
        // The name must be unique only among schedules of the same type, compared with exact,
        // case-sensitive equals.
        if (listSchedules.stream().anyMatch(s -> s.getName().equals(name))) {
            throw new IllegalArgumentException("Schedule with name " + name + " already exists");
        }

        ScheduleTimeSettings timeSettings = new ScheduleTimeSettings(time, duration, daysOfWeek, occurrence, months);

        Schedule schedule = new Schedule();
        try {
            // Timing is filled in before the other fields so that a bad time string aborts before
            // anything is sent to the controller.
            setScheduleTimeAndDays(schedule, scheduleExecutionType, timeSettings);
        } catch (ParseException e) {
            // A malformed time is reported on the console and creation is skipped; unlike
            // updateSchedule, the ParseException is not propagated.
            ConsolePrinter.printError(e.getMessage());
            return;
        }
        schedule.setName(name);
        schedule.setType(scheduleType);
        schedule.setExecutionType(scheduleExecutionType);
        // The conversion goes by constant name, so valueOf throws IllegalArgumentException for any
        // ScheduleBackupType constant with no same-named BackupType.
        schedule.setBackupType(BackupType.valueOf(backupType.toString()));
        schedule.setActive(active);
        Schedule result = ScheduleController.create(schedule);

        List<ICLIPrintableEntity> list = new LinkedList<>();
        list.add(result);
        Common.printList(list, new ScheduleView());
    }

    private static void setScheduleTimeAndDays(Schedule schedule, ScheduleExecutionType executionType, ScheduleTimeSettings timeSettings) throws ParseException {
        String time = timeSettings.getTime();
        long duration = timeSettings.getDuration();
        long startHour;
        // TIME stores one start time with a start window, and INTERVAL stores a start/end range
        // with a repeat frequency. Either way, the UTC start in milliseconds is kept for the
        // weekday adjustment below.
        switch (executionType) {
            case TIME:
                setScheduleTime(schedule, time, duration);
                startHour = schedule.getHour();
                break;
            case INTERVAL:
                setScheduleInterval(time, duration, schedule);
                startHour = schedule.getInterval().getStartHour();
                break;
            default:
                throw new IllegalArgumentException("Unsupported schedule execution type: " + executionType);
        }

        List<MyDayOfWeek> daysOfWeek = timeSettings.getDaysOfWeek();
        List<DayOfWeekOccurrence> dayOfWeekOccurrences = timeSettings.getDayOfWeekOccurrences();
        List<Month> months = timeSettings.getMonths();

        // Only the weekdays are shifted for the UTC conversion; day-of-week occurrences and months
        // are stored exactly as given.
        schedule.setDaysOfWeek(getDaysOfWeekFromString(startHour, daysOfWeek));
        schedule.setDayOfWeekOccurrences(dayOfWeekOccurrences);
        schedule.setMonths(months);
    }

    private static void setScheduleTime(Schedule s, String time, long duration) throws ParseException {
        s.setHour(getTimeAsLong(time));
        // The duration is taken in minutes, so 60 becomes 3,600,000 ms of start window.
        s.setStartWindowLength(TimeUnit.MINUTES.toMillis(duration));
    }

    private static void setScheduleInterval(String time, long duration, Schedule s) throws ParseException {
        // The time is expected as "start-end", for example "08:00-18:00"; each half is converted
        // separately to UTC milliseconds.
        String[] times = time.split("-");
        ScheduleInterval interval = new ScheduleInterval();
        interval.setStartHour(getTimeAsLong(times[0]));
        interval.setEndHour(getTimeAsLong(times[1]));
        // Here the duration is the repeat frequency in minutes, so 15 gives 900,000 ms.
        interval.setFrequency(TimeUnit.MINUTES.toMillis(duration));
        s.setInterval(interval);
    }

    private static long getTimeAsLong(String time) throws ParseException {
        time = time.trim(); //clean any leading and trailing whitespace
        // The pattern accepts hours 0-23, with or without a leading zero, and minutes 00-59;
        // "7:05" and "23:59" pass, while "24:00" and "7:5" fail.
        if(!time.matches("([01]?[0-9]|2[0-3]):[0-5][0-9]")){
            throw new  ParseException("Time is not in a HH:mm standard.", 0);
        }
        ZoneId tz = BaseController.getUserTimeZone();
        ZonedDateTime midnight = ZonedDateTime.now(tz).truncatedTo(ChronoUnit.DAYS);

        String[] timeParts = time.split(":");

        // Hours and minutes are added to local midnight, then the zone offset at that midnight is
        // subtracted, so the distance from midnight is the UTC time of day.
        ZonedDateTime convertedTime = midnight.plusHours(Integer.valueOf(timeParts[0]))
                .plusMinutes(Integer.valueOf(timeParts[1]))
                .minusSeconds(midnight.getOffset().getTotalSeconds());
        long millis = midnight.until(convertedTime, ChronoUnit.MILLIS);
        // The result is wrapped into [0, one day). For example, in a +02:00 zone, "01:30" gives
        // 5,400,000 - 7,200,000 = -1,800,000 ms, which wraps to 84,600,000 ms (23:30 UTC).
        if (millis < 0) {
            millis += TimeUnit.DAYS.toMillis(1);
        }
        // In a negative-offset zone, a late local time can pass one day. For example, at -05:00,
        // "22:00" gives 97,200,000 ms, which becomes 10,800,000 ms (03:00 UTC).
        if (millis >= TimeUnit.DAYS.toMillis(1)) {
            millis -= TimeUnit.DAYS.toMillis(1);
        }
        return millis;
    }

    private static List<MyDayOfWeek> getDaysOfWeekFromString(long scheduleHourUtc, List<MyDayOfWeek>  listOfDays) {
        ZoneId tz = BaseController.getUserTimeZone();
        // The offset is taken at the current instant, not on the schedule's dates.
        ZoneOffset offset = tz.getRules().getOffset(Instant.now());
        int zoneOffsetInMs = offset.getTotalSeconds() * 1000;
        // With a positive offset, a UTC time at or after one day minus the offset falls on the
        // previous UTC day. For example, +02:00 with 84,600,000 ms is at least 79,200,000, so the
        // days are shifted by -1.
        if (zoneOffsetInMs > 0 && scheduleHourUtc >= TimeUnit.DAYS.toMillis(1) - zoneOffsetInMs) {
            listOfDays = DateTimeUtil.shiftDaysOfWeek(listOfDays, -1);
        } else if (zoneOffsetInMs < 0 && scheduleHourUtc < -zoneOffsetInMs) {
            listOfDays = DateTimeUtil.shiftDaysOfWeek(listOfDays, 1);
        }
        return listOfDays;
    }

    public static void updateSchedule(
            String guid,
            String name,
            BackupType backupType,
            ScheduleExecutionType scheduleExecutionType,
            String time,
            long duration,
            List<MyDayOfWeek> daysOfWeek,
            List<DayOfWeekOccurrence> occurrence,
            List<Month> month
    ) throws ParseException {

        ScheduleTimeSettings timeSettings = new ScheduleTimeSettings(time, duration, daysOfWeek, occurrence, month);
        // Type and active state stay as stored; only name, backup type, execution type, timing and days change.
        Schedule s = ScheduleController.get(guid);
        s.setName(name);
        s.setBackupType(backupType);
        s.setExecutionType(scheduleExecutionType);
        // Here a ParseException from a bad time goes to the caller, and the update is not sent.
        setScheduleTimeAndDays(s, scheduleExecutionType, timeSettings);
        Schedule result = ScheduleController.update(s);

        List<ICLIPrintableEntity> list = new LinkedList<>();
        list.add(result);
        Common.printList(list, new ScheduleView());
    }

    public static List<ICLIPrintableEntity> listSchedules(ScheduleType schedType, boolean headers, boolean forCompletion) {
        List<Schedule> listSchedules = ScheduleController.listSchedules(schedType);
        LinkedList<ICLIPrintableEntity> list = new LinkedList<>(listSchedules);

        // An empty result prints a message and returns before any table or headers are printed.
        if (list.isEmpty()) {
            System.out.println("No schedules found");
            return List.of();
        }
        if (forCompletion) return list;

        else Common.printList(list, new ScheduleView(), headers);
        return Collections.emptyList();
    }

    public static void addPolicyToSchedule(String scheduleGuid, String ruleGuid, ScheduleType scheduleType, String scheduleFor){
        Schedule schedule = ScheduleController.get(scheduleGuid);
        // The schedule's own rule list is extended in place and written back; a rule already
        // present is not checked for, so it can be added twice.
        List<NameAndGuid> rules = schedule.getRules();

        // Any scheduleFor value other than the four cases adds no rule, but the schedule is still
        // updated and printed.
        switch (scheduleFor){
            case "STORAGE":
                // For STORAGE, any schedule type other than STORAGE_BACKUP is treated as a storage
                // snapshot schedule.
                if (scheduleType == ScheduleType.STORAGE_BACKUP) {
                    StorageBackupRule storageBackupRule = StorageBackupRuleController.get(ruleGuid);
                    rules.add(storageBackupRule.getNameAndGuid());
                }else {
                    StorageSnapshotMgmtRule storageSnapshotMgmtRule = StorageSnapshotMgmtRuleController.get(ruleGuid);
                    rules.add(storageSnapshotMgmtRule.getNameAndGuid());
                }
                break;
            case "VM":
                if (scheduleType == ScheduleType.VM_BACKUP){
                    VmBackupRule vmBackupRule = VmBackupRuleController.get(ruleGuid);
                    rules.add(vmBackupRule.getNameAndGuid());
                } else if (scheduleType == ScheduleType.VM_SNAPSHOT) {
                    VmSnapshotMgmtRule vmBackupRule = VmSnapshotMgmtRuleController.get(ruleGuid);
                    rules.add(vmBackupRule.getNameAndGuid());
                }else {
                    RecoveryPlanRule recoveryPlanRule = RecoveryPlanRuleController.get(ruleGuid);
                    rules.add(recoveryPlanRule.getNameAndGuid());
                }
                break;
            case "CLOUD":
                // For CLOUD and APP the schedule type is not consulted; the guid is looked up only
                // in that rule kind's controller.
                CloudBackupRule cloudBackupRule = CloudBackupRuleController.getCloudBackupRule(ruleGuid);
                rules.add(cloudBackupRule.getNameAndGuid());
                break;
            case "APP":
                AppBackupRule appBackupPolicy = AppBackupRuleController.get(ruleGuid);
                rules.add(appBackupPolicy.getNameAndGuid());
                break;
        }
        schedule.setRules(rules);
        Schedule result = ScheduleController.update(schedule);

        List<ICLIPrintableEntity> list = new LinkedList<>();
        list.add(result);
        Common.printList(list, new ScheduleView());
    }
}
