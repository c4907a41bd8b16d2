/*
 * Turns the text output of a logical-volume listing into ParsedLv objects. Lines without JSON
 * punctuation are dropped first, the rest is read by Jackson into LvsOutput, and the volumes of
 * the first report are returned.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.parser.lv;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.exception.LvsParserException;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;

public class LvsOutputParser {

  /**
   * A null argument fails at the split, before the try block, so it surfaces as a
   * NullPointerException rather than an LvsParserException.
   */
  public List<ParsedLv> parseLvs(String outputToParse) {
    // Keeps only lines that contain one of [ ] { } : or a comma, so plain-text lines mixed into
    // the output are removed before Jackson reads it; splitting uses the platform line separator.
    String output =
        Stream.of(outputToParse.split(System.lineSeparator()))
            .filter(line -> StringUtils.containsAny(line, "[]{}:,"))
            .collect(Collectors.joining(System.lineSeparator()));

    try {
      ObjectMapper mapper = new ObjectMapper();
      // Ignoring unknown properties lets the report carry keys or columns that LvsOutput and
      // ParsedLv do not map.
      mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
      LvsOutput lvsOutput = mapper.readValue(output, LvsOutput.class);

      // Only the first report is read; an empty reports list, or a first report without an lv key,
      // gives an empty list.
      return lvsOutput.getReports().stream()
          .findFirst()
          .map(LvsReport::getLvs)
          .orElse(Collections.emptyList());

    } catch (Exception e) {
      // Every failure in the try block, including Jackson errors and a null reports list, is
      // rethrown as LvsParserException with the original as cause.
      throw new LvsParserException(e);
    }
  }
}
