/*
 * Bridges the REST layer to MetadataDatabaseController.release, passing the id taken from the
 * first argument and returning null because release yields no value.
 */
package eu.jaldato.osserver.controller;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class MetadataDatabaseController$quarkusrestinvoker$release_80bd158d2bb6c670807f652b8066053ab53ca716
    implements EndpointInvoker {

  public Object invoke(Object instance, Object[] args) {
    String id = (String)args[0];
    ((MetadataDatabaseController)instance).release(id);
    return null;
  }
}
