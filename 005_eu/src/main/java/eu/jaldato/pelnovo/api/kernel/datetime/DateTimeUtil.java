package eu.jaldato.pelnovo.api.kernel.datetime;

import jakarta.enterprise.context.ApplicationScoped;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;

/**
 * Date and time conversions for schedules, in the server's zone.
 */
@ApplicationScoped
public class DateTimeUtil {

    /**
     * A schedule time of day, stored as milliseconds after midnight, placed on today's date.
     */
    public ZonedDateTime localTimeToLocalDateTime(long localTimeMillis) {
        LocalTime time = LocalTime.ofNanoOfDay(Math.floorMod(localTimeMillis, 86_400_000L) * 1_000_000L);
        return ZonedDateTime.of(LocalDate.now(), time, ZoneId.systemDefault());
    }
}
