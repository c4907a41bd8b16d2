package eu.jaldato.pelnovo.api.task.archived;

import eu.jaldato.pelnovo.api.kernel.registry.Registry;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.transaction.Transactional;

import java.sql.Timestamp;
import java.time.Duration;

import lombok.extern.log4j.Log4j2;

/**
 * Changes the archived records of tasks.
 */
@Log4j2
@ApplicationScoped
public class ArchivedTaskCommandUseCase {

    /**
     * Archived tasks are kept a year, as archived backups are.
     */
    static final Duration RETENTION = Duration.ofDays(365);

    @Transactional
    public void deleteExpired() {
        int deleted = Registry.repositories().archivedTask()
                .deleteCreatedBefore(new Timestamp(System.currentTimeMillis() - RETENTION.toMillis()));
        if (deleted > 0) {
            log.info("Deleted {} archived tasks", deleted);
        }
    }
}
