/*
 * Forwards an EndpointInvoker call to ProtectedObjectController.deleteProtectedObjectAsync with
 * two String arguments taken by position, returning the job guid response it produces.
 */
package eu.jaldato.osserver.controller;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ProtectedObjectController$quarkusrestinvoker$deleteProtectedObjectAsync_488ffe6f16d59e73b57b49fe9047671b2f4cdb42 implements EndpointInvoker
{
    @Override
    public Object invoke(final Object o, final Object[] array) {
        return ((ProtectedObjectController)o).deleteProtectedObjectAsync((String)array[0], (String)array[1]);
    }
}
