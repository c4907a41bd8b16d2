/*
 * Binds the state endpoint: casts the single argument to the scan guid path value and returns the
 * controller's Assignment.
 */
package eu.jaldato.pelnovo.api.securityscan.rest;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class LockemController$quarkusrestinvoker$state_a5923a9e855a9b516a6ecdea9be9bec7f345ddc1 implements EndpointInvoker {

	@Override
	public Object invoke(Object instance, Object[] parameters) {
		return ((LockemController) instance).state(
				(String) parameters[0]);
	}

}
