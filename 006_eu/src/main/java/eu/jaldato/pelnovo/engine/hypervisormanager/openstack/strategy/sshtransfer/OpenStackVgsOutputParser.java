/*
 * Turns a hypervisor's volume group listings into HypervisorStorage records, either from a JSON
 * report through parseVgsCmdOutput or from semicolon-separated lines through parseVgsWithoutJson.
 * The constructor pre-filters the text that parseVgsCmdOutput reads, while parseVgsWithoutJson
 * ignores that stored text and takes its own argument. Both paths end in vgToHypervisorStorage,
 * which ties each group to the hypervisor given at construction.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.strategy.sshtransfer;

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

    /**
     * The filter drops lines with none of the characters []{}, so surrounding text never reaches
     * Jackson. It relies on each group's fields sharing a line with a brace, because a line
     * holding only fields would be dropped too.
     */
    public OpenStackVgsOutputParser(final Hypervisor hypervisor, String vgsOutput) {
        this.hypervisor = hypervisor;
        // keep only the lines that belong to the JSON report
        this.vgsOutput = Stream.of(vgsOutput.split(System.lineSeparator())).filter(l -> StringUtils.containsAny(l, "[]{}"))
                .collect(Collectors.joining(System.lineSeparator()));
    }

    public List<HypervisorStorage> parseVgsCmdOutput() throws IOException {
        ObjectMapper mapper = new ObjectMapper();
        // Properties other than the mapped ones are skipped instead of failing the read, so extra
        // report columns are tolerated.
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        OpenStackVgsOutput output = mapper.readValue(vgsOutput, OpenStackVgsOutput.class);
        List<OpenStackVgsReport> reports = output.getReports();
        // A null or empty report list, or an empty group list, yields an empty list. Only the
        // first report is used.
        if (CollectionUtils.isEmpty(reports))
            return Collections.<HypervisorStorage>emptyList();
        List<OpenStackVg> vgs = reports.get(0).getVgs();
        if (CollectionUtils.isEmpty(vgs))
            return Collections.<HypervisorStorage>emptyList();
        return vgs.stream()
                .map(this::vgToHypervisorStorage)
                .collect(Collectors.toList());
    }

    private HypervisorStorage vgToHypervisorStorage(OpenStackVg vg) {
        HypervisorStorage hypervisorStorage = new HypervisorStorage();
        hypervisorStorage.setName(vg.getName());
        // The uuid joins the hypervisor guid and the group name with a hyphen, for example guid
        // abc and group data give abc-data, so equal names on different hypervisors stay distinct.
        hypervisorStorage.setUuid(hypervisor.getGuid() + "-" + vg.getName());
        hypervisorStorage.setTotalAvailableSpace(vg.getSize());
        // Used space is size minus free, in the report's own unit: size 100g and free 30g give 70.
        hypervisorStorage.setTotalUsedSpace(vg.getSize() - vg.getFree());
        hypervisorStorage.setHypervisor(hypervisor.getNameAndGuid());
        hypervisorStorage.setType(UnderlyingStorageType.LVM);
        return hypervisorStorage;
    }

    public List<HypervisorStorage> parseVgsWithoutJson(final String output) {
        // Each line becomes one storage entry, except lines containing "warning" in any letter
        // case.
        return Arrays.stream(output.split(System.lineSeparator()))
                .filter(e -> !e.toLowerCase().contains("warning"))
                .map(this::stringToVg)
                .map(this::vgToHypervisorStorage)
                .collect(Collectors.toList());
    }


    private OpenStackVg stringToVg(final String line) {
        // semicolon separated fields: name at 0, size at 5, free at 6
        final List<String> params = Arrays.asList(line.split(";"));
        OpenStackVg vg = new OpenStackVg();
        vg.setName(validateField(0, params));
        vg.setSizeStr(validateField(5, params));
        vg.setFreeStr(validateField(6, params));
        return vg;
    }

    private String validateField(int x, List<String> params) {
        // Returns the trimmed field, or an empty string when the index is past the end or the
        // field is empty. A field of only spaces passes the check and trims to empty.
        return x < params.size() && !params.get(x).equals("") ? params.get(x).trim() : "";
    }
}
