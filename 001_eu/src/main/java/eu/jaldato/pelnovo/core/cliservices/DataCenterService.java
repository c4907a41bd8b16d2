/*
 * Offers a static, non-instantiable command-line entry point that lists data centers by copying
 * the controller's result into a new list typed as printable entities.
 */
package eu.jaldato.pelnovo.core.cliservices;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.controller.DataCenterController;

import java.util.ArrayList;
import java.util.List;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class DataCenterService {
    /**
     * The list returned is the same whatever values the two flags take.
     */
    public static List<ICLIPrintableEntity> listAllDataCenters(boolean prettyPrint, boolean forCompletion) {
        List<ICLIPrintableEntity> resultArray = new ArrayList<>(DataCenterController.listAllDataCenters());

        if(forCompletion) {
            return resultArray;
        } else {
            return resultArray;
        }
    }
}
