/*
 * Forwards an EndpointInvoker call to ProtectedObjectController.cancelFileTransfer with two String
 * arguments taken by position, and returns null because that controller method returns nothing.
 */
package eu.jaldato.osserver.controller;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ProtectedObjectController$quarkusrestinvoker$cancelFileTransfer_cd0c3e50d245c7d562365f58c1cf53e466376a94 implements EndpointInvoker
{
    @Override
    public Object invoke(final Object o, final Object[] array) {
        ((ProtectedObjectController)o).cancelFileTransfer((String)array[0], (String)array[1]);
        return null;
    }
}
