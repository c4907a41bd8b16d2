/*
 * Stands in for AgentDAO wherever it is injected. Each call asks the ArC context for the current
 * application-scoped instance and forwards to it, so the real instance is only needed once a
 * method is called. When bean is null, the calls run the inherited AgentDAO methods on this object
 * itself.
 */
package eu.jaldato.cloudserver.dao.task;

public class AgentDAO_ClientProxy extends AgentDAO implements io.quarkus.arc.ClientProxy {
	private final io.quarkus.arc.InjectableBean bean;

	private final io.quarkus.arc.InjectableContext context;

	/**
	 * Creates a new client proxy instance.
	 *
	 * @param beanIdentifier the identifier of the proxied bean
	 */
	public AgentDAO_ClientProxy(String beanIdentifier) {
		io.quarkus.arc.ArcContainer container = io.quarkus.arc.Arc.requireContainer();
		this.bean = container.bean(beanIdentifier);
		// Takes the first context registered for the bean's scope. Construction depends on the
		// container already running, since requireContainer is used to reach it.
		this.context = (io.quarkus.arc.InjectableContext) container.getContexts(bean.getScope()).get(0);
	}

	private AgentDAO delegate() {
		return (AgentDAO) io.quarkus.arc.impl.ClientProxies.getApplicationScopedDelegate(context, bean);
	}

	@Override
	public java.lang.Object arc_contextualInstance() {
		return delegate();
	}

	@Override
	public io.quarkus.arc.InjectableBean arc_bean() {
		return bean;
	}

	public java.util.List findAll() {
		if (bean == null) {
			return super.findAll();
		}
		return delegate().findAll();
	}

	public eu.jaldato.cloudserver.task.Agent findById(java.lang.String arg0) {
		if (bean == null) {
			return super.findById(arg0);
		}
		return delegate().findById(arg0);
	}

	public java.lang.String toString() {
		if (bean == null) {
			return super.toString();
		}
		return delegate().toString();
	}

	public void insert(eu.jaldato.cloudserver.task.Agent arg0) {
		if (bean == null) {
			super.insert(arg0);
			return;
		}
		delegate().insert(arg0);
	}

	public void update(eu.jaldato.cloudserver.task.Agent arg0) {
		if (bean == null) {
			super.update(arg0);
			return;
		}
		delegate().update(arg0);
	}
}
