/*
 * Binds the active endpoint: casts the single argument to the node guid query value and returns
 * the controller's assignment list.
 */
package eu.jaldato.pelnovo.api.securityscan.rest;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class LockemController$quarkusrestinvoker$active_62cba20db0364696b31444390094871c8dff0430 implements EndpointInvoker {

	@Override
	public Object invoke(Object instance, Object[] parameters) {
		return ((LockemController) instance).active(
				(String) parameters[0]);
	}

}
