/*
 * Root for a HISTORY_RECORDS element, collecting its HISTORY entries as OpenNebulaHistory records;
 * unknown children are ignored.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlElementWrapper;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JacksonXmlRootElement(localName = "HISTORY_RECORDS")
public class OpenNebulaHistoryRecords {
    /**
     * Repeated HISTORY elements sit directly under the root; the List.of() default remains when
     * none is read.
     */
    @JsonProperty("HISTORY")
    @JacksonXmlElementWrapper(useWrapping = false)
    private final List<OpenNebulaHistory> records = List.of();

    public List<OpenNebulaHistory> getRecords() {
        return records;
    }
}
