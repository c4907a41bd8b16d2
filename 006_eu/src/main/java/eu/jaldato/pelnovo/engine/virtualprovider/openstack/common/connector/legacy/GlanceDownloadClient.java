/*
 * Defines how a raw image download is opened. open returns a closeable response that owns the body
 * stream and an optional length. create builds the OkHttp implementation from suppliers, so the
 * connector and the HTTP client are resolved later rather than here.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.legacy;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;

import java.io.InputStream;
import java.util.OptionalLong;
import java.util.function.Supplier;

import okhttp3.OkHttpClient;

interface GlanceDownloadClient {
    GlanceDownloadResponse open(String imageId);

    static GlanceDownloadClient create(Supplier<OpenstackConnectorProvider> connector,
                                       Supplier<OkHttpClient> httpClient) {
        return new OkHttpGlanceDownloadClient(connector, httpClient);
    }

    interface GlanceDownloadResponse extends AutoCloseable {
        InputStream body();

        OptionalLong contentLength();

        @Override
        void close() throws Exception;
    }
}
