/*
 * Bridges the REST layer to MetadataDatabaseController.prepare, casting the single argument to the
 * id string and returning what prepare returns.
 */
package eu.jaldato.osserver.controller;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class MetadataDatabaseController$quarkusrestinvoker$prepare_dbca4bd6f25e76f7baf3eaa046c108371ad89c3d
    implements EndpointInvoker {

  public Object invoke(Object instance, Object[] args) {
    String id = (String)args[0];
    return ((MetadataDatabaseController)instance).prepare(id);
  }
}
