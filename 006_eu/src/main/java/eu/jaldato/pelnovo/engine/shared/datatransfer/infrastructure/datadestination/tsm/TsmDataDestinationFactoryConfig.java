/*
 * Configuration for the ISP destination factory: the parent config's task and flags, plus the
 * connector API that the factory turns into a writer API.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.tsm;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.backupprovider.tsm.connector.JaldatoTsmApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.DataDestinationFactoryConfig;

public final class TsmDataDestinationFactoryConfig extends DataDestinationFactoryConfig {

            private final JaldatoTsmApi api;

            TsmDataDestinationFactoryConfig(Task task, boolean isStaging, boolean isSynthetic, BackupDestinationType type, JaldatoTsmApi api){
                super(task, isStaging, isSynthetic, type);
                this.api = api;
            }

            /**
             * Always yields a config that is not staging, not synthetic and of type ISP; any other
             * combination of flags needs the package-private constructor.
             */
            public static TsmDataDestinationFactoryConfig create(Task task, JaldatoTsmApi api){
                return new TsmDataDestinationFactoryConfig(task, false, false, BackupDestinationType.ISP, api);
            }

            public JaldatoTsmApi api(){
                return api;
            }
}
