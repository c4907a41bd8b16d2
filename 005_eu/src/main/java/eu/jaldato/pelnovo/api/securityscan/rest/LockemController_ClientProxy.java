/*
 * Stands in for LockemController wherever it is injected and forwards every endpoint method and
 * toString to the application-scoped instance held by the ArC container. The constructor looks up
 * the bean by its identifier and takes the first context registered for the bean's scope. Each
 * call resolves the delegate afresh from that context, so the proxy itself stores no controller
 * instance. Every override runs the inherited body instead while bean is still null.
 */
package eu.jaldato.pelnovo.api.securityscan.rest;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class LockemController_ClientProxy extends LockemController implements ClientProxy {
	private final InjectableBean bean;
	private final InjectableContext context;

	public LockemController_ClientProxy(String id) {
		// Fails at once if no ArC container is running, so a proxy cannot be built before the
		// container exists.
		ArcContainer container = Arc.requireContainer();
		this.bean = container.bean(id);
		// Takes the first context registered for the bean's scope, which for this bean is
		// ApplicationScoped.
		this.context = container.getContexts(this.bean.getScope()).get(0);
	}

	private LockemController delegate() {
		// Asks the application context for the current instance on every call instead of caching
		// it.
		return (LockemController) ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
	}

	@Override
	public Object arc_contextualInstance() {
		return delegate();
	}

	@Override
	public InjectableBean arc_bean() {
		return bean;
	}

	@Override
    public java.util.List<eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts.Assignment> active(java.lang.String arg0) {
		// bean is null only while this object is still being constructed, before the field is
		// assigned. Then the plain superclass body runs instead of the delegate.
		if (bean == null) {
			return super.active(arg0);
		}
		return delegate().active(arg0);
	}

	@Override
    public void failure(java.lang.String arg0, java.lang.String arg1, eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts.Failure arg2) {
		if (bean == null) {
			super.failure(arg0, arg1, arg2);
		} else {
			delegate().failure(arg0, arg1, arg2);
		}
	}

	@Override
    public java.util.Map backups(eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts.SummaryRequest arg0) {
		if (bean == null) {
			return super.backups(arg0);
		}
		return delegate().backups(arg0);
	}

	@Override
    public void reanalysis(java.lang.String arg0, java.lang.String arg1, eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts.Reanalysis arg2) {
		if (bean == null) {
			super.reanalysis(arg0, arg1, arg2);
		} else {
			delegate().reanalysis(arg0, arg1, arg2);
		}
	}

	@Override
	public java.lang.String toString() {
		// Forwarding toString makes log output describe the real controller instance rather than
		// the proxy.
		if (bean == null) {
			return super.toString();
		}
		return delegate().toString();
	}

	@Override
    public jakarta.ws.rs.core.Response acquire(java.lang.String arg0, eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts.Acquire arg1) {
		// The Response from the delegate is returned untouched, including its status code and any
		// Retry-After header.
		if (bean == null) {
			return super.acquire(arg0, arg1);
		}
		return delegate().acquire(arg0, arg1);
	}

	@Override
    public void ingestion(java.lang.String arg0, java.lang.String arg1, eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts.Ingestion arg2) {
		if (bean == null) {
			super.ingestion(arg0, arg1, arg2);
		} else {
			delegate().ingestion(arg0, arg1, arg2);
		}
	}

	@Override
    public void result(java.lang.String arg0, java.lang.String arg1, eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts.Result arg2) {
		if (bean == null) {
			super.result(arg0, arg1, arg2);
		} else {
			delegate().result(arg0, arg1, arg2);
		}
	}

	@Override
    public java.util.Map entities(eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts.SummaryRequest arg0) {
		// Summary calls pass their request straight to the delegate, so the validation and flag
		// choice stay in the controller.
		if (bean == null) {
			return super.entities(arg0);
		}
		return delegate().entities(arg0);
	}

	@Override
    public void resolve(java.lang.String arg0, eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts.Resolution arg1) {
		if (bean == null) {
			super.resolve(arg0, arg1);
		} else {
			delegate().resolve(arg0, arg1);
		}
	}

	@Override
    public eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts.Assignment state(java.lang.String arg0) {
		if (bean == null) {
			return super.state(arg0);
		}
		return delegate().state(arg0);
	}

}
