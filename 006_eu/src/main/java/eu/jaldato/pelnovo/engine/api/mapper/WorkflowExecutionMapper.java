/*
 * Declares MapStruct conversions for workflow executions: API details into the domain
 * WorkflowExecution, and the domain to and from WorkflowContextCacheWrapper, so the domain object
 * and its cache form convert both ways.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.workflowexecution.WorkflowExecution;
import eu.jaldato.pelnovo.engine.cache.workflowexecution.WorkflowContextCacheWrapper;

import io.swagger.client.model.WorkflowExecutionDetails;

import org.mapstruct.Mapper;

@Mapper
public abstract class WorkflowExecutionMapper extends AbstractMapper {

	public abstract WorkflowExecution toDomain(WorkflowExecutionDetails dto);
	public abstract WorkflowContextCacheWrapper toCacheWrapper(WorkflowExecution entity);
	public abstract WorkflowExecution toEntity(WorkflowContextCacheWrapper cacheWrapper);

}
