/*
 * Extends AgentDBMapperImpl so it can be injected wherever the mapper is expected. Every
 * conversion is forwarded to the application-scoped instance that the ArC context resolves on each
 * call. If bean is null, it runs the inherited conversions directly on itself.
 */
package eu.jaldato.cloudserver.dao.task;

public class AgentDBMapperImpl_ClientProxy extends AgentDBMapperImpl implements io.quarkus.arc.ClientProxy {
	private final io.quarkus.arc.InjectableBean bean;

	private final io.quarkus.arc.InjectableContext context;

	/**
	 * Creates a new client proxy instance.
	 *
	 * @param beanIdentifier the identifier of the proxied bean
	 */
	public AgentDBMapperImpl_ClientProxy(String beanIdentifier) {
		io.quarkus.arc.ArcContainer container = io.quarkus.arc.Arc.requireContainer();
		this.bean = container.bean(beanIdentifier);
		// Uses the first context for the bean's scope and needs the container running at
		// construction time.
		this.context = (io.quarkus.arc.InjectableContext) container.getContexts(bean.getScope()).get(0);
	}

	private AgentDBMapperImpl delegate() {
		return (AgentDBMapperImpl) io.quarkus.arc.impl.ClientProxies.getApplicationScopedDelegate(context, bean);
	}

	@Override
	public java.lang.Object arc_contextualInstance() {
		return delegate();
	}

	@Override
	public io.quarkus.arc.InjectableBean arc_bean() {
		return bean;
	}

	/**
	 * Raw List signature, so elements are not checked here. A non-AgentDB element fails with a
	 * cast error inside the delegate's loop.
	 */
	public java.util.List toAgent(java.util.List arg0) {
		if (bean == null) {
			return super.toAgent(arg0);
		}
		return delegate().toAgent(arg0);
	}

	public eu.jaldato.cloudserver.dao.task.AgentDB toAgentDB(eu.jaldato.cloudserver.task.Agent arg0) {
		if (bean == null) {
			return super.toAgentDB(arg0);
		}
		return delegate().toAgentDB(arg0);
	}

	public eu.jaldato.cloudserver.task.Agent toAgent(eu.jaldato.cloudserver.dao.task.AgentDB arg0) {
		if (bean == null) {
			return super.toAgent(arg0);
		}
		return delegate().toAgent(arg0);
	}

	public java.lang.String toString() {
		if (bean == null) {
			return super.toString();
		}
		return delegate().toString();
	}
}
