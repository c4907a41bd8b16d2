/*
 * Builds OkHttp clients for the AFS API. Each client gets a certificate source chosen from the
 * task and storage provider, the default response interceptor and the same timeouts. One overload
 * also adds a V4 headers interceptor.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.api;

import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.kernel.certificate.HttpsCertificateSource;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.v4.V4AfsHeadersInterceptor;
import eu.jaldato.pelnovo.engine.util.logs.interceptor.okhttp3.OkHttp3ResponseInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.jetbrains.annotations.NotNull;

/**
 * This class defines common API functionalities.
 */
public abstract class AbstractAfsApi {

    /**
     * A single limit in seconds applies to write, read and connect alike, so each phase may take
     * up to five minutes.
     */
    private static final long API_TIMEOUT_SEC = 300;

    @NotNull
    protected static OkHttpClient getOkHttpClient(String apiEndpoint, StorageProvider storageProvider, Task task) {
        // The certificate source depends on the task and storage provider, so clients built for
        // different providers may trust different certificates.
        HttpsCertificateSource hcs = HttpsCertificateSource.certSource(task, storageProvider);
        return Registry.httpClient()
                .okHttpV3(hcs, builder -> builder.addInterceptor(OkHttp3ResponseInterceptor.createDefault())
                        .writeTimeout(API_TIMEOUT_SEC, TimeUnit.SECONDS)
                        .readTimeout(API_TIMEOUT_SEC, TimeUnit.SECONDS)
                        .connectTimeout(API_TIMEOUT_SEC, TimeUnit.SECONDS));
    }
    /**
     * Same as the other overload, except the headers interceptor is added after the response
     * interceptor. OkHttp runs application interceptors in the order they are added.
     */
    @NotNull
    protected static OkHttpClient getOkHttpClient(String apiEndpoint, StorageProvider storageProvider, Task task, V4AfsHeadersInterceptor afsHeadersInterceptor) {
        HttpsCertificateSource hcs = HttpsCertificateSource.certSource(task, storageProvider);
        return Registry.httpClient()
                .okHttpV3(hcs, builder -> builder.addInterceptor(OkHttp3ResponseInterceptor.createDefault())
                        .addInterceptor(afsHeadersInterceptor)
                        .writeTimeout(API_TIMEOUT_SEC, TimeUnit.SECONDS)
                        .readTimeout(API_TIMEOUT_SEC, TimeUnit.SECONDS)
                        .connectTimeout(API_TIMEOUT_SEC, TimeUnit.SECONDS));
    }
}
