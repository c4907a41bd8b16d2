/*
 * Gives the command line read-only access to restore jobs: a list, which is either returned or
 * printed, and the details of one job by guid. The private constructor and the static methods mean
 * the class is used without creating instances.
 */
package eu.jaldato.pelnovo.core.cliservices;

import com.google.common.collect.Lists;

import eu.jaldato.pelnovo.core.common.Common;
import eu.jaldato.pelnovo.core.controller.RestoreJobController;
import eu.jaldato.pelnovo.core.domain.RestoreJob;
import eu.jaldato.pelnovo.core.views.RestoreJobView;
import eu.jaldato.pelnovo.core.views.detailed.RestoreJobDetailedView;

import java.util.Collections;
import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;

@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class RestoreJobService {

    /**
     * In completion mode the fetched jobs are returned without printing. Otherwise they are
     * printed, using the headers flag, and an empty list is returned.
     */
    public static List<RestoreJob> listRestoreJobs(final boolean headers, final boolean forCompletion) {
        final List<RestoreJob> list = RestoreJobController.list();
        if (forCompletion) {
            return list;
        } else {
            Common.printList(Lists.newArrayList(list), new RestoreJobView(), headers);
            return Collections.emptyList();
        }
    }

    public static void detailsRestoreJob(final String guid) {
        Common.printDetails(RestoreJobController.get(guid), new RestoreJobDetailedView());
    }

}
