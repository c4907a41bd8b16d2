/*
 * Forwards an EndpointInvoker call to ProtectedObjectController.restoreMetadata, passing the
 * single String argument and returning the DTO it produces.
 */
package eu.jaldato.osserver.controller;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ProtectedObjectController$quarkusrestinvoker$restoreMetadata_076cd5effa0b959ab0e0ac0fbec2405716a267fa implements EndpointInvoker
{
    @Override
    public Object invoke(final Object o, final Object[] array) {
        return ((ProtectedObjectController)o).restoreMetadata((String)array[0]);
    }
}
