/*
 * Describes WebsocketServerEndpoint as an application-scoped Arc bean. It keeps the bean's type
 * set, its identifier and two suppliers of reference providers. create resolves a WebsocketService
 * and a JWTParser through those providers and passes both to the endpoint's constructor.
 * get(CreationalContext) returns one client proxy built on first use, and equality depends only on
 * the identifier string.
 */
package eu.jaldato.cloudserver.websocket;

import eu.jaldato.cloudserver.service.WebsocketService;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.smallrye.jwt.auth.principal.JWTParser;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

/**
 * WARNING! This class was generated automatically and should never be edited directly.
 */
@SuppressWarnings("unchecked")
public class WebsocketServerEndpoint_Bean implements InjectableBean, Supplier
{

    private final Set types;
    /**
     * volatile, so the proxy that proxy() caches becomes visible to other threads.
     */
    private volatile WebsocketServerEndpoint_ClientProxy proxy;
    /**
     * Supplier 1 yields the WebsocketService provider and supplier 2 the JWTParser provider;
     * create relies on this order.
     */
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;

    private WebsocketServerEndpoint_ClientProxy proxy()
    {
        WebsocketServerEndpoint_ClientProxy current = proxy;
        if (current == null)
        {
            current = new WebsocketServerEndpoint_ClientProxy("GZyRFqXjnwBW_e05dmn1h1d-NQs");
            proxy = current;
        }
        return current;
    }

    public WebsocketServerEndpoint_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2)
    {
        try
        {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Class unusedType = null;
            // The class is loaded through the context class loader without being initialized; the
            // type set is exactly the endpoint class plus Object.
            Set hierarchy0 = Set.of((Object)Class.forName("eu.jaldato.cloudserver.websocket.WebsocketServerEndpoint", false, contextClassLoader), (Object)Object.class);
            unusedType = null;
            this.types = hierarchy0;
            this.injectProviderSupplier1 = injectProviderSupplier1;
            this.injectProviderSupplier2 = injectProviderSupplier2;
        }
        catch(Throwable t)
        {
            throw rethrow(t);
        }
    }

    public WebsocketServerEndpoint create(CreationalContext creationalContext)
    {
        try
        {
            InjectableReferenceProvider serviceProvider = (InjectableReferenceProvider)this.injectProviderSupplier1.get();
            // Each dependency gets a child creational context, which ties any dependent objects it
            // creates to this bean's context.
            Object websocketService = (WebsocketService)serviceProvider.get(CreationalContextImpl.child(serviceProvider, creationalContext));
            InjectableReferenceProvider parserProvider = (InjectableReferenceProvider)this.injectProviderSupplier2.get();
            Object jwtParser = (JWTParser)parserProvider.get(CreationalContextImpl.child(parserProvider, creationalContext));
            // Arguments follow the field order of the all-args constructor: the service first,
            // then the parser.
            return new WebsocketServerEndpoint((WebsocketService)websocketService, (JWTParser)jwtParser);
        }
        catch(Exception e)
        {
            if (e instanceof RuntimeException)
            {
                throw (RuntimeException)e;
            }
            // Runtime exceptions propagate unchanged; checked ones are wrapped in
            // CreationException.
            throw new CreationException(e);
        }
    }

    public Object get()
    {
        return this;
    }

    public WebsocketServerEndpoint get(CreationalContext creationalContext)
    {
        // Callers receive the shared proxy rather than a fresh instance; create is what builds the
        // endpoint.
        return proxy();
    }

    public String getIdentifier()
    {
        return "GZyRFqXjnwBW_e05dmn1h1d-NQs";
    }

    public Set getTypes()
    {
        return types;
    }

    public Class getScope()
    {
        return ApplicationScoped.class;
    }

    public Class getBeanClass()
    {
        return WebsocketServerEndpoint.class;
    }

    public boolean isSuppressed()
    {
        return false;
    }

    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o == null)
        {
            return false;
        }
        if (!(o instanceof InjectableBean))
        {
            return false;
        }
        // Any InjectableBean that reports the same identifier string compares equal, whatever its
        // class.
        return "GZyRFqXjnwBW_e05dmn1h1d-NQs".equals(((InjectableBean)o).getIdentifier());
    }

    public int hashCode()
    {
        return 988235712;
    }

    public String toString()
    {
        return Beans.toString(this);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T
    {
        // Casting to the inferred unchecked T lets checked exceptions leave the constructor
        // without being declared or wrapped.
        throw (T)x;
    }
}
