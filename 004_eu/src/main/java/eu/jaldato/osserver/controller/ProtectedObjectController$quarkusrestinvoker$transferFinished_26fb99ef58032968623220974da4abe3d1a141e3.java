/*
 * Forwards an EndpointInvoker call to ProtectedObjectController.transferFinished with a String and
 * a List, and returns null because that controller method returns nothing.
 */
package eu.jaldato.osserver.controller;

import java.util.List;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ProtectedObjectController$quarkusrestinvoker$transferFinished_26fb99ef58032968623220974da4abe3d1a141e3 implements EndpointInvoker
{
    @Override
    public Object invoke(final Object o, final Object[] array) {
        ((ProtectedObjectController)o).transferFinished((String)array[0], (List)array[1]);
        return null;
    }
}
