/*
 * Stands in for the application-scoped AgroalDataSource bean wherever it is injected. Each
 * AgroalDataSource, DataSource and Wrapper method fetches the current contextual instance through
 * delegate() and forwards the call with unchanged arguments. It returns the delegate's result and
 * lets its exceptions propagate. The bean and its scope context are resolved once, in the
 * constructor, from the Arc container, so the container must be running when the proxy is built.
 * Because every call resolves the instance again, the first call triggers creation of the data
 * source. For an inactive bean, every call fails with the exception thrown by the bean's create.
 */
package io.agroal.api;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class AgroalDataSource_w6UKapLfWknYFa2aFhmkICRIln4_Synthetic_ClientProxy implements ClientProxy, AgroalDataSource {

    private final InjectableBean<AgroalDataSource> bean;

    private final InjectableContext context;

    /**
     * The identifier comes from the bean that builds this proxy, so the container lookup finds
     * that same bean.
     */
    public AgroalDataSource_w6UKapLfWknYFa2aFhmkICRIln4_Synthetic_ClientProxy(String beanIdentifier) {
        ArcContainer container = Arc.container();
        this.bean = (InjectableBean<AgroalDataSource>) container.bean(beanIdentifier);
        // Takes the first context registered for the bean's scope, and delegate() consults only
        // that context.
        this.context = container.getContexts(bean.getScope()).get(0);
    }

    private AgroalDataSource delegate() {
        InjectableBean<AgroalDataSource> bean = this.bean;
        // Returns the instance the application context already holds, or has the context create it
        // through the bean.
        return ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        // The startup observer calls this to force creation without invoking any data source
        // method.
        return delegate();
    }

    @Override
    public InjectableBean<AgroalDataSource> arc_bean() {
        return bean;
    }

    @Override
    public java.sql.Connection getConnection() throws java.sql.SQLException {
        return delegate().getConnection();
    }

    @Override
    public java.io.PrintWriter getLogWriter() throws java.sql.SQLException {
        return delegate().getLogWriter();
    }

    @Override
    public void flush(io.agroal.api.AgroalDataSource.FlushMode mode) {
        delegate().flush(mode);
    }

    @Override
    public void setLogWriter(java.io.PrintWriter param1) throws java.sql.SQLException {
        delegate().setLogWriter(param1);
    }

    @Override
    public java.sql.ConnectionBuilder createConnectionBuilder() throws java.sql.SQLException {
        return delegate().createConnectionBuilder();
    }

    @Override
    public io.agroal.api.configuration.AgroalDataSourceConfiguration getConfiguration() {
        return delegate().getConfiguration();
    }


    @Override
    public String toString() {
        // Even toString goes to the delegate. Printing the proxy therefore creates the data source
        // and fails the same way any other call would when creation fails.
        return delegate().toString();
    }

    @Override
    public java.util.logging.Logger getParentLogger() throws java.sql.SQLFeatureNotSupportedException {
        return delegate().getParentLogger();
    }

    @Override
    public int getLoginTimeout() throws java.sql.SQLException {
        return delegate().getLoginTimeout();
    }

    @Override
    public java.sql.ShardingKeyBuilder createShardingKeyBuilder() throws java.sql.SQLException {
        return delegate().createShardingKeyBuilder();
    }

    @Override
    public java.util.List<io.agroal.api.AgroalPoolInterceptor> getPoolInterceptors() {
        return delegate().getPoolInterceptors();
    }

    @Override
    public <T> T  unwrap(java.lang.Class<T> param1) throws java.sql.SQLException {
        return delegate().unwrap(param1);
    }

    @Override
    public void setLoginTimeout(int param1) throws java.sql.SQLException {
        delegate().setLoginTimeout(param1);
    }

    @Override
    public io.agroal.api.AgroalDataSourceMetrics getMetrics() {
        return delegate().getMetrics();
    }

    @Override
    public java.sql.Connection getConnection(java.lang.String param1, java.lang.String param2) throws java.sql.SQLException {
        return delegate().getConnection(param1, param2);
    }

    @Override
    public void setPoolInterceptors(java.util.Collection<? extends io.agroal.api.AgroalPoolInterceptor> param1) {
        delegate().setPoolInterceptors(param1);
    }

    @Override
    public void close() {
        // Closes the shared contextual instance, not just this proxy. Later calls still reach
        // whatever instance the context holds.
        delegate().close();
    }

    @Override
    public boolean isWrapperFor(java.lang.Class<?> param1) throws java.sql.SQLException {
        // Wrapper checks are answered by the delegate, so they describe the data source rather
        // than the proxy.
        return delegate().isWrapperFor(param1);
    }

    @Override
    public boolean isHealthy(boolean param1) throws java.sql.SQLException {
        return delegate().isHealthy(param1);
    }
}
