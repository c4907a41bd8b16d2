/*
 * Turns lvs command output into Lv objects in one of two ways. parseLvs reads a JSON report and
 * keeps the first report's "lv" array. parseLvsWithoutJson reads one volume per line, with fields
 * split on semicolons. Both split the input on the platform line separator.
 */
package eu.jaldato.pelnovo.engine.hypervisor.libvirt.lvs;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;

public final class LvsOutputParser {

    public static List<Lv> parseLvs(String outputToParse) {
        // Only lines holding at least one of the characters [ ] { } are kept and rejoined, so
        // lines without them, such as plain warning text, never reach Jackson.
        String output = Stream.of(outputToParse.split(System.lineSeparator()))
                .filter(l -> StringUtils.containsAny(l, "[]{}"))
                .collect(Collectors.joining(System.lineSeparator()));
        try {
            var mapper = new ObjectMapper();
            // Unknown keys in the report are skipped instead of failing the whole parse.
            mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            LvsOutput lvsOutput = mapper.readValue(output, LvsOutput.class);

            // Only the first report is used, and an empty reports list gives an empty list. A null
            // "lv" list also gives an empty list, because Optional.map turns a null result into an
            // empty Optional.
            return lvsOutput.getReports().stream()
                    .findFirst()
                    .map(LvsReport::getLvs)
                    .orElse(Collections.emptyList());

        } catch (Exception e) {
            // Any failure, including Jackson errors and null values, is rethrown wrapped as
            // ExternalAPIException.
            throw new ExternalAPIException(e);
        }
    }

    public static List<Lv> parseLvsWithoutJson(String outputToParse) {
        // Any line containing "warning" in any letter case is skipped. Every other line, including
        // blank ones, becomes an Lv.
        return Arrays.stream(outputToParse.split(System.lineSeparator()))
                .filter(e -> !e.toLowerCase().contains("warning"))
                .map(LvsOutputParser::stringToLv)
                .collect(Collectors.toList());
    }

    private static Lv stringToLv(String line) {
        // Fields are read in the order name, vg, attributes, size, pool. String.split drops
        // trailing empty fields, so a short line yields fewer entries. dataPercent is never set
        // here.
        List<String> fields = Arrays.asList(line.split(";"));
        var lv = new Lv();
        lv.setName(validateField(0, fields));
        lv.setVg(validateField(1, fields));
        lv.setAttributes(validateField(2, fields));
        lv.setSizeStr(validateField(3, fields));
        lv.setPool(validateField(4, fields));
        return lv;
    }

    private static String validateField(int x, List<String> fields) {
        // An index past the end or an empty field gives "", so "lv0;vg0" gets empty attributes,
        // size and pool.
        return (x < fields.size() && !fields.get(x).equals("")) ? fields.get(x) : "";
    }

    private LvsOutputParser() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
