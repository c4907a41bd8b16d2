/*
 * Declares MapStruct conversions between a WorkflowExecution and the WorkflowContextCacheWrapper
 * form used for caching, one method for each direction.
 */
package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.cache.workflowexecution.WorkflowContextCacheWrapper;
import eu.jaldato.pelnovo.core.cache.workflowexecution.WorkflowExecution;

import org.mapstruct.Mapper;

@Mapper
public abstract class WorkflowExecutionMapper extends AbstractMapper {
    public abstract WorkflowContextCacheWrapper toCacheWrapper(WorkflowExecution execution);
    public abstract WorkflowExecution toEntity(WorkflowContextCacheWrapper workflowContext);
}
