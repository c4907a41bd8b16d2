/*
 * OkHttp 2 interceptor that, for each outgoing request, registers the request's full URL string as
 * a virtual alias for the hypervisor with the certificate wrapper, then passes the unchanged
 * request on down the chain.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.legacy.okhttp.okhttp2;

import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.LegacySecureHttpsAndSshWithCertificate;

import java.io.IOException;
import java.time.OffsetDateTime;

import org.jetbrains.annotations.NotNull;

public class OkHttp2CertificateHandlingInterceptor implements Interceptor {

    private final Task task;

    private final Hypervisor hypervisor;

    private final LegacySecureHttpsAndSshWithCertificate wrapper;

    private OffsetDateTime certificateCreationTime;

    @NotNull
    @Override
    public Response intercept(@NotNull Chain chain) throws IOException {
        Request request = chain.request();
        String virtualAlias = request.url().toString();

        // With no task, the stored certificate creation time is what gets registered; with a task,
        // the task overload is used and that time is ignored.
        if (task == null)
            wrapper.registerVirtualProvider(hypervisor, virtualAlias, certificateCreationTime);
        else
            wrapper.registerVirtualProvider(hypervisor, virtualAlias, task);

        return chain.proceed(request);
    }

    public OkHttp2CertificateHandlingInterceptor(Task task, Hypervisor hypervisor, LegacySecureHttpsAndSshWithCertificate wrapper, OffsetDateTime certificateCreationTime) {
        this.task = task;
        this.hypervisor = hypervisor;
        this.wrapper = wrapper;
        this.certificateCreationTime = certificateCreationTime;
    }
}
