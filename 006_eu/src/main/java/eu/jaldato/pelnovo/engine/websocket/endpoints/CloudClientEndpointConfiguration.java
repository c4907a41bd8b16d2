package eu.jaldato.pelnovo.engine.websocket.endpoints;

import eu.jaldato.pelnovo.engine.cloudservice.CloudAuthenticationProvider;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.util.List;
import java.util.Map;

import javax.websocket.ClientEndpointConfig;

public class CloudClientEndpointConfiguration extends ClientEndpointConfig.Configurator {

    @Override
    public void beforeRequest(Map<String, List<String>> headers) {
        CloudAuthenticationProvider instance = CloudAuthenticationProvider.getInstance(Registry.repo().cloud().authNode());
        headers.put("Authorization", List.of(String.format("%s %s", "Bearer", instance.getToken())));
    }
}
