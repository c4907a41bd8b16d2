/*
 * Gives the current time in five java.time forms, all read from one Clock, so withClock() can pin
 * time in tests while prod() uses the system clock in the default zone.
 */
package eu.jaldato.pelnovo.datatransfer.shared;

import java.time.Clock;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZonedDateTime;
import java.util.Objects;

public interface TimeRegistry {

    Instant nowInstant();

    ZonedDateTime nowZonedDateTime();

    LocalDateTime nowLocalDateTime();

    LocalDate nowLocalDate();

    OffsetDateTime nowOffsetDateTime();

    /**
     * The zone is captured when prod() is called, so later default-zone changes do not affect this
     * instance.
     */
    static TimeRegistry prod() {
        return new Production(Clock.systemDefaultZone());
    }

    static TimeRegistry withClock(Clock clock) {
        return new Production(clock);
    }

    /**
     * Each now method reads the clock again, so two calls can give different moments; take one
     * value and convert it when results must agree.
     */
    final class Production implements TimeRegistry {

        private final Clock clock;

        private Production(Clock clock) {
            // A null clock is refused here rather than on first use.
            this.clock = Objects.requireNonNull(clock, "clock cannot be null");
        }

        @Override
        public Instant nowInstant() {
            return Instant.now(clock);
        }

        @Override
        public ZonedDateTime nowZonedDateTime() {
            return ZonedDateTime.now(clock);
        }

        @Override
        public LocalDateTime nowLocalDateTime() {
            return LocalDateTime.now(clock);
        }

        @Override
        public LocalDate nowLocalDate() {
            return LocalDate.now(clock);
        }

        @Override
        public OffsetDateTime nowOffsetDateTime() {
            return OffsetDateTime.now(clock);
        }
    }
}
