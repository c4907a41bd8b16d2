/*
 * Implements the schedule conversions: API details and list records become Schedule objects, and
 * Schedule and ScheduleInterval become API request objects. Each public method builds a new
 * target, copies plain fields directly, and sends every enum value through
 * mapEnumToEnumAndDescription and then mapEnumAndDescriptionToEnum from AbstractMapper, so values
 * can be matched across separately declared enum types. ScheduleDetails, ScheduleListRecord and
 * ScheduleRequest each declare their own nested enums, so there is a separate list helper for each
 * pair of source and target types. A null input yields null at every level, including nested
 * intervals and lists.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.Schedule;
import eu.jaldato.pelnovo.engine.api.domain.ScheduleInterval;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.api.enums.DayOfWeekOccurrence;
import eu.jaldato.pelnovo.engine.api.enums.Month;
import eu.jaldato.pelnovo.engine.api.enums.MyDayOfWeek;
import eu.jaldato.pelnovo.engine.api.enums.ScheduleExecutionType;
import eu.jaldato.pelnovo.engine.api.enums.ScheduleType;

import io.swagger.client.model.BackupRule;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.ScheduleDetails;
import io.swagger.client.model.ScheduleIntervalDetails;
import io.swagger.client.model.ScheduleIntervalRequest;
import io.swagger.client.model.ScheduleListRecord;
import io.swagger.client.model.ScheduleRequest;
import io.swagger.client.model.StringDTO;

import java.util.ArrayList;
import java.util.List;

public class ScheduleMapperImpl extends ScheduleMapper {

    /**
     * Keeps the whole NameAndGuid on the rule and also copies its name and guid into the rule's
     * own fields, so both forms carry the same values.
     */
    @Override
    public BackupRule nameAndGuidToBackupRule(NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        BackupRule backupRule = new BackupRule();

        backupRule.setNameAndGuid( nameAndGuid );
        backupRule.setName( nameAndGuid.getName() );
        backupRule.setGuid( nameAndGuid.getGuid() );

        return backupRule;
    }

    /**
     * Each string goes through toStringDTO, which is declared outside this class; a null list
     * gives null, and order and size are kept.
     */
    @Override
    public List<StringDTO> toStringDTOs(List<String> list) {
        if ( list == null ) {
            return null;
        }

        List<StringDTO> list1 = new ArrayList<StringDTO>( list.size() );
        for ( String string : list ) {
            list1.add( toStringDTO( string ) );
        }

        return list1;
    }

    @Override
    public Schedule toDomain(ScheduleDetails dto) {
        if ( dto == null ) {
            return null;
        }

        Schedule schedule = new Schedule();

        schedule.setGuid( dto.getGuid() );
        schedule.setName( dto.getName() );
        schedule.setHour( dto.getHour() );
        schedule.setStartWindowLength( dto.getStartWindowLength() );
        // The active flag is set only when the record supplies it, so a missing value leaves
        // whatever a new Schedule starts with, instead of passing null to setActive.
        if ( dto.isActive() != null ) {
            schedule.setActive( dto.isActive() );
        }
        schedule.setLastRun( dto.getLastRun() );
        schedule.setDaysOfWeek( daysOfWeekEnumListToMyDayOfWeekList( dto.getDaysOfWeek() ) );
        schedule.setDayOfWeekOccurrences( dayOfWeekOccurrencesEnumListToDayOfWeekOccurrenceList( dto.getDayOfWeekOccurrences() ) );
        schedule.setMonths( monthsEnumListToMonthList( dto.getMonths() ) );
        // Enums cross types in two steps: the API value is first turned into an intermediate form
        // by mapEnumToEnumAndDescription, then resolved to the named class by
        // mapEnumAndDescriptionToEnum. The type and execution type below use the same pair.
        schedule.setBackupType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getBackupType() ), BackupType.class ) );
        schedule.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getType() ), ScheduleType.class ) );
        schedule.setExecutionType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getExecutionType() ), ScheduleExecutionType.class ) );
        schedule.setInterval( toDomain( dto.getInterval() ) );

        return schedule;
    }

    /**
     * The field mapping is the same as in the detailed overload. The list helpers end in 1 because
     * ScheduleListRecord's nested enums are distinct types from those of ScheduleDetails and need
     * their own loops.
     */
    @Override
    public Schedule toDomain(ScheduleListRecord dto) {
        if ( dto == null ) {
            return null;
        }

        Schedule schedule = new Schedule();

        schedule.setGuid( dto.getGuid() );
        schedule.setName( dto.getName() );
        schedule.setHour( dto.getHour() );
        schedule.setStartWindowLength( dto.getStartWindowLength() );
        if ( dto.isActive() != null ) {
            schedule.setActive( dto.isActive() );
        }
        schedule.setLastRun( dto.getLastRun() );
        schedule.setDaysOfWeek( daysOfWeekEnumListToMyDayOfWeekList1( dto.getDaysOfWeek() ) );
        schedule.setDayOfWeekOccurrences( dayOfWeekOccurrencesEnumListToDayOfWeekOccurrenceList1( dto.getDayOfWeekOccurrences() ) );
        schedule.setMonths( monthsEnumListToMonthList1( dto.getMonths() ) );
        schedule.setBackupType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getBackupType() ), BackupType.class ) );
        schedule.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getType() ), ScheduleType.class ) );
        schedule.setExecutionType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getExecutionType() ), ScheduleExecutionType.class ) );
        schedule.setInterval( toDomain( dto.getInterval() ) );

        return schedule;
    }

    @Override
    public List<Schedule> toDomains(List<ScheduleListRecord> dto) {
        if ( dto == null ) {
            return null;
        }

        List<Schedule> list = new ArrayList<Schedule>( dto.size() );
        for ( ScheduleListRecord scheduleListRecord : dto ) {
            list.add( toDomain( scheduleListRecord ) );
        }

        return list;
    }

    /**
     * Builds the outgoing request from a Schedule. Unlike the inbound mappings, it does not copy
     * the guid or the last run.
     */
    @Override
    public ScheduleRequest toRequest(Schedule domain) {
        if ( domain == null ) {
            return null;
        }

        ScheduleRequest scheduleRequest = new ScheduleRequest();

        scheduleRequest.setName( domain.getName() );
        scheduleRequest.setHour( domain.getHour() );
        scheduleRequest.setStartWindowLength( domain.getStartWindowLength() );
        scheduleRequest.setActive( domain.isActive() );
        // The target enum classes here are ScheduleRequest's nested types, so the same two-step
        // conversion yields values of the types the request declares.
        scheduleRequest.setBackupType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getBackupType() ), ScheduleRequest.BackupTypeEnum.class ) );
        scheduleRequest.setDaysOfWeek( myDayOfWeekListToDaysOfWeekEnumList( domain.getDaysOfWeek() ) );
        scheduleRequest.setMonths( monthListToMonthsEnumList( domain.getMonths() ) );
        scheduleRequest.setDayOfWeekOccurrences( dayOfWeekOccurrenceListToDayOfWeekOccurrencesEnumList( domain.getDayOfWeekOccurrences() ) );
        scheduleRequest.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getType() ), ScheduleRequest.TypeEnum.class ) );
        scheduleRequest.setExecutionType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getExecutionType() ), ScheduleRequest.ExecutionTypeEnum.class ) );
        // Resolves to the ScheduleInterval overload of toRequest, so a schedule without an
        // interval sends a null interval.
        scheduleRequest.setInterval( toRequest( domain.getInterval() ) );

        return scheduleRequest;
    }

    /**
     * Copies the start hour, end hour and frequency unchanged, with no check of hour ranges or
     * frequency values.
     */
    @Override
    public ScheduleIntervalRequest toRequest(ScheduleInterval interval) {
        if ( interval == null ) {
            return null;
        }

        ScheduleIntervalRequest scheduleIntervalRequest = new ScheduleIntervalRequest();

        scheduleIntervalRequest.setStartHour( interval.getStartHour() );
        scheduleIntervalRequest.setEndHour( interval.getEndHour() );
        scheduleIntervalRequest.setFrequency( interval.getFrequency() );

        return scheduleIntervalRequest;
    }

    @Override
    public ScheduleInterval toDomain(ScheduleIntervalDetails dto) {
        if ( dto == null ) {
            return null;
        }

        ScheduleInterval scheduleInterval = new ScheduleInterval();

        // Each value is set only when the API supplied it, so absent fields keep the defaults of a
        // new ScheduleInterval. For example, details carrying only a frequency give an interval
        // whose start and end hours stay as constructed.
        if ( dto.getStartHour() != null ) {
            scheduleInterval.setStartHour( dto.getStartHour() );
        }
        if ( dto.getEndHour() != null ) {
            scheduleInterval.setEndHour( dto.getEndHour() );
        }
        if ( dto.getFrequency() != null ) {
            scheduleInterval.setFrequency( dto.getFrequency() );
        }

        return scheduleInterval;
    }

    /**
     * Converts each API day to MyDayOfWeek with the two-step enum conversion. A null list gives
     * null, and order and duplicates are kept as given.
     */
    protected List<MyDayOfWeek> daysOfWeekEnumListToMyDayOfWeekList(List<ScheduleDetails.DaysOfWeekEnum> list) {
        if ( list == null ) {
            return null;
        }

        List<MyDayOfWeek> list1 = new ArrayList<MyDayOfWeek>( list.size() );
        for ( ScheduleDetails.DaysOfWeekEnum daysOfWeekEnum : list ) {
            list1.add( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( daysOfWeekEnum ), MyDayOfWeek.class ) );
        }

        return list1;
    }

    /**
     * Follows the same pattern for the day-of-week occurrences of ScheduleDetails, producing one
     * converted element per input element.
     */
    protected List<DayOfWeekOccurrence> dayOfWeekOccurrencesEnumListToDayOfWeekOccurrenceList(List<ScheduleDetails.DayOfWeekOccurrencesEnum> list) {
        if ( list == null ) {
            return null;
        }

        List<DayOfWeekOccurrence> list1 = new ArrayList<DayOfWeekOccurrence>( list.size() );
        for ( ScheduleDetails.DayOfWeekOccurrencesEnum dayOfWeekOccurrencesEnum : list ) {
            list1.add( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dayOfWeekOccurrencesEnum ), DayOfWeekOccurrence.class ) );
        }

        return list1;
    }

    /**
     * Follows the same pattern for the months of ScheduleDetails.
     */
    protected List<Month> monthsEnumListToMonthList(List<ScheduleDetails.MonthsEnum> list) {
        if ( list == null ) {
            return null;
        }

        List<Month> list1 = new ArrayList<Month>( list.size() );
        for ( ScheduleDetails.MonthsEnum monthsEnum : list ) {
            list1.add( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( monthsEnum ), Month.class ) );
        }

        return list1;
    }

    /**
     * This helper and the two below repeat the three above for ScheduleListRecord's nested enum
     * types. Only the element type differs, so keep both sets in step when changing how conversion
     * works.
     */
    protected List<MyDayOfWeek> daysOfWeekEnumListToMyDayOfWeekList1(List<ScheduleListRecord.DaysOfWeekEnum> list) {
        if ( list == null ) {
            return null;
        }

        List<MyDayOfWeek> list1 = new ArrayList<MyDayOfWeek>( list.size() );
        for ( ScheduleListRecord.DaysOfWeekEnum daysOfWeekEnum : list ) {
            list1.add( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( daysOfWeekEnum ), MyDayOfWeek.class ) );
        }

        return list1;
    }

    protected List<DayOfWeekOccurrence> dayOfWeekOccurrencesEnumListToDayOfWeekOccurrenceList1(List<ScheduleListRecord.DayOfWeekOccurrencesEnum> list) {
        if ( list == null ) {
            return null;
        }

        List<DayOfWeekOccurrence> list1 = new ArrayList<DayOfWeekOccurrence>( list.size() );
        for ( ScheduleListRecord.DayOfWeekOccurrencesEnum dayOfWeekOccurrencesEnum : list ) {
            list1.add( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dayOfWeekOccurrencesEnum ), DayOfWeekOccurrence.class ) );
        }

        return list1;
    }

    protected List<Month> monthsEnumListToMonthList1(List<ScheduleListRecord.MonthsEnum> list) {
        if ( list == null ) {
            return null;
        }

        List<Month> list1 = new ArrayList<Month>( list.size() );
        for ( ScheduleListRecord.MonthsEnum monthsEnum : list ) {
            list1.add( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( monthsEnum ), Month.class ) );
        }

        return list1;
    }

    /**
     * Converts in the reverse direction: domain days become ScheduleRequest.DaysOfWeekEnum values.
     * The months and occurrence helpers below follow the same shape for their ScheduleRequest
     * types.
     */
    protected List<ScheduleRequest.DaysOfWeekEnum> myDayOfWeekListToDaysOfWeekEnumList(List<MyDayOfWeek> list) {
        if ( list == null ) {
            return null;
        }

        List<ScheduleRequest.DaysOfWeekEnum> list1 = new ArrayList<ScheduleRequest.DaysOfWeekEnum>( list.size() );
        for ( MyDayOfWeek myDayOfWeek : list ) {
            list1.add( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( myDayOfWeek ), ScheduleRequest.DaysOfWeekEnum.class ) );
        }

        return list1;
    }

    protected List<ScheduleRequest.MonthsEnum> monthListToMonthsEnumList(List<Month> list) {
        if ( list == null ) {
            return null;
        }

        List<ScheduleRequest.MonthsEnum> list1 = new ArrayList<ScheduleRequest.MonthsEnum>( list.size() );
        for ( Month month : list ) {
            list1.add( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( month ), ScheduleRequest.MonthsEnum.class ) );
        }

        return list1;
    }

    protected List<ScheduleRequest.DayOfWeekOccurrencesEnum> dayOfWeekOccurrenceListToDayOfWeekOccurrencesEnumList(List<DayOfWeekOccurrence> list) {
        if ( list == null ) {
            return null;
        }

        List<ScheduleRequest.DayOfWeekOccurrencesEnum> list1 = new ArrayList<ScheduleRequest.DayOfWeekOccurrencesEnum>( list.size() );
        for ( DayOfWeekOccurrence dayOfWeekOccurrence : list ) {
            list1.add( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dayOfWeekOccurrence ), ScheduleRequest.DayOfWeekOccurrencesEnum.class ) );
        }

        return list1;
    }
}
