/*
 * Tags each block of the download stream as empty or data, using the numeric code that
 * DataDownloadStream reads from a block's type byte.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.infrastructure.transfer;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.infrastructure.exception.OpenShiftPluginExportClientException;

enum BlockType {
    EMPTY_BLOCK(0),
    DATA_BLOCK(1);

    private final int value;

    /**
     * Linear scan over both constants; any other code, such as 2 or a negative byte, throws
     * instead of returning null.
     */
    public static BlockType fromValue(int value) {
        for (BlockType blockType : BlockType.values()) {
            if (blockType.value == value) {
                return blockType;
            }
        }
        throw new OpenShiftPluginExportClientException("Invalid value for BlockType: " + value);
    }

    public int getValue() {
        return value;
    }

    private BlockType(int value) {
        this.value = value;
    }
}
