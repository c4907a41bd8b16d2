package eu.jaldato.pelnovo.core.time;

import java.sql.Timestamp;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;

/**
 * A point in time read from the {@link SystemClock}, in a zone; {@link #UNDEFINED} stands for "never".
 */
public final class DateTime {

    public static final DateTime UNDEFINED = new DateTime(null, ZoneOffset.UTC);

    private final Instant instant;
    private final ZoneId zone;

    private DateTime(Instant instant, ZoneId zone) {
        this.instant = instant;
        this.zone = zone;
    }

    public static DateTime of(Instant instant, ZoneId zone) {
        return new DateTime(instant, zone);
    }

    public boolean isDefined() {
        return instant != null;
    }

    public DateTime utc() {
        return new DateTime(instant, ZoneOffset.UTC);
    }

    public ZonedDateTime zoned() {
        return instant.atZone(zone);
    }

    public Timestamp timestamp() {
        return Timestamp.from(instant);
    }

    public Instant instant() {
        return instant;
    }

    @Override
    public String toString() {
        return isDefined() ? zoned().toString() : "undefined";
    }
}
