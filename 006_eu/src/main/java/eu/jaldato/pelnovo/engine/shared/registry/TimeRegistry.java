/*
 * Abstracts the current time as Instant, ZonedDateTime, LocalDateTime, LocalDate and
 * OffsetDateTime so callers need not read the system clock directly. The Production implementation
 * derives all five from one Clock. prod() uses the system clock in the default zone, while
 * withClock lets same-package code supply another Clock, such as a fixed one.
 */
package eu.jaldato.pelnovo.engine.shared.registry;

import java.time.Clock;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZonedDateTime;

public interface TimeRegistry {
    Instant nowInstant();
    ZonedDateTime nowZonedDateTime();
    LocalDateTime nowLocalDateTime();
    LocalDate nowLocalDate();
    OffsetDateTime nowOffsetDateTime();

    /**
     * Each call returns a new Production bound to the system clock in the default time zone.
     */
    public static TimeRegistry.Production prod() {
        return Production.defaultTimeRegistry();
    }

    class Production implements TimeRegistry {
        /**
         * Every now method reads this clock, so with a fixed clock all five values describe the
         * same moment.
         */
        private final Clock clock;

        private Production(Clock clock) {
            this.clock = clock;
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

        static TimeRegistry.Production defaultTimeRegistry() {
            return new TimeRegistry.Production(Clock.systemDefaultZone());
        }

        /**
         * Package-private alternative to prod() that accepts any Clock, for example Clock.fixed to
         * get repeatable values.
         */
        static TimeRegistry.Production withClock(Clock clock) {
            return new TimeRegistry.Production(clock);
        }
    }
}
