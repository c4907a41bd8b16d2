/*
 * Binds the reanalysis endpoint: casts the scan guid, the external id and the Reanalysis body, in
 * declaration order. It returns null because the controller method returns nothing.
 */
package eu.jaldato.pelnovo.api.securityscan.rest;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class LockemController$quarkusrestinvoker$reanalysis_3364e6a3f53046afc940a27f8aa827064c1939ce implements EndpointInvoker {

	@Override
	public Object invoke(Object instance, Object[] parameters) {
		((LockemController) instance).reanalysis(
				(String) parameters[0], (String) parameters[1], (LockemContracts.Reanalysis) parameters[2]);
		return null;
	}

}
