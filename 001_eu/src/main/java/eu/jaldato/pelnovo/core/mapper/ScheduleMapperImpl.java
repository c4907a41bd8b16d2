package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.Schedule;
import eu.jaldato.pelnovo.core.domain.ScheduleInterval;
import eu.jaldato.pelnovo.core.enums.BackupType;
import eu.jaldato.pelnovo.core.enums.DayOfWeekOccurrence;
import eu.jaldato.pelnovo.core.enums.Month;
import eu.jaldato.pelnovo.core.enums.MyDayOfWeek;
import eu.jaldato.pelnovo.core.enums.ScheduleExecutionType;
import eu.jaldato.pelnovo.core.enums.ScheduleType;

import io.swagger.client.model.ScheduleDetails;
import io.swagger.client.model.ScheduleIntervalDetails;
import io.swagger.client.model.ScheduleIntervalRequest;
import io.swagger.client.model.ScheduleListRecord;
import io.swagger.client.model.ScheduleRequest;

import java.util.ArrayList;
import java.util.List;

public class ScheduleMapperImpl extends ScheduleMapper {

    @Override
    public Schedule toDomain(ScheduleDetails dto) {
        // Null input gives null. Nested values below follow the same rule through their own
        // helpers.
        if ( dto == null ) {
            return null;
        }

        Schedule schedule = new Schedule();

        schedule.setGuid( dto.getGuid() );
        schedule.setName( dto.getName() );
        schedule.setHour( dto.getHour() );
        schedule.setStartWindowLength( dto.getStartWindowLength() );
        // A null active flag is skipped, leaving whatever value the new Schedule starts with.
        if ( dto.isActive() != null ) {
            schedule.setActive( dto.isActive() );
        }
        schedule.setLastRun( dto.getLastRun() );
        // These helpers take the ScheduleDetails enum types. The variants ending in 1 do the same
        // for ScheduleListRecord's own enum types.
        schedule.setDaysOfWeek( daysOfWeekEnumListToMyDayOfWeekList( dto.getDaysOfWeek() ) );
        schedule.setDayOfWeekOccurrences( dayOfWeekOccurrencesEnumListToDayOfWeekOccurrenceList( dto.getDayOfWeekOccurrences() ) );
        schedule.setMonths( monthsEnumListToMonthList( dto.getMonths() ) );
        // Rules are converted by the inherited list helper, with no policy lookup on this path.
        schedule.setRules( mapApiNameAndGuidsToNameAndGuids( dto.getRules() ) );
        // backupType, type and executionType each go through the two-step enum helpers. Only the
        // list-record overload later switches on type in afterMapping.
        schedule.setBackupType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getBackupType() ), BackupType.class ) );
        schedule.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getType() ), ScheduleType.class ) );
        schedule.setExecutionType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getExecutionType() ), ScheduleExecutionType.class ) );
        schedule.setInterval( toDomain( dto.getInterval() ) );

        return schedule;
    }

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
        // These are the same fields as in the details overload, but the enum lists use the helpers
        // ending in 1 for ScheduleListRecord's nested enum types.
        schedule.setDaysOfWeek( daysOfWeekEnumListToMyDayOfWeekList1( dto.getDaysOfWeek() ) );
        schedule.setDayOfWeekOccurrences( dayOfWeekOccurrencesEnumListToDayOfWeekOccurrenceList1( dto.getDayOfWeekOccurrences() ) );
        schedule.setMonths( monthsEnumListToMonthList1( dto.getMonths() ) );
        schedule.setRules( mapApiNameAndGuidsToNameAndGuids( dto.getRules() ) );
        schedule.setBackupType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getBackupType() ), BackupType.class ) );
        schedule.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getType() ), ScheduleType.class ) );
        schedule.setExecutionType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getExecutionType() ), ScheduleExecutionType.class ) );
        schedule.setInterval( toDomain( dto.getInterval() ) );
        // afterMapping runs last because it switches on the type set above and reads the rules
        // from the record. It replaces the policies with one per rule.
        afterMapping( dto, schedule );

        return schedule;
    }

    @Override
    public List<Schedule> toDomains(List<ScheduleListRecord> dto) {
        // A null list gives null. Each element is converted with the list-record overload, so
        // every entry gets its policies filled, and a null element becomes a null entry.
        if ( dto == null ) {
            return null;
        }

        List<Schedule> list = new ArrayList<Schedule>( dto.size() );
        for ( ScheduleListRecord scheduleListRecord : dto ) {
            list.add( toDomain( scheduleListRecord ) );
        }

        return list;
    }

    @Override
    public ScheduleRequest toRequest(Schedule domain) {
        if ( domain == null ) {
            return null;
        }

        // Guid, lastRun and policies are not copied into the request.
        ScheduleRequest scheduleRequest = new ScheduleRequest();

        scheduleRequest.setName( domain.getName() );
        scheduleRequest.setHour( domain.getHour() );
        scheduleRequest.setStartWindowLength( domain.getStartWindowLength() );
        // isActive is passed straight through, without the null guard used in the other direction.
        scheduleRequest.setActive( domain.isActive() );
        // Domain enums go back to the request's nested enum types through the same two-step
        // helpers. The lists below are converted element by element.
        scheduleRequest.setBackupType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getBackupType() ), ScheduleRequest.BackupTypeEnum.class ) );
        scheduleRequest.setDaysOfWeek( myDayOfWeekListToDaysOfWeekEnumList( domain.getDaysOfWeek() ) );
        scheduleRequest.setMonths( monthListToMonthsEnumList( domain.getMonths() ) );
        scheduleRequest.setDayOfWeekOccurrences( dayOfWeekOccurrenceListToDayOfWeekOccurrencesEnumList( domain.getDayOfWeekOccurrences() ) );
        scheduleRequest.setRules( mapListNameAndGuidToAPIsNameAndGuid( domain.getRules() ) );
        scheduleRequest.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getType() ), ScheduleRequest.TypeEnum.class ) );
        scheduleRequest.setExecutionType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getExecutionType() ), ScheduleRequest.ExecutionTypeEnum.class ) );
        // Calls the interval overload of toRequest, so a null interval yields a null request
        // interval.
        scheduleRequest.setInterval( toRequest( domain.getInterval() ) );

        return scheduleRequest;
    }

    @Override
    public ScheduleIntervalRequest toRequest(ScheduleInterval interval) {
        if ( interval == null ) {
            return null;
        }

        ScheduleIntervalRequest scheduleIntervalRequest = new ScheduleIntervalRequest();

        // All three values are copied as they are, with no null checks.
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

        // Each value is copied only when present. A missing start, end or frequency keeps the
        // ScheduleInterval default instead of reaching the setter.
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
     * Converts a ScheduleDetails day-of-week list into MyDayOfWeek values, keeping order and size.
     * Null gives null.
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
     * Same element-by-element conversion, for the ScheduleDetails day-of-week-occurrence enum.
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
     * Same pattern for ScheduleDetails months, in input order.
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
     * Counterpart of daysOfWeekEnumListToMyDayOfWeekList for ScheduleListRecord's separate
     * DaysOfWeekEnum type. The logic is identical.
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

    /**
     * Occurrence conversion for the ScheduleListRecord enum type.
     */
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

    /**
     * Month conversion for the ScheduleListRecord enum type.
     */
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
     * The reverse direction: each MyDayOfWeek becomes the request's DaysOfWeekEnum, one per
     * element, and null stays null.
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

    /**
     * Domain months go back to the request enum, in the same order.
     */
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

    /**
     * Domain occurrences go back to the request enum. This is the last of the list helpers used by
     * toRequest.
     */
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
