/*
 * Turns a JSON generator configuration, read through Jackson, into lists of JsonTypes records.
 * Configuration holds one template per section and fills any missing section with a template whose
 * count is zero. A template's generate() builds count entries: IndexStream yields zero-padded
 * index strings, StringTemplate puts that index into the uuid and name patterns, and each
 * WeightedDistributionTemplate draws one value per entry for references such as cluster or
 * project. Count, StringTemplate and WeightedDistributionTemplate use delegating creators, so in
 * JSON they appear as a bare number, a bare string and a value-to-weight object.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.invsync;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.kernel.collection.select.ElementSelector;
import eu.jaldato.pelnovo.engine.kernel.template.Template;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;

class GeneratorTemplateJsonTypes {

    /**
     * Common contract for templates that expand into a list of entries. In this file four records
     * implement it (data center, authentication domain, hypervisor, cluster), while the network
     * card, network and virtual machine templates declare their own package-private generate
     * without it.
     */
    interface RecordTemplate<T> {
        List<T> generate();
    }

    record NetworkInterfaceCardTemplate(
            StringTemplate uuid,
            StringTemplate name,
            @JsonProperty("virtual_machine") WeightedDistributionTemplate<String> virtualMachine,
            @JsonProperty("network") WeightedDistributionTemplate<String> network,
            Count count
    ) {

        /**
         * uuid, name and both distributions are required. A null count becomes Count(1), so a
         * section with no "count" key yields exactly one card.
         */
        public NetworkInterfaceCardTemplate {
            Objects.requireNonNull(uuid, "uuid must not be null");
            Objects.requireNonNull(name, "name must not be null");
            Objects.requireNonNull(virtualMachine, "VM Distribution must not be null");
            Objects.requireNonNull(network, "Network Distribution must not be null");

            if (count == null) {
                count = new GeneratorTemplateJsonTypes.Count(1);
            }
        }

        /**
         * Both string patterns get the same index. The VM and the network each come from a
         * separate select call for every card, so each card gets its own draw.
         */
        JsonTypes.NetworkInterfaceCard toJsonEntry(String index) {
            return new JsonTypes.NetworkInterfaceCard(
                    uuid.apply("index", index),
                    this.name.apply("index", index),
                    virtualMachine.select(),
                    network.select()
            );
        }

        /**
         * Count n gives n cards in IndexStream order; for example, count 3 yields indexes "1",
         * "2", "3" and three entries.
         */
        List<JsonTypes.NetworkInterfaceCard> generate() {
            return new IndexStream(this.count.value).stream()
                    .map(this::toJsonEntry).toList();
        }

        /**
         * The accessor repeats the component's snake_case JSON name, so the accessor and the
         * component map to the same key.
         */
        @JsonProperty("virtual_machine")
        public WeightedDistributionTemplate<String> virtualMachine() {
            return virtualMachine;
        }

        @JsonProperty("network")
        public WeightedDistributionTemplate<String> network() {
            return network;
        }
    }

    record NetworkTemplate(StringTemplate uuid,
                           StringTemplate name,
                           WeightedDistributionTemplate<Boolean> present,
                           WeightedDistributionTemplate<String> project,
                           WeightedDistributionTemplate<String> hypervisor,
                           Count count
    ) {
        /**
         * present is required. project and hypervisor fall back to empty distributions and count
         * falls back to 1, so a network section can omit both references.
         */
        public NetworkTemplate {
            Objects.requireNonNull(uuid, "uuid must not be null");
            Objects.requireNonNull(name, "name must not be null");
            Objects.requireNonNull(present, "present must not be null");

            if (count == null) {
                count = new GeneratorTemplateJsonTypes.Count(1);
            }

            if (project == null) {
                project = WeightedDistributionTemplate.empty(String.class);
            }
            if (hypervisor == null) {
                hypervisor = WeightedDistributionTemplate.empty(String.class);
            }
        }

        JsonTypes.Network toJsonEntry(String index) {
            // The project is drawn once, before the record is built, so the null test and the list
            // see the same value. A null draw leaves the projects field null, because List.of
            // rejects a null element and would throw.
            var selectedProject = project.select();
            return new JsonTypes.Network(
                    uuid.apply("index", index),
                    name.apply("index", index),
                    present.select(),
                    selectedProject == null ? null : List.of(selectedProject),
                    hypervisor.select()
            );
        }

        List<JsonTypes.Network> generate() {
            return new IndexStream(count.value)
                    .stream().map(this::toJsonEntry).toList();
        }

    }

    record VirtualMachineTemplate(
            StringTemplate uuid,
            StringTemplate name,
            @JsonProperty("original_name") StringTemplate originalName,
            WeightedDistributionTemplate<Boolean> present,
            WeightedDistributionTemplate<String> cluster,
            WeightedDistributionTemplate<String> hypervisor,
            WeightedDistributionTemplate<String> project,
            @JsonProperty("data_center") WeightedDistributionTemplate<String> dataCenter,
            @JsonProperty("access_key") WeightedDistributionTemplate<String> accessKey,
            Count count
    ) {

        /**
         * originalName defaults to the name template itself, so with no "original_name" key each
         * VM's original name renders the same text as its name for the same index. present is
         * required, the five reference distributions default to empty, and count defaults to 1.
         */
        public VirtualMachineTemplate {
            Objects.requireNonNull(uuid, "uuid must not be null");
            Objects.requireNonNull(name, "name must not be null");

            if (originalName == null) {
                originalName = name;
            }

            Objects.requireNonNull(present, "present must not be null");

            if (cluster == null) {
                cluster = WeightedDistributionTemplate.empty(String.class);
            }
            if (hypervisor == null) {
                hypervisor = WeightedDistributionTemplate.empty(String.class);
            }
            if (project == null) {
                project = WeightedDistributionTemplate.empty(String.class);
            }
            if (dataCenter == null) {
                dataCenter = WeightedDistributionTemplate.empty(String.class);
            }
            if (accessKey == null) {
                accessKey = WeightedDistributionTemplate.empty(String.class);
            }
        }

        /**
         * Cluster, hypervisor, project, data center and access key each come from a separate
         * select call, so nothing here ties the chosen hypervisor to the chosen cluster. The fifth
         * argument is always an empty list.
         */
        JsonTypes.VirtualMachine toJsonEntry(String index) {
            return new JsonTypes.VirtualMachine(
                    this.uuid.apply("index", index),
                    this.name.apply("index", index),
                    this.originalName.apply("index", index),
                    present.select(),
                    List.of(),
                    cluster.select(),
                    hypervisor.select(),
                    project.select(),
                    dataCenter.select(),
                    accessKey.select()
            );
        }

        List<JsonTypes.VirtualMachine> generate() {
            return new IndexStream(this.count.value)
                    .stream().map(this::toJsonEntry).toList();
        }

        @JsonProperty("original_name")
        public StringTemplate originalName() {
            return originalName;
        }

        @JsonProperty("data_center")
        public WeightedDistributionTemplate<String> dataCenter() {
            return dataCenter;
        }

        @JsonProperty("access_key")
        public WeightedDistributionTemplate<String> accessKey() {
            return accessKey;
        }
    }

    record TemplateStreamEntry<T>(T template, Integer index) {
    }

    /**
     * Top-level shape of the generator JSON; sections sit under snake_case keys such as
     * "virtual_machines" and "network_interface_cards".
     */
    record Configuration(
            @JsonProperty("data_centers") DataCenterTemplate dataCenterTemplate,
            @JsonProperty("hypervisors") HypervisorTemplate hypervisorTemplate,
            @JsonProperty("clusters") ClusterTemplate clusterTemplate,
            @JsonProperty("authentication_domains") AuthenticationDomainTemplate authenticationDomainTemplate,
            @JsonProperty("virtual_machines") VirtualMachineTemplate vmTemplate,
            @JsonProperty("networks") NetworkTemplate networkTemplate,
            @JsonProperty("network_interface_cards") NetworkInterfaceCardTemplate networkInterfaceCardTemplate
    ) {

        /**
         * Each absent section is replaced by a template with Count.ZERO, so its generate() returns
         * an empty list and the StringTemplate.EMPTY patterns are never applied. The VM and
         * network fallbacks pass present as uniform(true, false), and the card fallback passes
         * empty distributions, because those constructors reject null for these components.
         */
        Configuration {
            if (dataCenterTemplate == null) {
                dataCenterTemplate = new DataCenterTemplate(
                        StringTemplate.EMPTY,
                        StringTemplate.EMPTY,
                        Count.ZERO
                );
            }
            if (hypervisorTemplate == null) {
                hypervisorTemplate = new HypervisorTemplate(StringTemplate.EMPTY,
                        WeightedDistributionTemplate.empty(String.class),
                        WeightedDistributionTemplate.empty(String.class),
                        Count.ZERO);
            }
            if (clusterTemplate == null) {
                clusterTemplate = new ClusterTemplate(
                        StringTemplate.EMPTY,
                        StringTemplate.EMPTY,
                        Count.ZERO
                );
            }
            if (authenticationDomainTemplate == null) {
                authenticationDomainTemplate = new AuthenticationDomainTemplate(
                        StringTemplate.EMPTY,
                        StringTemplate.EMPTY,
                        Count.ZERO);
            }

            if (vmTemplate == null) {
                vmTemplate = new VirtualMachineTemplate(
                        StringTemplate.EMPTY,
                        StringTemplate.EMPTY,
                        StringTemplate.EMPTY,
                        WeightedDistributionTemplate.uniform(true, false),
                        WeightedDistributionTemplate.empty(String.class),
                        WeightedDistributionTemplate.empty(String.class),
                        WeightedDistributionTemplate.empty(String.class),
                        WeightedDistributionTemplate.empty(String.class),
                        WeightedDistributionTemplate.empty(String.class),
                        Count.ZERO
                );
            }
            if (networkTemplate == null) {
                networkTemplate = new NetworkTemplate(
                        StringTemplate.EMPTY,
                        StringTemplate.EMPTY,
                        WeightedDistributionTemplate.uniform(true, false),
                        WeightedDistributionTemplate.empty(String.class),
                        WeightedDistributionTemplate.empty(String.class),
                        Count.ZERO
                );
            }
            if (networkInterfaceCardTemplate == null) {
                networkInterfaceCardTemplate = new NetworkInterfaceCardTemplate(
                        StringTemplate.EMPTY,
                        StringTemplate.EMPTY,
                        WeightedDistributionTemplate.empty(String.class),
                        WeightedDistributionTemplate.empty(String.class),
                        Count.ZERO
                );
            }
        }

        @JsonProperty("data_centers")
        public DataCenterTemplate dataCenterTemplate() {
            return dataCenterTemplate;
        }

        @JsonProperty("hypervisors")
        public HypervisorTemplate hypervisorTemplate() {
            return hypervisorTemplate;
        }

        @JsonProperty("clusters")
        public ClusterTemplate clusterTemplate() {
            return clusterTemplate;
        }

        @JsonProperty("authentication_domains")
        public AuthenticationDomainTemplate authenticationDomainTemplate() {
            return authenticationDomainTemplate;
        }

        @JsonProperty("virtual_machines")
        public VirtualMachineTemplate vmTemplate() {
            return vmTemplate;
        }

        @JsonProperty("networks")
        public NetworkTemplate networkTemplate() {
            return networkTemplate;
        }

        @JsonProperty("network_interface_cards")
        public NetworkInterfaceCardTemplate networkInterfaceCardTemplate() {
            return networkInterfaceCardTemplate;
        }
    }

    /**
     * A non-negative entry count. The delegating creator lets JSON give it as a bare number, e.g.
     * "count": 5. Null input fails with NullPointerException and a negative value fails with
     * IllegalArgumentException, both at construction.
     */
    record Count(
            Integer value
    ) {

        /**
         * Shared zero count used by the Configuration fallbacks, which makes those sections
         * generate nothing.
         */
        static final Count ZERO = new Count(0);

        @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
        public Count {
            if (value == null)
                throw new NullPointerException("Value must not be null");
            if (value < 0)
                throw new IllegalArgumentException("Value cannot be negative");
        }
    }

    record DataCenterTemplate(StringTemplate uuid,
                              StringTemplate name,
                              Count count) implements RecordTemplate<JsonTypes.DataCenter> {

        /**
         * uuid and name are required; a missing count means one data center.
         */
        DataCenterTemplate {
            Objects.requireNonNull(uuid, "uuid is required");
            Objects.requireNonNull(name, "name is required");

            if (count == null)
                count = new Count(1);
        }

        /**
         * Both patterns receive the same index string; for index "07" the uuid and name of this
         * entry are both rendered with "07".
         */
        JsonTypes.DataCenter toJsonEntry(String index) {
            return new JsonTypes.DataCenter(uuid.apply("index", index), name.apply("index", index));
        }

        @Override
        public List<JsonTypes.DataCenter> generate() {
            return new IndexStream(this.count.value).stream().map(this::toJsonEntry).toList();
        }
    }

    record AuthenticationDomainTemplate(
            StringTemplate id,
            StringTemplate name,
            Count count
    ) implements RecordTemplate<JsonTypes.AuthenticationDomain> {

        /**
         * id and name are required, and count defaults to 1, the same as in the other templates.
         */
        AuthenticationDomainTemplate {
            Objects.requireNonNull(id, "id is required");
            Objects.requireNonNull(name, "name is required");

            if (count == null)
                count = new Count(1);
        }

        JsonTypes.AuthenticationDomain toJsonEntry(String idx) {
            return new JsonTypes.AuthenticationDomain(
                    this.id.apply("index", idx),
                    this.name.apply("index", idx)
            );
        }

        @Override
        public List<JsonTypes.AuthenticationDomain> generate() {
            return new IndexStream(this.count.value).stream().map(this::toJsonEntry).toList();
        }
    }

    record HypervisorTemplate(
            StringTemplate host,
            @JsonProperty("cluster")
            WeightedDistributionTemplate<String> cluster,
            @JsonProperty("data_center")
            WeightedDistributionTemplate<String> dataCenter,
            Count count
    ) implements RecordTemplate<JsonTypes.Hypervisor> {

        /**
         * Unlike the other templates, a null host throws IllegalArgumentException rather than
         * NullPointerException. cluster and data center default to empty distributions, and count
         * defaults to 1.
         */
        HypervisorTemplate {
            if (host == null)
                throw new IllegalArgumentException("host must not be null");

            if (count == null)
                count = new Count(1);

            if (cluster == null)
                cluster = WeightedDistributionTemplate.empty(String.class);

            if (dataCenter == null)
                dataCenter = WeightedDistributionTemplate.empty(String.class);
        }

        /**
         * Takes the raw Integer index, not a padded string, so the host pattern sees 0, 1, 2 and
         * not "1", "2", "3".
         */
        JsonTypes.Hypervisor toJsonEntry(Integer idx) {
            return new JsonTypes.Hypervisor(
                    this.host.apply("index", idx),
                    this.cluster.select(),
                    this.dataCenter.select()
            );
        }

        @Override
        public List<JsonTypes.Hypervisor> generate() {
            // Indexes here run from 0 to count minus 1 with no padding. Count 12 gives 0 through
            // 11, where IndexStream for 12 would give "01" through "12".
            return IntStream.range(0, this.count.value()).boxed().map(this::toJsonEntry).toList();
        }

        @JsonProperty("cluster")
        public WeightedDistributionTemplate<String> cluster() {
            return cluster;
        }

        @JsonProperty("data_center")
        public WeightedDistributionTemplate<String> dataCenter() {
            return dataCenter;
        }
    }

    record ClusterTemplate(
            StringTemplate name, StringTemplate uuid,
            Count count
    ) implements RecordTemplate<JsonTypes.Cluster> {

        /**
         * Both patterns are required and throw IllegalArgumentException when null; count defaults
         * to 1.
         */
        ClusterTemplate {
            if (name == null)
                throw new IllegalArgumentException("name must not be null");

            if (uuid == null)
                throw new IllegalArgumentException("uuid must not be null");

            if (count == null)
                count = new Count(1);

        }

        JsonTypes.Cluster toJsonEntry(String index) {
            return new JsonTypes.Cluster(
                    this.name.apply("index", index),
                    this.uuid.apply("index", index));
        }

        @Override
        public List<JsonTypes.Cluster> generate() {
            return new IndexStream(this.count.value).stream()
                    .map(this::toJsonEntry)
                    .toList();
        }
    }

    /**
     * Wraps an ElementSelector built from a value-to-weight map. In JSON the map is given
     * directly, e.g. {"a": 3, "b": 1}, which reaches ElementSelector.weighted as weights 3.0 and
     * 1.0.
     */
    static class WeightedDistributionTemplate<T> {

        @JsonIgnore
        private final ElementSelector<T> selector;

        @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
        WeightedDistributionTemplate(Map<T, Double> weights) {
            this.selector = ElementSelector.weighted(weights);
        }

        /**
         * Delegates each call to the selector. The templates call it once per generated entry, so
         * each entry gets its own draw.
         */
        T select() {
            return selector.select();
        }

        /**
         * tClass only fixes T at the call site; the result wraps an empty weight map.
         */
        static <T> WeightedDistributionTemplate<T> empty(Class<T> tClass) {
            return new WeightedDistributionTemplate<>(Map.of());
        }

        /**
         * Gives every listed value weight 1.0; for example, uniform(true, false) maps true and
         * false to 1.0 each. A value listed twice makes Collectors.toMap throw
         * IllegalStateException for the duplicate key.
         */
        @SafeVarargs
        static <T> WeightedDistributionTemplate<T> uniform(T... objects) {
            return new WeightedDistributionTemplate<>(
                    Arrays.stream(objects).map(t -> Map.entry(t, 1.0)).collect(
                            Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue)));
        }
    }

    /**
     * Wraps a Template built once from a JSON string and rendered for each entry with one named
     * parameter.
     */
    static class StringTemplate {
        @JsonIgnore
        private final Template template;

        /**
         * Rejects null with IllegalArgumentException. The string goes to Template.of here, when
         * the configuration is read, not when entries are generated.
         */
        @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
        public StringTemplate(String value) {
            if (value == null)
                throw new IllegalArgumentException("value must not be null");

            template = Template.of(value);
        }

        static StringTemplate EMPTY = new StringTemplate("");


        /**
         * Both arguments must be non-null or requireNonNull throws. Every template here passes
         * "index" as the parameter name, with a padded String or, for hypervisors, an Integer.
         */
        String apply(String parameter, Object value) {
            return template.apply(Objects.requireNonNull(parameter), Objects.requireNonNull(value)).value();
        }
    }

    /**
     * Supplies the index strings for most templates. max must be non-null and at least 0, and max
     * 0 gives an empty stream because the range 1 to 1 is empty.
     */
    private record IndexStream(
            Integer max
    ) {
        IndexStream {
            Objects.requireNonNull(max, "max must not be null");

            if (max < 0)
                throw new IllegalArgumentException("max must be greater or equal to 0");
        }

        // Indexes 1..max, zero-padded to the width of max
        Stream<String> stream() {
            // For max 100 the width is 3 and the format is "%03d", giving "001" through "100". For
            // max 9 the format is "%01d", giving "1" through "9".
            return IntStream.range(1, max + 1).boxed().map(n -> String.format("%0" + String.valueOf(max).length() + "d", n));
        }
    }


}
