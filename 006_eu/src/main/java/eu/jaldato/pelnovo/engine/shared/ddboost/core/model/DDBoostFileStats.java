/*
 * Read-only view over a native stat structure. The constructor only keeps the reference, so each
 * getter reads the structure's field values at call time.
 */
package eu.jaldato.pelnovo.engine.shared.ddboost.core.model;

import eu.jaldato.pelnovo.engine.backupprovider.synthetic.ddboost.api.DDBoostApi;

public final class DDBoostFileStats {

    private final DDBoostApi.FileSystemDataStructure.Stat.ByReference stat;

    public long stAtim() {
        return stat.st_atim.longValue();
    }

    public long size() {
        return stat.st_size;
    }

    public DDBoostFileStats(DDBoostApi.FileSystemDataStructure.Stat.ByReference stat) {
        this.stat = stat;
    }
}
