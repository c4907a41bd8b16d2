/*
 * Public entry point to the package-private preparer API, so other packages obtain it without
 * seeing the concrete class.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.tsm.file;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.file.FilePreparerApi;

public final class TsmFilePreparerFactory {

    public static FilePreparerApi createApi() {
        return TsmFilePreparerApi.create();
    }

    private TsmFilePreparerFactory() {}

}
