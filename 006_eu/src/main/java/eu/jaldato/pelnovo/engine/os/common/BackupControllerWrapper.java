/*
 * Looks up a backup by its guid in the shared registry's backup repository, exposed as an instance
 * method on a stateless object.
 */
package eu.jaldato.pelnovo.engine.os.common;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

public class BackupControllerWrapper {

    public static BackupControllerWrapper of(){
        return new BackupControllerWrapper();
    }

    public Backup get(String guid){
        return Registry.repo().backup().get(guid);
    }

}
