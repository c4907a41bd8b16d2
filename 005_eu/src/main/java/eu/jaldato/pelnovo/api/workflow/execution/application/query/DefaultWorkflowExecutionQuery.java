/*
 * Serves read-only workflow execution queries by forwarding them to the query repository. list and
 * getStats first take the current requester's RBAC privilege cache from the RBAC provider, so
 * their results are limited to what that requester may see. list then passes each returned DTO
 * through the progress enricher, which changes the DTO in place before the collection is returned.
 * The remaining lookups pass their arguments to the repository unchanged and supply no RBAC cache.
 * get always throws NotImplementedException.
 */
package eu.jaldato.pelnovo.api.workflow.execution.application.query;

import eu.jaldato.pelnovo.api.access.rbac.RbacProvider;
import eu.jaldato.pelnovo.api.access.rbac.cache.RbacPrivilegeCacheInstance;
import eu.jaldato.pelnovo.api.dto.workflowexecution.WorkflowExecutionQueryParameters;
import eu.jaldato.pelnovo.api.workflow.execution.WorkflowExecutionQueryUseCase;
import eu.jaldato.pelnovo.api.workflow.execution.application.query.dto.WorkflowExecutionResponseDto;
import eu.jaldato.pelnovo.api.workflow.execution.application.query.dto.WorkflowExecutionStatsResponseDto;
import eu.jaldato.pelnovo.api.workflow.execution.application.query.dto.WorkflowForProtectedEntityProgress;
import eu.jaldato.pelnovo.api.workflow.execution.core.WorkflowExecutionQueryRepository;
import eu.jaldato.pelnovo.api.workflow.execution.core.model.WorkflowExecution;
import eu.jaldato.pelnovo.api.workflow.execution.core.model.type.WorkflowExecutionState;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.persistence.LockModeType;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

import org.apache.commons.lang3.NotImplementedException;

/**
 * The all-args constructor takes rbacProvider, repository and progressEnricher in field order,
 * which is the order the bean's create method passes them in. The no-args constructor is what the
 * client proxy subclass calls, and it leaves all three fields null on the proxy itself.
 */
@AllArgsConstructor
@NoArgsConstructor
@ApplicationScoped
class DefaultWorkflowExecutionQuery implements WorkflowExecutionQueryUseCase {

    private RbacProvider rbacProvider;
    private WorkflowExecutionQueryRepository repository;
    private WorkflowExecutionProgressEnricher progressEnricher;

    // Loading single executions is not supported by this query implementation
    @Override
    public WorkflowExecution get(String guid, LockModeType lockModeType) {
        throw new NotImplementedException();
    }

    @Override
    public Collection<WorkflowExecutionResponseDto> list(WorkflowExecutionQueryParameters queryParameters) {
        // The RBAC cache is fetched on every call rather than held in a field, so each request is
        // filtered by whoever is asking at that moment.
        Collection<WorkflowExecutionResponseDto> dtos = repository.list(queryParameters, rbacProvider.getCurrentRequesterRbacCache());
        // The value enrich returns is discarded, so this step works only because enrich changes
        // each DTO in place. Afterwards, every DTO in the collection has a non-null
        // averageProgress.
        dtos.forEach(progressEnricher::enrich);
        return dtos;
    }

    @Override
    public WorkflowExecutionStatsResponseDto getStats() {
        RbacPrivilegeCacheInstance currentRequesterRbacCache = rbacProvider.getCurrentRequesterRbacCache();

        // The state-to-count map goes into the response exactly as the repository returns it, with
        // no states added or filled in.
        Map<WorkflowExecutionState, Long> stateToCountMap = repository.getStateToCountMap(currentRequesterRbacCache);

        return new WorkflowExecutionStatsResponseDto(stateToCountMap);
    }

    @Override
    public boolean isBackupDestinationPresentInWorkflowExecution(String backupDestinationGuid, WorkflowExecutionState... states) {
        // The varargs states reach the repository as an array, and no RBAC cache is applied here.
        return repository.isBackupDestinationPresentInWorkflowExecution(backupDestinationGuid, states);
    }

    @Override
    public boolean workflowContainsStagingCleanupTask(String workflowGuid) {
        return repository.workflowContainsStagingCleanupTask(workflowGuid);
    }

    @Override
    public boolean workflowContainsStagingCleanupTaskForBackup(String workflowGuid, String backupGuid) {
        return repository.workflowContainsStagingCleanupTaskForBackup(workflowGuid, backupGuid);
    }

    @Override
    public List<WorkflowForProtectedEntityProgress> getProgressForProtectedEntities(List<String> protectedEntityGuids) {
        return repository.getProgressForProtectedEntities(protectedEntityGuids);
    }

}
