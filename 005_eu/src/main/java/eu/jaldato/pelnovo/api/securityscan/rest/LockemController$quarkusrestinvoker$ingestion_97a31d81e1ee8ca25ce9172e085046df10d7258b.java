/*
 * Binds the ingestion endpoint: casts the scan guid, the attempt and the Ingestion body, in
 * declaration order. It returns null because the controller method returns nothing.
 */
package eu.jaldato.pelnovo.api.securityscan.rest;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class LockemController$quarkusrestinvoker$ingestion_97a31d81e1ee8ca25ce9172e085046df10d7258b implements EndpointInvoker {

	@Override
	public Object invoke(Object instance, Object[] parameters) {
		((LockemController) instance).ingestion(
				(String) parameters[0], (String) parameters[1], (LockemContracts.Ingestion) parameters[2]);
		return null;
	}

}
