/*
 * Collects complete V3 listings of VMs, projects, hosts, clusters, subnets and images by posting
 * one ListParametersV3 body repeatedly through ExternalRestApi.execPost and moving its offset
 * forward one page at a time. Each method starts from prepareListParameters, keeps the first
 * page's response object as its result and appends every later page's entities to that object's
 * list in place, so callers get one response holding all pages. Paging stops as soon as a page
 * holds fewer than PAGE_SIZE entities. Only the cluster listing catches ExternalAPIException and
 * falls back to a single request without a length.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api;

import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.httpapi.ExternalRestApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.cluster.ClusterListResponseV3;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.common.ListParametersV3;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.host.HostListResponseV3;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.image.ImageListResponseV3;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.project.ProjectListResponseV3;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.subnets.SubnetListResponseV3;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.vm.VmListResponseV3;

import java.io.IOException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

class NutanixApiPaging {
    private final static Logger log = LogManager.getLogger(NutanixApiPaging.class);
    /**
     * Page length sent with every request, and also the test for fetching another page: a page of
     * exactly this size means more may follow.
     */
    private final static int PAGE_SIZE = 250;

    static VmListResponseV3 listVmsV3(ExternalRestApi api, String path) throws IOException {
        int offset = 0;
        // One parameter object is reused for all pages, and only its offset changes between
        // requests.
        ListParametersV3 param = prepareListParameters();
        VmListResponseV3 nextPage = api.execPost(path, param, VmListResponseV3.class);
        VmListResponseV3 response = nextPage;
        // The two checks together reduce to size == PAGE_SIZE. With 600 VMs the pages hold 250,
        // 250 and 100 at offsets 0, 250 and 500, and the short last page ends the loop. With
        // exactly 500 VMs a third request at offset 500 returns an empty page, and that page ends
        // it.
        while(nextPage.getEntities().size() != 0 && nextPage.getEntities().size() == PAGE_SIZE) {
            offset = offset + PAGE_SIZE;
            param.setOffset(offset);
            nextPage = api.execPost(path, param, VmListResponseV3.class);
            // Entities go onto the first page's list, so response keeps growing while nextPage
            // holds only the latest page.
            response.getEntities().addAll(nextPage.getEntities());
        }
        return response;
    }

    static ProjectListResponseV3 listProjectsV3(ExternalRestApi api, String path) throws IOException {
        int offset = 0;
        ListParametersV3 param = prepareListParameters();
        ProjectListResponseV3 nextPage = api.execPost(path, param, ProjectListResponseV3.class);
        ProjectListResponseV3 response = nextPage;
        while(nextPage.getEntities().size() != 0 && nextPage.getEntities().size() == PAGE_SIZE) {
            offset = offset + PAGE_SIZE;
            param.setOffset(offset);
            nextPage = api.execPost(path, param, ProjectListResponseV3.class);
            response.getEntities().addAll(nextPage.getEntities());
        }
        return response;
    }

    static HostListResponseV3 listHostsV3(ExternalRestApi api, String path) throws IOException {
        int offset = 0;
        ListParametersV3 param = prepareListParameters();
        HostListResponseV3 nextPage = api.execPost(path, param, HostListResponseV3.class);
        HostListResponseV3 response = nextPage;
        while(nextPage.getEntities().size() != 0 && nextPage.getEntities().size() == PAGE_SIZE) {
            offset = offset + PAGE_SIZE;
            param.setOffset(offset);
            nextPage = api.execPost(path, param, HostListResponseV3.class);
            response.getEntities().addAll(nextPage.getEntities());
        }
        return response;
    }

    static ClusterListResponseV3 listClustersV3(ExternalRestApi api, String path) throws IOException {
        try {
            int offset = 0;
            ListParametersV3 param = prepareListParameters();
            ClusterListResponseV3 nextPage = api.execPost(path, param, ClusterListResponseV3.class);
            ClusterListResponseV3 response = nextPage;
            while (nextPage.getEntities().size() != 0 && nextPage.getEntities().size() == PAGE_SIZE) {
                offset = offset + PAGE_SIZE;
                param.setOffset(offset);
                nextPage = api.execPost(path, param, ClusterListResponseV3.class);
                response.getEntities().addAll(nextPage.getEntities());
            }
            return response;
        } catch (ExternalAPIException e) {
            log.warn("Failed to list clusters due to exception. Trying to send a request without length parameter", e);
            ListParametersV3 emptyRequest = new ListParametersV3();
            // Length is cleared explicitly, so this request carries no page size, and no offset is
            // set either.
            emptyRequest.setLength(null);
            return api.execPost(path, emptyRequest, ClusterListResponseV3.class);
        }
    }

    static SubnetListResponseV3 listSubnetsV3(ExternalRestApi api, String path) throws IOException {
        int offset = 0;
        ListParametersV3 param = prepareListParameters();
        SubnetListResponseV3 nextPage = api.execPost(path, param, SubnetListResponseV3.class);
        SubnetListResponseV3 response = nextPage;
        while(nextPage.getEntities().size() != 0 && nextPage.getEntities().size() == PAGE_SIZE) {
            offset = offset + PAGE_SIZE;
            param.setOffset(offset);
            nextPage = api.execPost(path, param, SubnetListResponseV3.class);
            response.getEntities().addAll(nextPage.getEntities());
        }
        return response;
    }

    /**
     * Uses the same paging loop as the list methods, despite the get prefix.
     */
    static ImageListResponseV3 getImagesV3(ExternalRestApi api, String path) throws IOException {
        int offset = 0;
        ListParametersV3 param = prepareListParameters();
        ImageListResponseV3 nextPage = api.execPost(path, param, ImageListResponseV3.class);
        ImageListResponseV3 response = nextPage;
        while(nextPage.getEntities().size() != 0 && nextPage.getEntities().size() == PAGE_SIZE) {
            offset = offset + PAGE_SIZE;
            param.setOffset(offset);
            nextPage = api.execPost(path, param, ImageListResponseV3.class);
            response.getEntities().addAll(nextPage.getEntities());
        }
        return response;
    }

    /**
     * Builds the parameters for the first page: length PAGE_SIZE and offset 0. Each listing call
     * gets a fresh object, so an offset left over from one call never carries into another.
     */
    private static ListParametersV3 prepareListParameters() {
        ListParametersV3 param = new ListParametersV3();
        param.setLength(PAGE_SIZE);
        param.setOffset(0);

        return param;
    }
}
