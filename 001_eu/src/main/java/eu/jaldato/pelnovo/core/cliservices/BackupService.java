/*
 * Lists backups and fetches single backups by guid through BackupController.
 */
package eu.jaldato.pelnovo.core.cliservices;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.controller.BackupController;
import eu.jaldato.pelnovo.core.domain.Backup;
import eu.jaldato.pelnovo.core.views.ApplicationView;

import java.util.LinkedList;
import java.util.List;

import lombok.NoArgsConstructor;

import static eu.jaldato.pelnovo.core.common.Common.printList;
import static lombok.AccessLevel.PRIVATE;

@NoArgsConstructor(access = PRIVATE)
public class BackupService {

    /**
     * Backups are printed with ApplicationView. The list is returned both when forCompletion is
     * set and after printing.
     */
    public static List<ICLIPrintableEntity> list(boolean headers, boolean forCompletion){
        List<ICLIPrintableEntity> list = new LinkedList<>(BackupController.list());
        if (forCompletion)
            return list;
        printList(list, new ApplicationView(), headers);
        return list;
    }

    /**
     * Plain delegation to BackupController.get, with nothing printed.
     */
    public static Backup get(String backupGuid) {
        return BackupController.get(backupGuid);
    }

}
