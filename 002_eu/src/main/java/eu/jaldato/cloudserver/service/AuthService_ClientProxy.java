package eu.jaldato.cloudserver.service;

import eu.jaldato.cloudserver.dto.AuthenticationResponse;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

/**
 * The AuthService_ClientProxy class is responsible for handling the dynamic creation of client proxies
 * for the AuthService class in an ArC environment.
 * It extends the AuthService class and implements the ClientProxy interface to provide lazy loading of
 * the target service and proxying logic for method calls.
 *
 * @see AuthService
 */
public class AuthService_ClientProxy extends AuthService implements ClientProxy
{
    /**
     * The injectable bean associated with this client proxy.
     */
    private final InjectableBean bean;

    /**
     * The injectable context that holds the runtime state of the bean.
     */
    private final InjectableContext context;

    /**
     * Constructor for the AuthService_ClientProxy, which initializes the proxy with a specific
     * bean identifier.
     *
     * @param beanId The identifier of the bean to be proxied.
     */
    public AuthService_ClientProxy(String beanId)
    {
        // Throws if the ArC container is not running, so the proxy can only be built once the
        // container is up.
        ArcContainer container = Arc.requireContainer();
        this.bean = container.bean(beanId);
        // Takes the first context registered for the bean's scope, which for @ApplicationScoped is
        // the application context.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    /**
     * Retrieves the delegate for the client proxy, which is the actual instance of AuthService
     * that the proxy delegates to.
     *
     * @return the actual AuthService instance
     */
    private AuthService arc$delegate()
    {
        // Looked up on every call, so the proxy holds no AuthService state. The first call creates
        // the instance through the bean.
        return (AuthService) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    /**
     * Returns the contextual instance for the client proxy, which is the delegate instance.
     *
     * @return the contextual instance of AuthService
     */
    @Override
    public Object arc_contextualInstance()
    {
        return arc$delegate();
    }

    /**
     * Returns the injectable bean associated with this client proxy.
     *
     * @return the injectable bean
     */
    @Override
    public InjectableBean arc_bean()
    {
        return bean;
    }

    /**
     * Method that overrides the `authenticate` method from AuthService.
     * It either delegates the call to the actual service or calls the parent implementation if no delegate is available.
     *
     * @param token The token used for user authentication.
     * @return An instance of AuthenticationResponse as a result of the authentication.
     */
    @Override
    public AuthenticationResponse authenticate(String token)
    {
        // bean is null only while the AuthService super constructor runs, before this constructor
        // assigns it. Calls made from there run the inherited code.
        if (bean == null)
        {
            return super.authenticate( token);
        }
        return arc$delegate().authenticate( token);
    }

    /**
     * Returns a string representation of this client proxy, delegating to the underlying
     * instance if available.
     *
     * @return a string representing the client proxy
     */
    @Override
    public String toString()
    {
        if (bean == null)
        {
            return super.toString();
        }
        return arc$delegate().toString();
    }
}
