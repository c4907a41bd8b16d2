/*
 * Forwards each StagingSpaceMonitoringTimer method to the application-scoped instance in the ArC
 * container, fetched anew on each call. Because every call reaches that one instance, settings
 * changed through updateMonitoringParams live there and not in the proxy. While
 * StagingSpaceMonitoringTimer's constructor runs, bean is still null and the inherited bodies run
 * on the proxy itself.
 */
package eu.jaldato.osserver.timer;

import io.quarkus.arc.InjectableBean;

import java.nio.file.Path;

public class StagingSpaceMonitoringTimer_ClientProxy extends StagingSpaceMonitoringTimer implements io.quarkus.arc.ClientProxy {

    /**
     * Null only before this constructor has assigned it.
     */
    private final io.quarkus.arc.InjectableBean<StagingSpaceMonitoringTimer> bean;
    private final io.quarkus.arc.InjectableContext context;

    public StagingSpaceMonitoringTimer_ClientProxy(String beanIdentifier) {
        io.quarkus.arc.ArcContainer container = io.quarkus.arc.Arc.container();
        this.bean = (io.quarkus.arc.InjectableBean)container.bean(beanIdentifier);
        this.context = container.getContexts(bean.getScope()).get(0);
    }

    /**
     * No instance is cached here; each call asks the application context again.
     */
    private StagingSpaceMonitoringTimer arc$delegate() {
        InjectableBean<StagingSpaceMonitoringTimer> bean = this.bean;
        return (StagingSpaceMonitoringTimer)io.quarkus.arc.impl.ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public io.quarkus.arc.InjectableBean arc_bean() {
        return bean;
    }

    public String toString() {
        if (bean != null) {
            return arc$delegate().toString();
        } else {
            return super.toString();
        }
    }

    public void action() {
        if (bean != null) {
            arc$delegate().action();
        } else {
            super.action();
        }
    }

    /**
     * The proxy adds no timeout or thread switch. The call runs on the caller's thread for as long
     * as the delegate takes.
     */
    public void waitUntilStagingSpaceWillBeSufficient() {
        if (bean != null) {
            arc$delegate().waitUntilStagingSpaceWillBeSufficient();
        } else {
            super.waitUntilStagingSpaceWillBeSufficient();
        }
    }

    public boolean isStagingSpaceSufficient() {
        if (bean != null) {
            return arc$delegate().isStagingSpaceSufficient();
        } else {
            return super.isStagingSpaceSufficient();
        }
    }

    /**
     * Both arguments pass through unchanged; the proxy does no checking of the path or the
     * percentage.
     */
    public void updateMonitoringParams(Path path, int volumeWatermarkHighPerc) {
        if (bean != null) {
            arc$delegate().updateMonitoringParams(path, volumeWatermarkHighPerc);
        } else {
            super.updateMonitoringParams(path, volumeWatermarkHighPerc);
        }
    }
}
