package eu.jaldato.pelnovo.api.kernel.diagnose;

import eu.jaldato.pelnovo.api.featuretoggle.client.FeatureToggleClient;
import eu.jaldato.pelnovo.api.featuretoggle.processor.GeneratedCacheFeatureToggleSource;

import io.smallrye.common.annotation.Identifier;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.inject.Produces;
import jakarta.inject.Inject;
import jakarta.inject.Singleton;

/**
 * The diagnose of the task listeners, switched by the toggle task-listener-diagnose.
 */
@ApplicationScoped
public class CodeDiagnoseProducer {

    @Inject
    FeatureToggleClient toggles;

    @Produces
    @Singleton
    @Identifier("taskListenerDiagnose")
    CodeDiagnose taskListenerDiagnose() {
        return new CodeDiagnose("taskListener", () -> toggles.isEnabled(GeneratedCacheFeatureToggleSource.TASK_LISTENER_DIAGNOSE));
    }
}
