/*
 * Forwards an EndpointInvoker call to ProtectedObjectController.getObject with two String
 * arguments taken by position, returning the DTO it produces.
 */
package eu.jaldato.osserver.controller;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ProtectedObjectController$quarkusrestinvoker$getObject_513e79b6bff87d37c69dab1daa4d56fe6258368d implements EndpointInvoker
{
    @Override
    public Object invoke(final Object o, final Object[] array) {
        return ((ProtectedObjectController)o).getObject((String)array[0], (String)array[1]);
    }
}
