/*
 * Binds the failure endpoint: casts the scan guid, the attempt and the Failure body, in that
 * order. It returns null because the controller method is void.
 */
package eu.jaldato.pelnovo.api.securityscan.rest;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class LockemController$quarkusrestinvoker$failure_33f8330c1a81d92fe907f34b2b21f3166efdf837 implements EndpointInvoker {

	@Override
	public Object invoke(Object instance, Object[] parameters) {
		((LockemController) instance).failure(
				(String) parameters[0], (String) parameters[1], (LockemContracts.Failure) parameters[2]);
		return null;
	}

}
