/*
 * Read-only holder for a virtual machine, built either from an SDK Vm or from a parsed JSON VM
 * response, with both paths passing through the plain factory into the private constructor. The
 * SDK path wraps nics and tags together with their source SDK lists. The JSON path always produces
 * nic and tag lists that carry a collection reference holding the VM id. Host, cluster, template,
 * initialization and status are converted by their own types' factories, and anything the source
 * lacks is stored as null.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto;

import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.enums.OvirtVmStatus;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto.OvirtVmResponse;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.ovirt.api.metamodel.runtime.util.ListWithHref;
import org.ovirt.engine.sdk4.types.Nic;
import org.ovirt.engine.sdk4.types.Tag;
import org.ovirt.engine.sdk4.types.Vm;

public class OvirtVm {

    private final String id;
    private final String name;
    private final OvirtHost host;
    private final OvirtCluster cluster;
    private final List<OvirtNic> nics;
    private final List<OvirtTag> tags;
    private final OvirtVmStatus status;
    private final OvirtTemplate template;
    private final OvirtInitialization initialization;


    /**
     * A nic or tag relation counts as present when the SDK list is a ListWithHref, even if empty,
     * or when it has elements. An ordinary empty list is taken as no relation, and the field is
     * left null. Other nested attributes are read only when their present method reports them.
     */
    public static OvirtVm of(Vm vm) {
        Objects.requireNonNull(vm, "VM cannot be null");
        List<Nic> sdkNics = vm.nics();
        boolean hasNicRelation = (sdkNics instanceof ListWithHref) || !sdkNics.isEmpty();
        OvirtLinkedList<OvirtNic, Nic> nics = !hasNicRelation ? null
                : OvirtLinkedList.ofSdk(sdkNics.stream().map(OvirtNic::of).toList(), sdkNics);
        List<Tag> sdkTags = vm.tags();
        boolean hasTagRelation = (sdkTags instanceof ListWithHref) || !sdkTags.isEmpty();
        OvirtLinkedList<OvirtTag, Tag> tags = !hasTagRelation ? null
                : OvirtLinkedList.ofSdk(sdkTags.stream().map(OvirtTag::of).toList(), sdkTags);
        OvirtTemplate template = vm.templatePresent() ? OvirtTemplate.of(vm.template()) : null;
        OvirtInitialization initialization = vm.initializationPresent() ? OvirtInitialization.of(vm.initialization()) : null;
        OvirtHost host = vm.hostPresent() ? OvirtHost.of(vm.host()) : null;
        OvirtCluster cluster = vm.clusterPresent() ? OvirtCluster.of(vm.cluster()) : null;
        OvirtVmStatus status = vm.statusPresent() ? OvirtVmStatus.of(vm.status()) : null;
        return of(vm.id(), vm.name(), host, cluster, nics, tags, status, template, initialization);
    }

    public static OvirtVm of(OvirtVmResponse vm) {
        Objects.requireNonNull(vm, "VM cannot be null");
        // Some responses wrap the VM inside a vm element; when that inner object exists it is read
        // instead of the outer one.
        OvirtVmResponse response = (vm.getVm() == null) ? vm : vm.getVm();
        // Each nic is given this owner, a stub holding only the id and name with every other field
        // null, not the instance returned at the end.
        OvirtVm nicOwner = of(response.getId(), response.getName(), null, null, null, null, null, null, null);
        // Unlike the SDK path, missing nics produce an empty list rather than null, so getNics is
        // non-null for JSON-built VMs; the same holds for tags below.
        List<OvirtNic> nicValues = response.getNics() == null || response.getNics().getNics() == null
                ? List.of()
                : response.getNics().getNics().stream()
                        .map(nic -> OvirtNic.of(nic, nicOwner))
                        .toList();
        OvirtLinkedList<OvirtNic, Void> nics = OvirtLinkedList.ofReference(
                nicValues,
                new OvirtCollectionReference(OvirtCollectionReference.Type.VM_NICS, response.getId())
        );
        List<OvirtTag> tagValues = response.getTags() == null || response.getTags().getTags() == null
                ? List.of()
                : response.getTags().getTags().stream().map(tag -> OvirtTag.of(tag.getId(), tag.getName())).toList();
        OvirtLinkedList<OvirtTag, Void> tags = OvirtLinkedList.ofReference(
                tagValues,
                new OvirtCollectionReference(OvirtCollectionReference.Type.VM_TAGS, response.getId())
        );
        // Only the template id is known from JSON, so disk attachments stay null.
        OvirtTemplate template = response.getTemplate() == null
                ? null
                : OvirtTemplate.of(response.getTemplate().getId(), null);
        // An initialization is created whenever the response has one, with a null configuration
        // when that element lacks configuration data.
        OvirtInitialization initialization = response.getInitialization() == null
                ? null
                : OvirtInitialization.of(response.getInitialization().getConfiguration() == null
                        ? null
                        : OvirtConfiguration.of(response.getInitialization().getConfiguration().getData()));
        // Status is matched after upper-casing with the root locale, so "up" is looked up as "UP".
        // An unknown string makes valueOf throw IllegalArgumentException.
        OvirtVmStatus status = response.getStatus() == null
                ? null
                : OvirtVmStatus.valueOf(response.getStatus().toUpperCase(Locale.ROOT));
        return of(
                response.getId(),
                response.getName(),
                response.getHost() == null ? null : OvirtHost.of(response.getHost()),
                response.getCluster() == null ? null : OvirtCluster.of(response.getCluster()),
                nics,
                tags,
                status,
                template,
                initialization
        );
    }

    /**
     * Stores the values as given, with no null checks.
     */
    public static OvirtVm of(String id, String name, OvirtHost host, OvirtCluster cluster, List<OvirtNic> nics,
                             List<OvirtTag> tags, OvirtVmStatus status, OvirtTemplate template, OvirtInitialization initialization) {
        return new OvirtVm(id, name, host, cluster, nics, tags, status, template, initialization);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public OvirtHost getHost() {
        return host;
    }

    public OvirtCluster getCluster() {
        return cluster;
    }

    public List<OvirtNic> getNics() {
        return nics;
    }

    public List<OvirtTag> getTags() {
        return tags;
    }

    public OvirtVmStatus getStatus() {
        return status;
    }

    public OvirtTemplate getTemplate() {
        return template;
    }

    public OvirtInitialization getInitialization() {
        return initialization;
    }

    private OvirtVm(String id, String name, OvirtHost host, OvirtCluster cluster, List<OvirtNic> nics,
                    List<OvirtTag> tags, OvirtVmStatus status, OvirtTemplate template, OvirtInitialization initialization) {
        this.id = id;
        this.name = name;
        this.host = host;
        this.cluster = cluster;
        this.nics = nics;
        this.tags = tags;
        this.status = status;
        this.template = template;
        this.initialization = initialization;
    }
}
