/*
 * Lists the instant-restore sharing options, either none or a network file-sharing protocol, each
 * with a readable description.
 */
package eu.jaldato.pelnovo.core.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum InstantRestoreType {
    NONE("None"),
    SMB("Server Message Block"),
    NFS("Network File System");

    private final String description;
}
