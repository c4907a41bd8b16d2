/*
 * Lets the REST layer call AuthNodeController.loginNode through the generic EndpointInvoker
 * interface. It casts the untyped instance and the first parameter to their concrete types, then
 * delegates.
 */
package eu.jaldato.osserver.auth.node.infrastructure.web;

import eu.jaldato.osserver.auth.node.infrastructure.web.beans.LoginNodeRequest;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class AuthNodeController$quarkusrestinvoker$loginNode_62a0ca9559ba7552933a749342b54ca0953c920d implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        AuthNodeController target = (AuthNodeController) instance;
        
        return target.loginNode((LoginNodeRequest) parameters[0]);
    }
}
