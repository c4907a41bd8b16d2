package eu.jaldato.pelnovo.engine.websocket.endpoints;

import eu.jaldato.pelnovo.engine.os.authentication.OSAuthenticationProvider;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.util.List;
import java.util.Map;

import javax.websocket.ClientEndpointConfig;

public class OSClientEndpointConfiguration extends ClientEndpointConfig.Configurator {

    @Override
    public void beforeRequest(Map<String, List<String>> headers) {
        OSAuthenticationProvider instance = OSAuthenticationProvider.getInstance(Registry.repo().os().authNode());
        headers.put("Authorization", List.of(String.format("%s %s", "Bearer", instance.getToken())));
    }
}
