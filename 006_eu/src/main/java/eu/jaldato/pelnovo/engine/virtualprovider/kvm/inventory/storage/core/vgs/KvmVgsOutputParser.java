/*
 * Converts vgs output, either the filtered JSON text or the semicolon lines, into KvmHvStorage
 * entries stamped with the hypervisor id given to the package-level of factory.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.storage.core.vgs;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.storage.usecase.KvmHvStorage;

import java.io.IOException;
import java.util.List;
import java.util.stream.Collectors;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor(staticName = "of", access = AccessLevel.PACKAGE)
class KvmVgsOutputParser {

    private final String hypervisorInternalId;

    /**
     * Deserialization errors surface as IOException, which the fetcher catches to switch to the
     * plain format.
     */
    List<KvmHvStorage> parseVgsCmdOutput(KvmVgsOutputResult vgsOutput) throws IOException {
        return parseVgs(vgsOutput)
                .stream()
                .map(vg -> vg.toHvStorage(hypervisorInternalId))
                .collect(Collectors.toList());
    }

    List<KvmHvStorage> parseVgsWithoutJson(KvmVgsRawOutputResult vgsOutput) {
        return vgsOutput.toVg()
                .stream()
                .map(vg -> vg.toHvStorage(hypervisorInternalId))
                .collect(Collectors.toList());
    }

    private List<KvmVg> parseVgs(KvmVgsOutputResult vgsOutput) throws IOException {
        ObjectMapper mapper = getObjectMapper();
        // The whole filtered text is read as one KvmVgsOutput.
        KvmVgsOutput output = mapper.readValue(vgsOutput.getVgOutput(), KvmVgsOutput.class);
        return output.fetchValidReports();
    }

    private ObjectMapper getObjectMapper() {
        // A new mapper is made per call and ignores JSON fields with no matching property, so
        // extra vgs columns do not fail binding.
        ObjectMapper mapper = new ObjectMapper();
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        return mapper;
    }
}
