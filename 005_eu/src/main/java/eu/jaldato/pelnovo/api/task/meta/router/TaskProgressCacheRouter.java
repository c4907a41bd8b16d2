/*
 * Chooses which progress calculator the rest of the application receives. The producer reads the
 * TASK_PROGRESS_CACHE toggle and picks the cache or legacy calculator. It then wraps that choice
 * in FinalizationWorkflowExecutionProgressCalculator, so the finalization state is checked on each
 * getProgress call.
 */
package eu.jaldato.pelnovo.api.task.meta.router;

import eu.jaldato.pelnovo.api.backup.lifecycle.StoreFinalizationContext;
import eu.jaldato.pelnovo.api.featuretoggle.client.FeatureToggleClient;
import eu.jaldato.pelnovo.api.featuretoggle.processor.GeneratedCacheFeatureToggleSource;
import eu.jaldato.pelnovo.api.workflow.stateprogress.usecase.WorkflowStateProgressQueryUseCase;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.RequestScoped;
import jakarta.enterprise.context.control.ActivateRequestContext;
import jakarta.enterprise.inject.Produces;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

@AllArgsConstructor(onConstructor_ = @Inject)
@NoArgsConstructor
@ApplicationScoped
public class TaskProgressCacheRouter {

    private FeatureToggleClient featureToggleClient;
    private LegacyWorkflowExecutionProgressCalculator legacyCalculator;
    private CacheWorkflowExecutionProgressCalculator cacheCalculator;
    private StoreFinalizationContext finalization;
    private EntityManager em;
    private WorkflowStateProgressQueryUseCase progressQuery;

    @Produces
    @ActivateRequestContext
    @RequestScoped
    public WorkflowExecutionProgressCalculator workflowExecutionProgressCalculator() {
        WorkflowExecutionProgressCalculator delegate = featureToggleClient.isEnabled(GeneratedCacheFeatureToggleSource.TASK_PROGRESS_CACHE)
                ? cacheCalculator
                : legacyCalculator;
        return new FinalizationWorkflowExecutionProgressCalculator(delegate, finalization, em, progressQuery);
    }

    /**
     * Reads the toggle again on every call. The answer can therefore differ from the choice
     * already made for the current request's calculator.
     */
    public boolean progressCacheEnabled() {
        return featureToggleClient.isEnabled(GeneratedCacheFeatureToggleSource.TASK_PROGRESS_CACHE);
    }
}
