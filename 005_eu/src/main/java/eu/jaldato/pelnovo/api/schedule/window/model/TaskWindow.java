package eu.jaldato.pelnovo.api.schedule.window.model;

import java.time.ZonedDateTime;

/**
 * The time in which a scheduled task should run; a task still queued at its end expires.
 */
public record TaskWindow(ZonedDateTime start, ZonedDateTime end) {
}
