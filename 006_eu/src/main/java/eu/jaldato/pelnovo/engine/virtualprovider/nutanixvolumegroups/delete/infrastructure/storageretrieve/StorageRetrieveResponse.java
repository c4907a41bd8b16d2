/*
 * Wraps a volume group state with checks for complete and error.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.delete.infrastructure.storageretrieve;

import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.VGState;

public record StorageRetrieveResponse(VGState state) {

    public boolean isComplete() {
        // Because equals is called on the constant, here and in isError, a null state gives false
        // instead of an exception.
        return VGState.COMPLETE.equals(state);
    }

    public boolean isError() {
        return VGState.ERROR.equals(state);
    }
}
