/*
 * Lists backup files, either all of them or those for one entity, printing them through
 * BackupFileView.
 */
package eu.jaldato.pelnovo.core.cliservices;

import eu.jaldato.pelnovo.core.controller.BackupFileController;
import eu.jaldato.pelnovo.core.domain.BackupFile;
import eu.jaldato.pelnovo.core.views.BackupFileView;

import java.util.Collections;
import java.util.List;

import lombok.NoArgsConstructor;

import static eu.jaldato.pelnovo.core.common.Common.printList;
import static lombok.AccessLevel.PRIVATE;

@NoArgsConstructor(access = PRIVATE)
public class BackupFileService {

    /**
     * With forCompletion the controller's list is returned unprinted. Otherwise a List.copyOf
     * copy, which suits printList's parameter type, is printed and an empty list is returned.
     */
    public static List<BackupFile> listBackupFiles(boolean headers, boolean forCompletion){
        List<BackupFile> list = BackupFileController.list();
        if (forCompletion)
            return list;
        printList(List.copyOf(list), new BackupFileView(), headers);
        return Collections.emptyList();
    }

    /**
     * Lists the backup files linked to one entity guid, printed with the given header flag.
     */
    public static void listBackupFilesByEntity( String entityGuid, boolean headers) {
        List<BackupFile> listBackupLocations = BackupFileController.listByGuid(entityGuid);
        printList(List.copyOf(listBackupLocations), new BackupFileView(), headers);
    }

}
