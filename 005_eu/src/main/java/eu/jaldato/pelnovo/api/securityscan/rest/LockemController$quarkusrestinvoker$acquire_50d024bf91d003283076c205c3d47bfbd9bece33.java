/*
 * Binds the acquire endpoint: casts the argument array to the Idempotency-Key header and the
 * Acquire body, in declaration order, and returns the controller's Response.
 */
package eu.jaldato.pelnovo.api.securityscan.rest;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class LockemController$quarkusrestinvoker$acquire_50d024bf91d003283076c205c3d47bfbd9bece33 implements EndpointInvoker {

	@Override
	public Object invoke(Object instance, Object[] parameters) {
		return ((LockemController) instance).acquire(
				(String) parameters[0], (LockemContracts.Acquire) parameters[1]);
	}

}
