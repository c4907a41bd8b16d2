/*
 * Lets the REST runtime call LockemSettingsController.save on a supplied instance, casting
 * parameters[0] to Settings; the caller must place the request body at index 0.
 */
package eu.jaldato.pelnovo.api.securityscan.rest;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class LockemSettingsController$quarkusrestinvoker$save_451fe93ce4ef9ce2054db2da401241770aa6be9d
    implements EndpointInvoker {

  public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
    LockemSettingsController instanceCasted = (LockemSettingsController) instance;
    return instanceCasted.save(
            (eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts.Settings) parameters[0]);
  }
}
