/*
 * Builds a fabric8 KubernetesSerialization over a custom Jackson mapper. The mapper removes any
 * GoCompatibilityModule passed to registerModules and ignores unknown JSON properties instead of
 * failing on them.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.core;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.fabric8.kubernetes.client.utils.KubernetesSerialization;
import io.fabric8.kubernetes.model.jackson.GoCompatibilityModule;

import java.util.Arrays;
import java.util.List;

class KubernetesSerializationFactory {
    public KubernetesSerialization create() {
        // Mapper that never registers the Go compatibility module
        final ObjectMapper mapper = new ObjectMapper() {
            @Override
            public ObjectMapper registerModules(com.fasterxml.jackson.databind.Module... modules) {
                // Every module except GoCompatibilityModule is passed on unchanged and in its
                // original order.
                List<com.fasterxml.jackson.databind.Module> filtered = Arrays.stream(modules).filter(module -> !(module instanceof GoCompatibilityModule)).toList();
                return super.registerModules(filtered);
            }
        };
        // Fields in server responses that the model classes lack are skipped, so reading them does
        // not throw.
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        return new KubernetesSerialization(mapper, true);
    }

    /**
     * Each call returns a new stateless factory.
     */
    public static KubernetesSerializationFactory of() {
        return new KubernetesSerializationFactory();
    }

    private KubernetesSerializationFactory() {}
}
