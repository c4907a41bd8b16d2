/*
 * Stands in for the application-scoped AuthService by subclassing it. It forwards login, register,
 * reRegister and toString to the instance the stored context holds for the bean, looked up on
 * every call. The bean and its context are fixed once in the constructor from the container.
 */
package eu.jaldato.osserver.service;

import eu.jaldato.osserver.dto.LoginRequest;
import eu.jaldato.osserver.dto.LoginResponse;
import eu.jaldato.osserver.dto.ReRegisterRequest;
import eu.jaldato.osserver.dto.ReRegisterResponse;
import eu.jaldato.osserver.dto.RegisterRequest;
import eu.jaldato.osserver.dto.RegisterResponse;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class AuthService_ClientProxy extends AuthService implements ClientProxy {
   private final InjectableBean bean;

   private final InjectableContext context;

   /**
    * A bean must already be registered under beanIdentifier, since its scope is read at once. The
    * first context registered for that scope is the one used.
    */
   public AuthService_ClientProxy(String beanIdentifier) {
      ArcContainer container;
      InjectableBean bean;
      InjectableContext context;
      container = Arc.container();
      bean = container.bean(beanIdentifier);
      this.bean = bean;
      context = (InjectableContext)container.getContexts(bean.getScope()).get(0);
      this.context = context;
   }

   /**
    * Asks the context for the current instance each time instead of caching it in the proxy.
    */
   private AuthService arc$delegate() {
      InjectableBean bean = this.bean;
      return (AuthService)ClientProxies.getApplicationScopedDelegate(this.context, bean);
   }

   public Object arc_contextualInstance() {
      return this.arc$delegate();
   }

   public InjectableBean arc_bean() {
      return this.bean;
   }

   /**
    * bean is still null while AuthService's own constructor runs, before this constructor assigns
    * the fields. Such calls fall back to the inherited method on the proxy itself.
    */
   public ReRegisterResponse reRegister(ReRegisterRequest request) {
      if (this.bean != null) {
         AuthService delegate = this.arc$delegate();
         return delegate.reRegister(request);
      } else {
         return super.reRegister(request);
      }
   }

   public String toString() {
      if (this.bean != null) {
         AuthService delegate = this.arc$delegate();
         return delegate.toString();
      } else {
         return super.toString();
      }
   }

   public LoginResponse login(LoginRequest request) {
      if (this.bean != null) {
         AuthService delegate = this.arc$delegate();
         return delegate.login(request);
      } else {
         return super.login(request);
      }
   }

   public RegisterResponse register(RegisterRequest request) {
      if (this.bean != null) {
         AuthService delegate = this.arc$delegate();
         return delegate.register(request);
      } else {
         return super.register(request);
      }
   }
}
