/*
 * Stands in for DefaultWorkflowExecutionQuery wherever the bean is injected. Each overridden
 * method resolves the application-scoped contextual instance through the container and forwards
 * the call to it, so the proxy itself holds no query state. The bean and its context are looked up
 * once, in the constructor, from the identifier the bean passes in.
 */
package eu.jaldato.pelnovo.api.workflow.execution.application.query;

import eu.jaldato.pelnovo.api.dto.workflowexecution.WorkflowExecutionQueryParameters;
import eu.jaldato.pelnovo.api.workflow.execution.application.query.dto.WorkflowExecutionStatsResponseDto;
import eu.jaldato.pelnovo.api.workflow.execution.core.model.WorkflowExecution;
import eu.jaldato.pelnovo.api.workflow.execution.core.model.type.WorkflowExecutionState;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import jakarta.persistence.LockModeType;

import java.util.Collection;
import java.util.List;

public class DefaultWorkflowExecutionQuery_ClientProxy extends DefaultWorkflowExecutionQuery implements ClientProxy{
	
	private final InjectableBean bean; private final InjectableContext context; 
	public DefaultWorkflowExecutionQuery_ClientProxy(String beanIdentifier){
		// Arc.requireContainer requires a running container. The proxy uses the first context
		// registered for the bean's scope.
		ArcContainer container = Arc.requireContainer();InjectableBean bean = container.bean(beanIdentifier);this.bean = bean;this.context = (InjectableContext)container.getContexts(bean.getScope()).get(0);
	}
	
	/**
	 * The delegate is resolved again on every call instead of being stored, so the proxy always
	 * reaches whatever instance the application context currently holds.
	 */
	private DefaultWorkflowExecutionQuery arc$delegate(){return (DefaultWorkflowExecutionQuery)ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
}

	public Object arc_contextualInstance() {
		return this.arc$delegate();
	}
	/**
	 * bean can be null only while the superclass constructor runs, before this constructor assigns
	 * the field. In that case the call runs on the proxy's own inherited code, whose fields are
	 * null.
	 */
	public Collection list(WorkflowExecutionQueryParameters parameters){if(bean == null){return super.list(parameters);}
	 else {
		 return this.arc$delegate().list(parameters);}
	}
	/**
	 * The forwarded call reaches the real get, which throws NotImplementedException.
	 */
	public WorkflowExecution get(String guid,
			LockModeType lockModeType) { 	if(bean == null){		return super.get(guid, lockModeType);}	 else {		 return this.arc$delegate().get(guid, lockModeType);}
	}
	/**
	 * The varargs parameter becomes an array here, so both varargs calls and calls that pass an
	 * array forward the same way.
	 */
	public boolean isBackupDestinationPresentInWorkflowExecution(String backupDestinationGuid,
			WorkflowExecutionState[] states) { 	if(bean == null){		return super.isBackupDestinationPresentInWorkflowExecution(backupDestinationGuid, states);}	 else {		 return this.arc$delegate().isBackupDestinationPresentInWorkflowExecution(backupDestinationGuid, states);}
	}
	public List getProgressForProtectedEntities(List protectedEntityGuids) {	if(bean == null){		return super.getProgressForProtectedEntities(protectedEntityGuids);}	 else {		 return this.arc$delegate().getProgressForProtectedEntities(protectedEntityGuids);}
	}
	/**
	 * toString is forwarded as well, so logs show the contextual instance rather than the proxy.
	 */
	public String toString() {	if(bean == null){		return super.toString();}	 else {		 return this.arc$delegate().toString();}
	}
	public boolean workflowContainsStagingCleanupTask(String workflowGuid) { 	if(bean == null){            return super.workflowContainsStagingCleanupTask(workflowGuid);}	 else {		 return this.arc$delegate().workflowContainsStagingCleanupTask(workflowGuid);}
	}
	public WorkflowExecutionStatsResponseDto getStats() { if(bean == null){return super.getStats();} else {return this.arc$delegate().getStats();}
	}
	public boolean workflowContainsStagingCleanupTaskForBackup(String workflowGuid, String backupGuid) { if(bean == null){return super.workflowContainsStagingCleanupTaskForBackup(workflowGuid, backupGuid);}else {return this.arc$delegate().workflowContainsStagingCleanupTaskForBackup(workflowGuid, backupGuid);}
	}
	public InjectableBean arc_bean() { return this.bean; }
	
	
	}
