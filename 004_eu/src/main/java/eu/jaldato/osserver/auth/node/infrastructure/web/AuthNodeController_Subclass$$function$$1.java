/*
 * Serves as the last step of the interceptor chain for loginNode. It takes the request from the
 * first parameter of the invocation context and calls loginNode$$superforward, which runs the
 * controller's own implementation.
 */
package eu.jaldato.osserver.auth.node.infrastructure.web;

import eu.jaldato.osserver.auth.node.infrastructure.web.beans.LoginNodeRequest;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;

public class AuthNodeController_Subclass$$function$$1 implements BiFunction {
   public AuthNodeController_Subclass$$function$$1() {
   }

   public Object apply(Object target, Object invocationContext) {
      LoginNodeRequest request = (LoginNodeRequest)((InvocationContext)invocationContext).getParameters()[0];
      AuthNodeController_Subclass subclass = (AuthNodeController_Subclass)target;
      return subclass.loginNode$$superforward(request);
   }
}
