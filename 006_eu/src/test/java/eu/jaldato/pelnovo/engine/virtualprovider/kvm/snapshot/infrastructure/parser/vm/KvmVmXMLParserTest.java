package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.parser.vm;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * A disk with a backing chain keeps the path and format of its active top image.
 */
class KvmVmXMLParserTest {

    @Test
    void backingStoreDoesNotReplaceDiskPath() throws Exception {
        String xml = "<domain><name>vm</name><devices><disk type='file' device='disk'>"
                + "<driver name='qemu' type='qcow2'/><source file='/img/top.qcow2'/>"
                + "<backingStore type='file'><format type='qcow2'/><source file='/img/base.qcow2'/></backingStore>"
                + "<target dev='vda'/></disk></devices></domain>";

        assertEquals("/img/top.qcow2", new KvmVmXMLParser(xml).getVMInfo().getDisks().get(0).getPath());
    }

    @Test
    void rawBackingStoreDoesNotReplaceOverlayFormat() throws Exception {
        String xml = "<domain><name>vm</name><devices><disk type='file' device='disk'>"
                + "<driver name='qemu' type='qcow2'/><source file='/img/top.qcow2'/>"
                + "<backingStore type='file'><format type='raw'/><source file='/img/base.raw'/></backingStore>"
                + "<target dev='vda'/></disk></devices></domain>";

        assertEquals(ParsedKvmVmDisk.KvmVmDiskFormat.QCOW2, new KvmVmXMLParser(xml).getVMInfo().getDisks().get(0).getFormat());
    }
}
