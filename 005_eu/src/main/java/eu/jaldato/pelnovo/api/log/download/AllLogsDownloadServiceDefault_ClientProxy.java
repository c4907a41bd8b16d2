/*
 * Stands in for the AllLogsDownloadServiceDefault bean wherever it is injected. It extends the
 * service class, and each public method forwards to the contextual instance that the application
 * context holds for the bean, which is looked up again on every call. The constructor resolves the
 * bean and its context once, by identifier.
 */
package eu.jaldato.pelnovo.api.log.download;

import eu.jaldato.pelnovo.api.log.download.dto.AllLogsDownloadStatusResponse;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.vertx.core.http.HttpServerResponse;

import jakarta.ws.rs.core.Response;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

/**
 * Client proxy that resolves the application-scoped contextual instance
 * of {@link AllLogsDownloadServiceDefault} on each call.
 */
public class AllLogsDownloadServiceDefault_ClientProxy extends AllLogsDownloadServiceDefault
        implements ClientProxy {
    private final InjectableBean bean;
    private final InjectableContext context;

    /**
     * bean.getScope() is dereferenced right away, so a constructor that completes always leaves
     * bean non-null.
     */
    public AllLogsDownloadServiceDefault_ClientProxy(String beanId) {
        ArcContainer container = Arc.requireContainer();
        this.bean = container.bean(beanId);
        this.context = container.getContexts(bean.getScope()).get(0);

    }

    private AllLogsDownloadServiceDefault arc$delegate() {
        // Asks the application context for the instance on every call instead of caching it, so
        // the proxy follows whatever instance the context currently holds.
        return (AllLogsDownloadServiceDefault) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    public Response downloadFiles(HttpServerResponse response)
            throws FileNotFoundException {
        // bean is null only while the inherited constructor runs, before this constructor assigns
        // the field. A call made at that point runs the inherited method on the proxy itself
        // rather than on a delegate.
        if (bean == null) {
            return super.downloadFiles(response);
        } else {
            // The context builds the delegate through the bean's create, so the delegate is the
            // intercepted subclass and its interceptors apply to calls made through the proxy.
            return (Response) arc$delegate().downloadFiles(response);
        }
    }

    public void downloadRemoteLogsAndPrepareZip(AllLogsDownloadStatusResponse currentStatus) {
        if (bean == null) {
            super.downloadRemoteLogsAndPrepareZip(currentStatus);
        } else {
            arc$delegate().downloadRemoteLogsAndPrepareZip(currentStatus);
        }
    }

    /**
     * The delegate's list is returned raw; the cast adds no check on its elements.
     */
    public List findRemoteNodesForLogDownload() {
        if (bean == null) {
            return super.findRemoteNodesForLogDownload();
        } else {
            return (List) arc$delegate().findRemoteNodesForLogDownload();
        }
    }

    public AllLogsDownloadStatusResponse getStatus() {
        if (bean == null) {
            return super.getStatus();
        } else {
            return (AllLogsDownloadStatusResponse) arc$delegate().getStatus();
        }
    }

    public CompletableFuture getLastProcessingFuture() {
        if (bean == null) {
            return super.getLastProcessingFuture();
        } else {
            return (CompletableFuture) arc$delegate().getLastProcessingFuture();
        }
    }

    /**
     * As in every method here, an exception from the delegate reaches the caller unchanged.
     */
    public AllLogsDownloadServiceDefault.RemoteLogsDownloadSummary downloadRemoteLogsWithStatus(List remoteNodes) {
        if (bean == null) {
            return super.downloadRemoteLogsWithStatus(remoteNodes);
        } else {
            return (AllLogsDownloadServiceDefault.RemoteLogsDownloadSummary) arc$delegate()
                    .downloadRemoteLogsWithStatus(remoteNodes);
        }
    }

    /**
     * toString is forwarded too, so printing the proxy shows the delegate's text.
     */
    public String toString() {
        if (bean == null) {
            return super.toString();
        } else {
            return arc$delegate().toString();
        }
    }

    public void downloadRemoteLogsAndPrepareZipWithoutLongRunningTransaction(
            AllLogsDownloadStatusResponse currentStatus) {
        if (bean == null) {
            super.downloadRemoteLogsAndPrepareZipWithoutLongRunningTransaction(currentStatus);
        } else {
            arc$delegate().downloadRemoteLogsAndPrepareZipWithoutLongRunningTransaction(currentStatus);
        }
    }

    public ArrayList downloadRemoteLogs() {
        if (bean == null) {
            return super.downloadRemoteLogs();
        } else {
            return (ArrayList) arc$delegate().downloadRemoteLogs();
        }
    }

    public Response prepareLogsZip() {
        if (bean == null) {
            return super.prepareLogsZip();
        } else {
            return (Response) arc$delegate().prepareLogsZip();
        }
    }

    public String formatStatusReport(AllLogsDownloadServiceDefault.RemoteLogsDownloadSummary summary) {
        if (bean == null) {
            return super.formatStatusReport(summary);
        } else {
            return arc$delegate().formatStatusReport(summary);
        }
    }
}
