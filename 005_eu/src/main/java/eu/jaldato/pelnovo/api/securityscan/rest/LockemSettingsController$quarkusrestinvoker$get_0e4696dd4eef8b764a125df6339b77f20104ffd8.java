/*
 * Lets the REST runtime call LockemSettingsController.get on a supplied instance; the parameter
 * array is ignored, since get takes no arguments.
 */
package eu.jaldato.pelnovo.api.securityscan.rest;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class LockemSettingsController$quarkusrestinvoker$get_0e4696dd4eef8b764a125df6339b77f20104ffd8
    implements EndpointInvoker {

  public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
    LockemSettingsController instanceCasted = (LockemSettingsController) instance;
    return instanceCasted.get();
  }
}
