/*
 * Registers the application-scoped query use case for workflow state progress, built as a
 * StateProgressWorkflowQuery.
 */
package eu.jaldato.pelnovo.api.workflow.stateprogress.configuration;

import eu.jaldato.pelnovo.api.featuretoggle.processor.GeneratedCacheFeatureToggleSource;
import eu.jaldato.pelnovo.api.kernel.registry.Registry;
import eu.jaldato.pelnovo.api.workflow.stateprogress.core.StateProgressWorkflowQuery;
import eu.jaldato.pelnovo.api.workflow.stateprogress.usecase.WorkflowStateProgressQueryUseCase;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.inject.Produces;

@ApplicationScoped
public class WorkflowStateProgressConfiguration {

    @Produces
    @ApplicationScoped
    public WorkflowStateProgressQueryUseCase getWorkflowExecutionResolveUseCase() {
        // The lambda is passed unevaluated, so the feature toggle is read each time the lambda is
        // invoked, not once when the bean is built.
        return new StateProgressWorkflowQuery(() -> Registry.featureToggles()
                .isEnabled(GeneratedCacheFeatureToggleSource.BACKUP_WORKFLOW_FINALIZATION_CONSISTENCY));
    }

}
