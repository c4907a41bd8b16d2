/*
 * A subclass of SqliteAgroalConnectionConfigurer that stands in for the application-scoped
 * instance and forwards each overridden call to it. The constructor looks up the bean by
 * identifier in the ArC container and keeps the first context registered for that bean's scope.
 * delegate() asks ClientProxies for the contextual instance on every call. When bean is null, each
 * method runs the inherited code on the proxy itself.
 */
package io.quarkiverse.jdbc.sqlite.runtime;

import io.agroal.api.configuration.supplier.AgroalDataSourceConfigurationSupplier;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.Map;

public class SqliteAgroalConnectionConfigurer_ClientProxy extends SqliteAgroalConnectionConfigurer
        implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    /**
     * Needs a running container; get(0) fails if no context is registered for the scope.
     */
    public SqliteAgroalConnectionConfigurer_ClientProxy(String targetBeanIdentifier) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(targetBeanIdentifier);
        this.context = (InjectableContext) container.getContexts(this.bean.getScope()).get(0);
    }

    /**
     * Nothing is cached: the instance is resolved through the context on every call.
     */
    private SqliteAgroalConnectionConfigurer delegate() {
        InjectableBean bean = this.bean;
        return (SqliteAgroalConnectionConfigurer) ClientProxies.getApplicationScopedDelegate(this.context,
                bean);
    }

    public Object arc_contextualInstance() {
        return this.delegate();
    }

    public InjectableBean arc_bean() {
        return this.bean;
    }

    public void disableSslSupport(String jdbcUrl,
            AgroalDataSourceConfigurationSupplier dataSourceConfiguration,
            Map<String, String> resolvedProperties) {
        // Each overridden method makes this same bean check and forwards on its own, so an
        // overload that is not overridden here would run on the proxy instead of the instance.
        if (this.bean != null) {
            this.delegate().disableSslSupport(jdbcUrl, dataSourceConfiguration, resolvedProperties);
        } else {
            super.disableSslSupport(jdbcUrl, dataSourceConfiguration, resolvedProperties);
        }

    }

    public String toString() {
        // toString is forwarded as well, so printing the proxy shows the underlying instance.
        return this.bean != null ? this.delegate().toString() : super.toString();
    }

    public void setExceptionSorter(String jdbcUrl, AgroalDataSourceConfigurationSupplier dataSourceConfiguration) {
        if (this.bean != null) {
            this.delegate().setExceptionSorter(jdbcUrl, dataSourceConfiguration);
        } else {
            super.setExceptionSorter(jdbcUrl, dataSourceConfiguration);
        }

    }

    /**
     * The two-argument overload is forwarded separately from the three-argument one above.
     */
    public void disableSslSupport(String jdbcUrl, AgroalDataSourceConfigurationSupplier dataSourceConfiguration) {
        if (this.bean != null) {
            this.delegate().disableSslSupport(jdbcUrl, dataSourceConfiguration);
        } else {
            super.disableSslSupport(jdbcUrl, dataSourceConfiguration);
        }

    }
}
