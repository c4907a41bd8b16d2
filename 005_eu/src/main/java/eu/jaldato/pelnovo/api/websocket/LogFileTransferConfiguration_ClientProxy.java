/*
 * Stands in for the application-scoped LogFileTransferConfiguration. On each call it looks up the
 * live instance through ClientProxies.getApplicationScopedDelegate and forwards timeouts, validate
 * and toString to it. When bean is null, the superclass's own code runs instead.
 */
package eu.jaldato.pelnovo.api.websocket;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class LogFileTransferConfiguration_ClientProxy extends LogFileTransferConfiguration implements ClientProxy {

	private final InjectableBean<LogFileTransferConfiguration> bean;
	private final InjectableContext context;

	public LogFileTransferConfiguration_ClientProxy(String beanId) {
		// Needs a running ArC container; the bean is found by the identifier the bean definition
		// passes in.
		ArcContainer container = Arc.requireContainer();
		this.bean = (InjectableBean<LogFileTransferConfiguration>) container.bean(beanId);
		// Uses the first context registered for the bean's scope.
		this.context = container.getContexts(this.bean.getScope()).get(0);
	}

	private LogFileTransferConfiguration delegate() {
		return ClientProxies.getApplicationScopedDelegate(context, bean);
	}

	@Override
	public Object arc_contextualInstance() {
		return delegate();
	}

	@Override
	public InjectableBean<LogFileTransferConfiguration> arc_bean() {
		return bean;
	}

	@Override
	public FileTransferTimeouts timeouts() {
		if (bean == null) {
			return super.timeouts();
		}
		return delegate().timeouts();
	}

	@Override
	public void validate() {
		if (bean == null) {
			super.validate();
		} else {
			delegate().validate();
		}
	}

	@Override
	public String toString() {
		if (bean == null) {
			return super.toString();
		}
		return delegate().toString();
	}
}
