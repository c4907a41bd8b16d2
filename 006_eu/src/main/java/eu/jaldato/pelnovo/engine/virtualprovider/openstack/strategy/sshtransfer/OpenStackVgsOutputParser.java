/*
 * Turns the output of a vgs command into one HypervisorStorage per volume group, read either as
 * JSON or as semicolon-separated text. For JSON, the constructor first keeps only lines holding a
 * bracket or brace, so plain text lines such as warnings never reach Jackson, and
 * parseVgsCmdOutput then reads the volume groups of the first report. The text path parses its own
 * argument and ignores the filtered field. Both paths end in vgToHypervisorStorage, which ties
 * each entry to the hypervisor given at construction and marks it as LVM.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer;

import static java.lang.System.lineSeparator;
import static java.util.stream.Collectors.toList;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

class OpenStackVgsOutputParser {

    private final Hypervisor hypervisor;
    private final String vgsOutput;

    public OpenStackVgsOutputParser(Hypervisor hypervisor, String vgsOutput) {
        this.hypervisor = hypervisor;
        // Lines with none of the characters [ ] { } are dropped, so only lines carrying JSON
        // structure are joined back together.
        this.vgsOutput = Stream.of(vgsOutput.split(lineSeparator()))
                .filter(l -> StringUtils.containsAny(l, "[]{}"))
                .collect(Collectors.joining(lineSeparator()));
    }

    public List<HypervisorStorage> parseVgsCmdOutput() throws IOException {
        ObjectMapper mapper = new ObjectMapper();
        // Other vgs columns in the JSON are skipped rather than failing the whole read.
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        OpenStackVgsOutput output = mapper.readValue(vgsOutput, OpenStackVgsOutput.class);
        List<OpenStackVgsReport> reports = output.getReports();
        if (CollectionUtils.isEmpty(reports)) {
            return Collections.emptyList();
        }
        // Only the first report is read; any further reports are ignored.
        List<OpenStackVg> vgs = reports.get(0).getVgs();
        if (CollectionUtils.isEmpty(vgs)) {
            return Collections.emptyList();
        }
        return vgs.stream().map(this::vgToHypervisorStorage).collect(toList());
    }

    private HypervisorStorage vgToHypervisorStorage(OpenStackVg vg) {
        HypervisorStorage hypervisorStorage = new HypervisorStorage();
        hypervisorStorage.setName(vg.getName());
        // The uuid joins the hypervisor guid and the volume group name, e.g. guid "h1" and
        // "cinder" give "h1-cinder".
        hypervisorStorage.setUuid(hypervisor.getGuid() + "-" + vg.getName());
        hypervisorStorage.setTotalAvailableSpace(vg.getSize());
        // Used space is size minus free, e.g. "100G" and "30G" give 70, in the same unit as the
        // input.
        hypervisorStorage.setTotalUsedSpace(vg.getSize() - vg.getFree());
        hypervisorStorage.setHypervisor(hypervisor.getNameAndGuid());
        hypervisorStorage.setType(UnderlyingStorageType.LVM);
        return hypervisorStorage;
    }

    // Parses semicolon-separated vgs output, skipping warning lines
    public List<HypervisorStorage> parseVgsWithoutJson(String output) {
        return Arrays.stream(output.split(lineSeparator()))
                .filter(e -> !e.toLowerCase().contains("warning"))
                .map(this::stringToVg)
                .map(this::vgToHypervisorStorage)
                .collect(toList());
    }

    private OpenStackVg stringToVg(String line) {
        // Column 0 is the name, 5 the size and 6 the free space; split drops trailing empty
        // columns, so short rows fall back to "" below.
        List<String> fields = Arrays.asList(line.split(";"));
        OpenStackVg vg = new OpenStackVg();
        vg.setName(validateField(0, fields));
        vg.setSizeStr(validateField(5, fields));
        vg.setFreeStr(validateField(6, fields));
        return vg;
    }

    private String validateField(int x, List<String> fields) {
        // A missing or empty column gives "", and a column of only spaces is trimmed to "".
        return x < fields.size() && !fields.get(x).isEmpty() ? fields.get(x).trim() : "";
    }

}
