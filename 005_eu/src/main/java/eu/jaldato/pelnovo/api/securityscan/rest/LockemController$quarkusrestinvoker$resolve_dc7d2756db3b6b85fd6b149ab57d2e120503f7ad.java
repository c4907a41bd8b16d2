/*
 * Binds the resolve endpoint: casts the scan guid and the Resolution body, in declaration order.
 * It returns null because the controller method is void.
 */
package eu.jaldato.pelnovo.api.securityscan.rest;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class LockemController$quarkusrestinvoker$resolve_dc7d2756db3b6b85fd6b149ab57d2e120503f7ad implements EndpointInvoker {

	@Override
	public Object invoke(Object instance, Object[] parameters) {
		((LockemController) instance).resolve(
				(String) parameters[0], (LockemContracts.Resolution) parameters[1]);
		return null;
	}

}
