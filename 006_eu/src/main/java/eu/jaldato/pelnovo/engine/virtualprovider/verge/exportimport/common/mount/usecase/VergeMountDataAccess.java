/*
 * Mount access modes, each carrying its short option code, "ro" or "rw", which getCode returns.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.mount.usecase;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum VergeMountDataAccess {
    READ_ONLY("ro"),
    READ_WRITE("rw");

    private final String code;
}
