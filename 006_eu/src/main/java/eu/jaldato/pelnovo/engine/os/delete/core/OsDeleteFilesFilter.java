/*
 * Keeps only the delete entries that are not directories, returning them in a new list in their
 * original order.
 */
package eu.jaldato.pelnovo.engine.os.delete.core;

import eu.jaldato.pelnovo.engine.websocket.commands.deletefiles.DeleteFilesObject;

import java.util.ArrayList;
import java.util.List;

public class OsDeleteFilesFilter {

    public static OsDeleteFilesFilter of() {
        return new OsDeleteFilesFilter();
    }

    public List<DeleteFilesObject> filterOnlyFiles(List<DeleteFilesObject> deleteFilesObjects) {
        List<DeleteFilesObject> filteredDeleteFilesObjects = new ArrayList<>();
        for (DeleteFilesObject object : deleteFilesObjects) {
            // Directory entries are skipped; the input list is read only and left unchanged, and
            // an empty input gives an empty list.
            if (object.isDirectory())
                continue;
            filteredDeleteFilesObjects.add(object);
        }
        return filteredDeleteFilesObjects;
    }

}
