/*
 * Binds the result endpoint: casts the scan guid, the attempt and the Result body, in declaration
 * order. It returns null because the controller method is void.
 */
package eu.jaldato.pelnovo.api.securityscan.rest;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class LockemController$quarkusrestinvoker$result_587d4577afa840375cf5f592a7be444e901174c5 implements EndpointInvoker {

	@Override
	public Object invoke(Object instance, Object[] parameters) {
		((LockemController) instance).result(
				(String) parameters[0], (String) parameters[1], (LockemContracts.Result) parameters[2]);
		return null;
	}

}
