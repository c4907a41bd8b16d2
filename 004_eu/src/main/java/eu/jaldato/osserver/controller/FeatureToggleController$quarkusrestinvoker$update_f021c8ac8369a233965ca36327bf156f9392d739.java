/*
 * Bridges the REST layer to FeatureToggleController.update: it casts the first argument to the
 * toggle name and the second to the request body, calls update, and returns null because update
 * yields no value.
 */
package eu.jaldato.osserver.controller;

import eu.jaldato.osserver.dto.UpdateFeatureToggleRequest;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class FeatureToggleController$quarkusrestinvoker$update_f021c8ac8369a233965ca36327bf156f9392d739
    implements EndpointInvoker {

  public Object invoke(Object instance, Object[] args) {
    String name = (String)args[0];
    UpdateFeatureToggleRequest request = (UpdateFeatureToggleRequest)args[1];
    ((FeatureToggleController)instance).update(name, request);
    return null;
  }
}
