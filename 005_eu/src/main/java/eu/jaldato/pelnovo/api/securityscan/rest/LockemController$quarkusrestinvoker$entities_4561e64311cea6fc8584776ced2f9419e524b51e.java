/*
 * Binds the entities summary endpoint: casts the single argument to a SummaryRequest and returns
 * the controller's map of summaries unchanged.
 */
package eu.jaldato.pelnovo.api.securityscan.rest;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class LockemController$quarkusrestinvoker$entities_4561e64311cea6fc8584776ced2f9419e524b51e implements EndpointInvoker {

	@Override
	public Object invoke(Object instance, Object[] parameters) {
		return ((LockemController) instance).entities(
				(LockemContracts.SummaryRequest) parameters[0]);
	}

}
