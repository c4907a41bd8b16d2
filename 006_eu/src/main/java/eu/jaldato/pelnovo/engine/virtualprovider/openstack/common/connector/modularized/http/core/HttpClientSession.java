/*
 * Acts as an HttpSessionContext that forwards endpoint, project and token lookups to an inner
 * session that can be swapped. One constructor wraps a fixed session; the other fetches the
 * session from a factory by cache key, and refresh() fetches it again from the same key. The field
 * is volatile, so a session swapped on one thread is seen by the next lookup on any other thread
 * without locking.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.HttpSessionContext;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.OpenstackHttpSessionCacheKey;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.OpenstackService;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Objects;

final class HttpClientSession implements HttpSessionContext {
	private volatile HttpSessionContext currentSession;
	private final OpenstackHttpClientFactory factory;
	private final OpenstackHttpSessionCacheKey cacheKey;

	/**
	 * Fixed mode: factory and cacheKey stay null, so refresh() does nothing and only updateSession
	 * can change the session.
	 */
	HttpClientSession(HttpSessionContext delegate) {
		this.currentSession = delegate;
		this.factory = null;
		this.cacheKey = null;
	}

	HttpClientSession(OpenstackHttpClientFactory factory,
			  OpenstackHttpSessionCacheKey cacheKey) {
		this.factory = Objects.requireNonNull(factory);
		this.cacheKey = Objects.requireNonNull(cacheKey);
		this.currentSession = factory.getSession(cacheKey);
	}

	HttpSessionContext currentSession() {
		return currentSession;
	}

	/**
	 * Rejects null, so an update can never clear the session.
	 */
	void updateSession(HttpSessionContext session) {
		this.currentSession = Objects.requireNonNull(session);
	}

	void refresh() {
		if (factory != null) {
			updateSession(factory.getSession(cacheKey));
		}
	}

	@Override
	public URL getEndpointForService(OpenstackService service) throws MalformedURLException {
		// Each lookup reads the field once, so a concurrent swap affects the next call and not one
		// already in progress.
		return currentSession.getEndpointForService(service);
	}

	@Override
	public String getProjectExternalId() {
		return currentSession.getProjectExternalId();
	}

	@Override
	public String getTokenExternalId() {
		return currentSession.getTokenExternalId();
	}
}
