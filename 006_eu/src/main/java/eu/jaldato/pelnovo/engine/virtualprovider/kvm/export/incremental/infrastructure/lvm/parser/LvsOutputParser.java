/*
 * Turns the JSON text printed by the lvs command into a list of ParsedLv objects. Lines without
 * any bracket or brace are dropped, Jackson reads the rest into LvsOutput, and the lv list of the
 * first report is returned. Failures while reading the JSON come out as LvsParserException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.lvm.parser;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.lvm.parser.exception.LvsParserException;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;

public class LvsOutputParser {

    public List<ParsedLv> parseLvs(String outputToParse) {
        // A line survives only if it contains at least one of [ ] { }, so a plain-text message
        // line is removed before Jackson sees it.
        String output = Stream.of(outputToParse.split(System.lineSeparator())) // we need to filter out unwanted lines in lvs output
                .filter(line -> StringUtils.containsAny(line, "[]{}"))
                .collect(Collectors.joining(System.lineSeparator()));
        try {
            ObjectMapper mapper = new ObjectMapper();
            // Extra lvs fields that ParsedLv does not map are skipped instead of failing the read.
            mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            LvsOutput lvsOutput = mapper.readValue(output, LvsOutput.class);
            // Only the first report counts; no reports, or a first report whose lv list is null,
            // gives an empty list.
            return lvsOutput.getReports().stream().findFirst().map(LvsReport::getLvs).orElse(Collections.emptyList());
        } catch (Exception e) {
            throw new LvsParserException(e);
        }
    }
}
