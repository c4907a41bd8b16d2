/*
 * Stands in for TaskDAO at injection points: each overridden public method looks up the
 * application-scoped TaskDAO through the container and forwards the call to it. The constructor
 * resolves the bean by identifier and takes a context for its scope, so it needs a running ArC
 * container. While arc_bean is still null, as before the constructor assigns it, each method runs
 * the inherited code instead. The no-argument TaskDAO constructor leaves the proxy's own mapper
 * field unset, so the delegate does the real work.
 */
package eu.jaldato.cloudserver.dao.task;

public class TaskDAO_ClientProxy extends eu.jaldato.cloudserver.dao.task.TaskDAO implements io.quarkus.arc.ClientProxy {


	@java.lang.SuppressWarnings("all")
	public TaskDAO_ClientProxy(java.lang.String beanIdentifier) {
		// requireContainer fails when no container is running, so a proxy cannot be built outside
		// one.
		io.quarkus.arc.ArcContainer container1 = io.quarkus.arc.Arc.requireContainer();
		this.arc_bean = container1.bean(beanIdentifier);
		// Uses the first context registered for the bean's scope, which is application scope here.
		this.arc_context = container1.getContexts(((io.quarkus.arc.InjectableBean) arc_bean).getScope()).get(0);
	}

	private final io.quarkus.arc.InjectableBean arc_bean;

	private final io.quarkus.arc.InjectableContext arc_context;

	@java.lang.Override
	public io.quarkus.arc.InjectableBean arc_bean() {
		return arc_bean;
	}

	/**
	 * Nothing is cached in the proxy; each call asks the context for the current instance, which
	 * the bean's create builds when needed.
	 */
	private final eu.jaldato.cloudserver.dao.task.TaskDAO arc$delegate() {
		return (eu.jaldato.cloudserver.dao.task.TaskDAO) io.quarkus.arc.impl.ClientProxies.getApplicationScopedDelegate(arc_context, arc_bean);
	}

	@java.lang.Override
	public java.lang.Object arc_contextualInstance() {
		// Exposes the underlying instance for container code that needs the real object rather
		// than the proxy.
		return arc$delegate();
	}

	/**
	 * Every forwarding method follows this shape: inherited code while arc_bean is null, otherwise
	 * the same call on the delegate.
	 */
	@java.lang.Override
	public java.util.List findAll() {
		if(arc_bean == null) {
			return super.findAll(  );
		}
		return  this.arc$delegate().findAll(  );
	}

	@java.lang.Override
	public void insert(eu.jaldato.cloudserver.task.Task task) {
		if(arc_bean == null) {
			super.insert( task );
			return;
		}
		this.arc$delegate().insert( task );
	}

	@java.lang.Override
	public void updateInProgress(java.lang.String taskGuid, boolean value) {
		if(arc_bean == null) {
			super.updateInProgress( taskGuid, value );
			return;
		}
		this.arc$delegate().updateInProgress( taskGuid, value );
	}

	/**
	 * Array and list overloads forward to the TaskDAO overload with the matching parameter type,
	 * so overload choice is kept.
	 */
	@java.lang.Override
	public java.util.List fetchByGuid(java.lang.String[] values) {
		if(arc_bean == null) {
			return super.fetchByGuid( values );
		}
		return  this.arc$delegate().fetchByGuid( values );
	}

	@java.lang.Override
	public java.util.List fetchAllRunningAndTransferCompletedBackupTasks() {
		if(arc_bean == null) {
			return super.fetchAllRunningAndTransferCompletedBackupTasks(  );
		}
		return  this.arc$delegate().fetchAllRunningAndTransferCompletedBackupTasks(  );
	}

	/**
	 * The updater runs inside the delegate, under the entry lock of the shared map, exactly as in
	 * a direct call.
	 */
	@java.lang.Override
	public void update(java.lang.String taskGuid, java.util.function.Consumer updater) {
		if(arc_bean == null) {
			super.update( taskGuid, updater );
			return;
		}
		this.arc$delegate().update( taskGuid, updater );
	}

	@java.lang.Override
	public void incrementItemsAndTransferCounter(java.lang.String taskGuid, long count, long size) {
		if(arc_bean == null) {
			super.incrementItemsAndTransferCounter( taskGuid, count, size );
			return;
		}
		this.arc$delegate().incrementItemsAndTransferCounter( taskGuid, count, size );
	}

	@java.lang.Override
	public void deleteById(java.lang.String taskGuid) {
		if(arc_bean == null) {
			super.deleteById( taskGuid );
			return;
		}
		this.arc$delegate().deleteById( taskGuid );
	}

	@java.lang.Override
	public void deleteById(java.util.List values) {
		if(arc_bean == null) {
			super.deleteById( values );
			return;
		}
		this.arc$delegate().deleteById( values );
	}

	@java.lang.Override
	public boolean allFinished() {
		if(arc_bean == null) {
			return super.allFinished(  );
		}
		return  this.arc$delegate().allFinished(  );
	}

	@java.lang.Override
	public eu.jaldato.cloudserver.task.Task fetchByGuid(java.lang.String taskGuid) {
		if(arc_bean == null) {
			return super.fetchByGuid( taskGuid );
		}
		return  this.arc$delegate().fetchByGuid( taskGuid );
	}

	@java.lang.Override
	public java.util.List fetchByAgentGuid(java.lang.String agentGuid) {
		if(arc_bean == null) {
			return super.fetchByAgentGuid( agentGuid );
		}
		return  this.arc$delegate().fetchByAgentGuid( agentGuid );
	}

	/**
	 * Forwards the whole-task replace, which maps the Task inside the delegate with its injected
	 * mapper.
	 */
	@java.lang.Override
	public void update(eu.jaldato.cloudserver.task.Task task) {
		if(arc_bean == null) {
			super.update( task );
			return;
		}
		this.arc$delegate().update( task );
	}

	/**
	 * toString forwards too, so printing the proxy shows the delegate.
	 */
	@java.lang.Override
	public java.lang.String toString() {
		if(arc_bean == null) {
			return super.toString(  );
		}
		return  this.arc$delegate().toString(  );
	}

	@java.lang.Override
	public void processedObject(java.lang.String taskGuid, boolean isDirectory, boolean success, long size) {
		if(arc_bean == null) {
			super.processedObject( taskGuid, isDirectory, success, size );
			return;
		}
		this.arc$delegate().processedObject( taskGuid, isDirectory, success, size );
	}

	/**
	 * Forwarded separately; the delegate then calls its own four-argument overload with size 0.
	 */
	@java.lang.Override
	public void processedObject(java.lang.String taskGuid, boolean isDirectory, boolean success) {
		if(arc_bean == null) {
			super.processedObject( taskGuid, isDirectory, success );
			return;
		}
		this.arc$delegate().processedObject( taskGuid, isDirectory, success );
	}

	/**
	 * The predicate is evaluated in the delegate under the entry's monitor.
	 */
	@java.lang.Override
	public boolean check(java.lang.String taskGuid, java.util.function.Predicate checker) {
		if(arc_bean == null) {
			return super.check( taskGuid, checker );
		}
		return  this.arc$delegate().check( taskGuid, checker );
	}

}
