package eu.jaldato.osserver.service;

import eu.jaldato.osserver.featuretoggle.manager.usecase.FeatureToggle;
import eu.jaldato.osserver.featuretoggle.manager.usecase.FeatureToggleManager;

import io.quarkus.scheduler.Scheduled;
import io.quarkus.scheduler.ScheduledExecution;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.inject.Singleton;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;

import lombok.NoArgsConstructor;
import lombok.extern.jbosslog.JBossLog;

/**
 * Logs the feature toggles once, half a minute after start (when the node has set them).
 */
@ApplicationScoped
@NoArgsConstructor
@JBossLog
public class FeatureToggleBannerService {

    private FeatureToggleManager featureToggleManager;

    @Inject
    public FeatureToggleBannerService(FeatureToggleManager featureToggleManager) {
        this.featureToggleManager = featureToggleManager;
    }

    @Scheduled(every = "60m", delay = 30, delayUnit = TimeUnit.SECONDS, skipExecutionIf = OnlyOncePredicate.class)
    public void display() {
        log.info("Feature toggles:\n" + featureToggleManager.getFeatureToggles().stream()
                .map(FeatureToggle::toString)
                .collect(Collectors.joining("\n")));
    }

    /**
     * Lets the first run through and skips every later one.
     */
    @Singleton
    public static class OnlyOncePredicate implements Scheduled.SkipPredicate {

        private final AtomicBoolean done = new AtomicBoolean();

        @Override
        public boolean test(ScheduledExecution execution) {
            return done.getAndSet(true);
        }
    }
}
