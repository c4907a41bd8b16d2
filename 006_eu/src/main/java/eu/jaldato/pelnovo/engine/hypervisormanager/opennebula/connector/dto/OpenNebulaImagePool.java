/*
 * Wraps an IMAGE_POOL document as the list of its IMAGE children, read directly under the root
 * without a wrapper element. With none present, the list stays empty rather than null.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlElementWrapper;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import java.util.List;

@JacksonXmlRootElement(localName = "IMAGE_POOL")
public class OpenNebulaImagePool {

    @JsonProperty("IMAGE")
    @JacksonXmlElementWrapper(useWrapping = false)
    private final List<OpenNebulaImage> images = List.of();

    public List<OpenNebulaImage> getImages() {
        return images;
    }
}
