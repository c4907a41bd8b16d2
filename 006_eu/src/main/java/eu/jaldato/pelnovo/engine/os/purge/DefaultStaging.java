/*
 * Clears the staging area for one entity through the cloud or the OS process manager, chosen by
 * the entity's type; an entity of neither type is left untouched.
 */
package eu.jaldato.pelnovo.engine.os.purge;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.cloudservice.CloudProcessManager;
import eu.jaldato.pelnovo.engine.os.provider.legacy.OSProcessManager;

class DefaultStaging implements Staging {

    @Override
    public void clean(ProtectedEntity protectedEntity) {

        if (protectedEntity.getType().isCloud()) {

            CloudProcessManager.getInstance().cleanStagingForSpecificEntity("cloud", protectedEntity);

        } else if (protectedEntity.getType().isOS()) {

            OSProcessManager.getInstance().cleanStagingForSpecificEntity("os", protectedEntity);
        }
    }
}
