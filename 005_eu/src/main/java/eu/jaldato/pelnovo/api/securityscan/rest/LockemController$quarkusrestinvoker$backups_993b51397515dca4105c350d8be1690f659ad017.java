/*
 * Binds the backups summary endpoint: casts the single argument to a SummaryRequest and returns
 * the controller's map of summaries unchanged.
 */
package eu.jaldato.pelnovo.api.securityscan.rest;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class LockemController$quarkusrestinvoker$backups_993b51397515dca4105c350d8be1690f659ad017 implements EndpointInvoker {

	@Override
	public Object invoke(Object instance, Object[] parameters) {
		return ((LockemController) instance).backups(
				(LockemContracts.SummaryRequest) parameters[0]);
	}

}
