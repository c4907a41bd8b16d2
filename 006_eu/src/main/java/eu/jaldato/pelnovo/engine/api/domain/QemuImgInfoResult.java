/*
 * Jackson binding target for a JSON object carrying "backing-filename" and "full-backing-filename"
 * keys. Each hyphenated key is mapped to a camel-case field.
 */
package eu.jaldato.pelnovo.engine.api.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Only two properties are mapped, so without ignoreUnknown any other key in the input would make
 * deserialization fail.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class QemuImgInfoResult {
    @JsonProperty("backing-filename")
    String backingFile;
    @JsonProperty("full-backing-filename")
    String fullBackingFileName;

    public String getBackingFile() {
        return backingFile;
    }

    public String getFullBackingFileName() {
        return fullBackingFileName;
    }

    @JsonProperty("backing-filename")
    public void setBackingFile(String backingFile) {
        this.backingFile = backingFile;
    }

    @JsonProperty("full-backing-filename")
    public void setFullBackingFileName(String fullBackingFileName) {
        this.fullBackingFileName = fullBackingFileName;
    }
}
