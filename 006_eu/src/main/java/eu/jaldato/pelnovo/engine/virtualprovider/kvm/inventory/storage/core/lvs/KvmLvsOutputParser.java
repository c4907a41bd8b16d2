/*
 * Turns lvs output into KvmHvStorage entries that all carry one hypervisor id. The JSON path
 * deserializes the pre-filtered text into KvmLvsOutput, which keeps only 't' volumes. The text
 * path hands splitting and filtering to KvmLvsRawOutputResult. Both paths map each volume through
 * KvmLv.toHypervisorStorage.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.storage.core.lvs;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.storage.usecase.KvmHvStorage;

import java.util.List;
import java.util.stream.Collectors;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;

@AllArgsConstructor(access = AccessLevel.PRIVATE)
class KvmLvsOutputParser {
    private final String hypervisorInternalId;

    List<KvmHvStorage> mapLvsToHvStorages(KvmLvsOutputResult lvsOutput) throws JsonProcessingException {
        return parseLvs(lvsOutput).stream()
                .map(lv -> lv.toHypervisorStorage(hypervisorInternalId))
                .collect(Collectors.toList());
    }

    List<KvmHvStorage> mapLvsToHvStoragesWithoutJson(KvmLvsRawOutputResult lvsOutput) {
        return lvsOutput.toLv().stream()
                .map(lv -> lv.toHypervisorStorage(hypervisorInternalId))
                .collect(Collectors.toList());
    }

    /**
     * Malformed JSON throws JsonProcessingException, which KvmLvsFetcher catches before falling
     * back to the text command.
     */
    private List<KvmLv> parseLvs(KvmLvsOutputResult output) throws JsonProcessingException {
        var mapper = getMapper();
        var lvsOutput = mapper.readValue(output.getLvsOutput(), KvmLvsOutput.class);
        return lvsOutput.getReports();
    }

    private ObjectMapper getMapper() {
        // Creates a fresh mapper on each call. JSON keys with no matching property are ignored
        // instead of failing the parse.
        var mapper = new ObjectMapper();
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        return mapper;
    }

    static KvmLvsOutputParser of(String hypervisorInternalId) {
        return new KvmLvsOutputParser(hypervisorInternalId);
    }
}
