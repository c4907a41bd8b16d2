/*
 * Holds the identifiers and the snapshot and template flags of one XenAPI VM. of() fills them from
 * a VM reference and its record, returning null if either is null. The reference's wire string is
 * the key that VBDs are joined on.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.citrix.model;

import com.xensource.xenapi.VM;

import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
public class CitrixVirtualMachine {

    private String vmReference;
    private String externalId;
    private boolean isASnapshot;
    private boolean isATemplate;

    public static CitrixVirtualMachine of(VM key, VM.Record value) {
        if (key == null || value == null) {
            return null;
        }

        return CitrixVirtualMachine.builder()
                .vmReference(key.toWireString())
                .externalId(value.uuid)
                .isASnapshot(value.isASnapshot)
                .isATemplate(value.isATemplate)
                .build();
    }
}
