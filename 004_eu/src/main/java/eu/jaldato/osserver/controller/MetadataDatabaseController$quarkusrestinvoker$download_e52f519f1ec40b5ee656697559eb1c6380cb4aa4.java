/*
 * Bridges the REST layer to MetadataDatabaseController.download, casting the single argument to
 * the id string and returning what download returns.
 */
package eu.jaldato.osserver.controller;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class MetadataDatabaseController$quarkusrestinvoker$download_e52f519f1ec40b5ee656697559eb1c6380cb4aa4
    implements EndpointInvoker {

  public Object invoke(Object instance, Object[] args) {
    String id = (String)args[0];
    return ((MetadataDatabaseController)instance).download(id);
  }
}
