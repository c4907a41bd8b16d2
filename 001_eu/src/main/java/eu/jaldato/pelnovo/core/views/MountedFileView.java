/*
 * Renders a mounted file as a three-cell CLI table row: mounted backup guid, random-access flag
 * and path.
 */
package eu.jaldato.pelnovo.core.views;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.MountedFile;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MountedFileView implements ICLIView {
    @Override
    public boolean isGuidColumnVisible() {
        return true;
    }

    @Override
    public List<String> getHeader() {
        return Arrays.asList(new String[] {"Mounted backup", "Random access", "Path"});
    }

    @Override
    public List<String> getAttributes(ICLIPrintableEntity entity, int index) {
        List<String> result = new ArrayList<>();
        MountedFile mf = (MountedFile)entity;
        // Uses NameAndGuid.asGuid, so this column shows the backup's guid rather than a name.
        result.add(NameAndGuid.asGuid(mf.getMountedBackup()));
        // Concatenation with "" turns the boolean into "true" or "false".
        result.add("" + mf.isRandomAccess());
        result.add(mf.getPath());
        return result;
    }
}
