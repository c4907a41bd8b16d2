/*
 * OkHttp 3 interceptor that, for each request, first pushes the task GUID onto the thread context,
 * then registers the request's URL string as a virtual alias with the certificate wrapper for the
 * certificate source it was built around, and finally lets the unchanged request proceed. The
 * static create method sorts a CertificateSource into one of three nullable fields through an
 * if/else chain, so at most one is set. As a result, intercept registers at most once per request.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.legacy.okhttp.okhttp3;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.ThreadContextKey;
import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.CertificateSource;
import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.LegacySecureHttpsAndSshWithCertificate;
import eu.jaldato.pelnovo.engine.util.ThreadContextUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.jetbrains.annotations.NotNull;

public class CertificateHandlingInterceptor implements Interceptor {

    private static final Logger log = LogManager.getLogger(CertificateHandlingInterceptor.class);

    private final LegacySecureHttpsAndSshWithCertificate wrapper;

    private final Task task;

    private final HypervisorManager hvm;

    private final Hypervisor hypervisor;

    private final StorageProvider storageProvider;

    @NotNull
    @Override
    public okhttp3.Response intercept(@NotNull Chain chain) throws IOException {
        // Runs before registration so the task GUID is already in the thread context for the
        // wrapper calls and the downstream call; a null task pushes nothing.
        setTaskThreadContext();
        Request request = chain.request();
        String virtualAlias = request.url().toString();
        // Each branch tests its own field, but create leaves at most one of the three non-null, so
        // in practice only one of these registrations runs.
        if (hvm != null)
            wrapper.registerVirtualProvider(hvm, virtualAlias, task);

        if (hypervisor != null)
            wrapper.registerVirtualProvider(hypervisor, virtualAlias, task);

        if (storageProvider != null) {
            wrapper.registerVirtualProvider(storageProvider, virtualAlias, task);
        }

        return chain.proceed(request);
    }

    private void setTaskThreadContext() {
        if (task != null) {
            ThreadContextUtil.push(ThreadContextKey.TASK, task.getGuid());
        }
    }

    public static CertificateHandlingInterceptor create(Task task, CertificateSource certificateSource, LegacySecureHttpsAndSshWithCertificate wrapper) {
        HypervisorManager hvm = null;
        eu.jaldato.pelnovo.engine.api.domain.Hypervisor hypervisor = null;
        StorageProvider storageProvider = null;
        // Hypervisor is tested first, so a source that is both a Hypervisor and one of the other
        // types is treated as a hypervisor.
        if(certificateSource instanceof Hypervisor) {
            hypervisor = (Hypervisor)certificateSource;
        } else if (certificateSource instanceof HypervisorManager) {
            hvm = (HypervisorManager)certificateSource;
        } else if(certificateSource instanceof StorageProvider) {
            storageProvider = (StorageProvider) certificateSource;
        } else {
            // A source of none of the three types still yields an interceptor with all three
            // fields null; its intercept then only sets the thread context and forwards the
            // request.
            log.warn("Missing certificate source");
        }
        return new CertificateHandlingInterceptor(wrapper, task, hvm, hypervisor, storageProvider);
    }

    private CertificateHandlingInterceptor(LegacySecureHttpsAndSshWithCertificate wrapper, Task task, HypervisorManager hvm, Hypervisor hypervisor, StorageProvider storageProvider) {
        this.wrapper = wrapper;
        this.task = task;
        this.hvm = hvm;
        this.hypervisor = hypervisor;
        this.storageProvider = storageProvider;
    }
}
