/*
 * Forwards an EndpointInvoker call to ProtectedObjectController.getChildren, casting arguments to
 * String, String, FilterObjects, Long and Long; the Long values unbox into long parameters, so a
 * null there throws NullPointerException.
 */
package eu.jaldato.osserver.controller;

import eu.jaldato.osserver.enums.FilterObjects;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ProtectedObjectController$quarkusrestinvoker$getChildren_98d4e5523fa1add450ab374864084cf84598af40 implements EndpointInvoker
{
    @Override
    public Object invoke(final Object o, final Object[] array) {
        return ((ProtectedObjectController)o).getChildren((String)array[0], (String)array[1], (FilterObjects)array[2], (Long)array[3], (Long)array[4]);
    }
}
