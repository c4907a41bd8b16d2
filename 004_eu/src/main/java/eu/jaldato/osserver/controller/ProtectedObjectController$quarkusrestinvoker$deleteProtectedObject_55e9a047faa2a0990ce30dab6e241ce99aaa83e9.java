/*
 * Forwards an EndpointInvoker call to ProtectedObjectController.deleteProtectedObject with two
 * String arguments taken by position, and returns null because that controller method returns
 * nothing.
 */
package eu.jaldato.osserver.controller;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ProtectedObjectController$quarkusrestinvoker$deleteProtectedObject_55e9a047faa2a0990ce30dab6e241ce99aaa83e9 implements EndpointInvoker
{
    @Override
    public Object invoke(final Object o, final Object[] array) {
        ((ProtectedObjectController)o).deleteProtectedObject((String)array[0], (String)array[1]);
        return null;
    }
}
