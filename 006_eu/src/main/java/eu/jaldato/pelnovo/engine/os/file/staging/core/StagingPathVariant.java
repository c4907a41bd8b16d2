/*
 * Enumerates staging path layouts, each fixing how many GUIDs objectPathByStagingVariant must
 * receive.
 */
package eu.jaldato.pelnovo.engine.os.file.staging.core;

public enum StagingPathVariant {

    PO(1), PO_POV(2), POD(1), POD_LONG(1);

    private final int requiredArgs;

    StagingPathVariant(int requiredArgs) {
        this.requiredArgs = requiredArgs;
    }

    public int getRequiredArgs() {
        return requiredArgs;
    }

}
