/*
 * Forwards an EndpointInvoker call to ProtectedObjectController.restoreTransfer with four Strings
 * in the controller's order: task guid, range header, poGuid, povGuid.
 */
package eu.jaldato.osserver.controller;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ProtectedObjectController$quarkusrestinvoker$restoreTransfer_850b0fb13fa44f4e044f3e1d1acc83d86fac01c8 implements EndpointInvoker
{
    @Override
    public Object invoke(final Object o, final Object[] array) {
        return ((ProtectedObjectController)o).restoreTransfer((String)array[0], (String)array[1], (String)array[2], (String)array[3]);
    }
}
