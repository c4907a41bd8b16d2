/*
 * Typed wrapper for a volume id string, so a volume id cannot be passed where a share id is
 * expected.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.volume.usecase;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.exception.VergeErrorCode;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.exception.VergeException;

import org.apache.commons.lang3.StringUtils;

public class VergeVolumeId {
    private final String value;

    public String get() {
        return this.value;
    }

    /**
     * Null, "" and whitespace-only input such as "\t" all fail the isBlank check with
     * VergeException coded IMPORT_FAILED. Otherwise the string is kept exactly as given,
     * untrimmed.
     */
    public static VergeVolumeId of(String value) {
        if (StringUtils.isBlank(value))
            throw new VergeException(VergeErrorCode.IMPORT_FAILED, "Value is null or empty");

        return new VergeVolumeId(value);
    }

    public String getValue() {return value;}

    private VergeVolumeId(String value) {this.value = value;}
}
