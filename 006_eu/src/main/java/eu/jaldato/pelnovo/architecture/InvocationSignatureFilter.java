/*
 * Scans one class file with ASM and reports whether any method body calls, or references through
 * invokedynamic, a method whose name plus descriptor is in the given set. matches creates a fresh
 * visitor per file, and matched accumulates over every instruction of every method.
 */
package eu.jaldato.pelnovo.architecture;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Handle;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

/** Finds class files that invoke or reference one of the given method signatures. */
final class InvocationSignatureFilter extends ClassVisitor {

    private final Set<String> signatures;
    private boolean matched;

    private InvocationSignatureFilter(Set<String> signatures) {
        super(Opcodes.ASM9);
        this.signatures = signatures;
    }

    /**
     * Debug info and stack map frames are skipped because only instructions are inspected; read
     * failures propagate as IOException, and AnalysisInput also catches runtime failures from
     * malformed bytes.
     */
    static boolean matches(Path path, Set<String> signatures) throws IOException {
        var filter = new InvocationSignatureFilter(signatures);
        try (InputStream input = Files.newInputStream(path)) {
            new ClassReader(input).accept(
                    filter,
                    ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
        }
        return filter.matched;
    }

    @Override
    public MethodVisitor visitMethod(
            int access,
            String name,
            String descriptor,
            String signature,
            String[] exceptions) {
        return new MethodVisitor(Opcodes.ASM9) {
            @Override
            public void visitMethodInsn(
                    int opcode,
                    String owner,
                    String name,
                    String descriptor,
                    boolean isInterface) {
                // The owner is not compared, so a call to any type's method with the same name and
                // descriptor matches; |= keeps an earlier match.
                matched |= signatures.contains(name + descriptor);
            }

            @Override
            public void visitInvokeDynamicInsn(
                    String name,
                    String descriptor,
                    Handle bootstrapMethod,
                    Object... arguments) {
                // Lambdas and method references compile to invokedynamic whose bootstrap arguments
                // include a Handle to the target method, so those references count too.
                for (Object argument : arguments) {
                    if (argument instanceof Handle handle) {
                        matched |= signatures.contains(handle.getName() + handle.getDesc());
                    }
                }
            }
        };
    }
}
