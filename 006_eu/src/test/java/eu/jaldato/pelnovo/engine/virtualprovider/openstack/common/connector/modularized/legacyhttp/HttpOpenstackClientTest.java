package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.legacyhttp;

import static org.junit.jupiter.api.Assertions.assertEquals;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.legacygoup.GenericSnapshotArtifactsStatus;

import java.lang.reflect.Proxy;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.jupiter.api.Test;

class HttpOpenstackClientTest {

    @Test
    void deletedVolumeBehindEndpointWithoutPortIsNotAttached() throws Exception {
        // The block storage endpoint has no explicit port (HTTPS default), and the volume was deleted.
        URL endpoint = new URL("https://cinder.example");
        OpenstackConnectorProvider connector = (OpenstackConnectorProvider) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{OpenstackConnectorProvider.class},
                (proxy, method, args) -> method.getName().equals("getEndpointForService") ? endpoint : "project1");
        List<String> urls = new ArrayList<>();
        OkHttpClient okHttpClient = new OkHttpClient.Builder().addInterceptor(chain -> {
            urls.add(chain.request().url().toString());
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(404).message("Not Found")
                    .body(ResponseBody.create("Volume vol1 could not be found.", MediaType.get("text/plain"))).build();
        }).build();

        HttpOpenstackClient client = HttpOpenstackClient.of(new OpenstackApiClient(connector), "token", okHttpClient);

        assertEquals(GenericSnapshotArtifactsStatus.NOT_ATTACHED, client.getAttachingStatus("group1", List.of("vol1")));
        assertEquals(List.of("https://cinder.example/v3/project1/volumes/vol1"), urls);
    }
}
