/*
 * Every 5 seconds, unless the application is not yet initialized or the previous run is still
 * going, this worker advances open scans and delivers pending notifications. Each run takes up to
 * 10 of each and delivers the events before advancing the scans. Failures are logged for each item
 * and do not stop the rest of the run.
 */
package eu.jaldato.pelnovo.api.securityscan.application;

import eu.jaldato.pelnovo.api.startup.main.initialization.ApplicationNotInitializedPredicate;

import io.quarkus.scheduler.Scheduled;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.control.ActivateRequestContext;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@ApplicationScoped
public class LockemWorker {
    private static final Logger LOG = LogManager.getLogger(LockemWorker.class);
    @Inject LockemFeature feature;
    @Inject LockemMountAdapter adapter;
    @Inject EntityManager em;
    @Inject LockemNotifications notifications;

    @ActivateRequestContext
    @Scheduled(every = "5s", concurrentExecution = Scheduled.ConcurrentExecution.SKIP,
            skipExecutionIf = ApplicationNotInitializedPredicate.class)
    void tick() {
        if (!feature.operational()) return;
        // Scans with the oldest lastAdvancedAt come first, and guid gives a stable order when
        // those times are equal.
        var scans = em.createQuery(
                        "select s.guid from LockemScan s where s.closed=false order by s.lastAdvancedAt,s.guid",
                        String.class)
                .setMaxResults(10).getResultList();
        var events = em.createQuery("select e.guid from LockemEvent e where e.delivered=false", String.class)
                .setMaxResults(10).getResultList();
        // Work counts as drained only when both queries return nothing; a full batch of 10 does
        // not show whether more rows remain.
        if (scans.isEmpty() && events.isEmpty()) feature.workDrained();
        events.forEach(this::deliverNotification);
        scans.forEach(this::advanceScan);
    }

    private void deliverNotification(String event) {
        try {
            var payload = notifications.deliver(event);
            // A null payload means there is nothing to publish.
            if (payload != null) notifications.publish(payload);
        } catch (Exception expected) {
            // Only the event guid is logged; an event that stays undelivered is selected again on
            // a later run.
            LOG.warn("LockEM notification pending for event {}", event);
        }
    }

    private void advanceScan(String scan) {
        try {
            adapter.advance(scan);
        } catch (Exception failure) {
            LOG.warn("LockEM orchestration failed for scan {} ({})", scan, failure.getClass().getSimpleName());
            // An exception here is logged and kept inside this item, so the remaining scans of
            // this tick still run.
            try {
                // Recording the error has its own try, so a failure there is logged by class name
                // and does not stop the run.
                adapter.recordError(scan);
            } catch (Exception recordFailure) {
                LOG.warn("LockEM error could not be recorded for scan {} ({})", scan,
                        recordFailure.getClass().getSimpleName());
            }
        }
    }
}
