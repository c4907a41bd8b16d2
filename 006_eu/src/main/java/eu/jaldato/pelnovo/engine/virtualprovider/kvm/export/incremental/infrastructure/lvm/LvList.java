/*
 * List of logical volumes built from parser output, used by DefaultKvmLvmClient to read the pool
 * name.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.lvm;

import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.lvm.parser.ParsedLv;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public class LvList {

    /**
     * Shared empty instance; it is returned for a null input, and its list cannot be changed.
     */
    public static final LvList EMPTY = new LvList(Collections.emptyList());

    private List<Lv> lvs;

    public List<Lv> listAll() {
        return lvs;
    }

    public String getPool() {
        // Takes the first volume's pool only, or "" when there are no volumes, then strips every
        // double quote, so "\"pool0\"" gives pool0.
        return lvs.stream().map(Lv::getPool)
                .findFirst()
                .orElse("")
                .replaceAll("\"","");
    }

    public static LvList of(List<ParsedLv> parsedLvs) {
        if (parsedLvs == null) {
            return EMPTY;
        }
        return new LvList(parsedLvs.stream()
                .map(Lv::of)
                .collect(Collectors.toList()));
    }

    private LvList(List<Lv> lvs) {
        this.lvs = lvs;
    }
}
