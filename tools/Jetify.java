/*
 * Rewrites a jar's compiled classes so that android.support and android.arch type names become
 * androidx names, in place. main first reads the name pairs from the jetifier-core jar given as
 * the first argument and builds a Remapper over them. It then copies every entry of the second jar
 * into a temporary jar, sending each .class entry through ASM's ClassRemapper. Finally it moves
 * that copy over the original.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/**
 * Rewrites the android.support type names in a jar's classes to their androidx names, with the
 * type map of jetifier-core's default.generated.config (what the Android Gradle plugin's jetifier
 * does). Usage: java -cp asm.jar:asm-commons.jar tools/Jetify.java jetifier-core.jar classes.jar
 */
public class Jetify {
    public static void main(String[] args) throws Exception {
        String config;
        try (ZipFile core = new ZipFile(args[0])) {
            config = new String(core.getInputStream(core.getEntry("default.generated.config")).readAllBytes(), "UTF-8");
        }
        Map<String, String> types = new HashMap<>();
        // Matches quoted pairs such as "android/support/v4/app/Fragment":
        // "androidx/fragment/app/Fragment" anywhere in the text; a key seen twice keeps its last
        // value.
        Matcher m = Pattern.compile("\"((?:android/support|android/arch)/[^\"]+)\"\\s*:\\s*\"([^\"]+)\"").matcher(config);
        while (m.find()) types.put(m.group(1), m.group(2));
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) { // nested classes follow their outer class
                // For android/support/v4/app/Fragment$SavedState, only the part before the first
                // '$' is looked up, and "$SavedState" is appended to the mapped name; names with
                // no match come back unchanged.
                int inner = name.indexOf('$');
                String outer = types.get(inner < 0 ? name : name.substring(0, inner));
                return outer == null ? name : inner < 0 ? outer : outer + name.substring(inner);
            }
        };
        Path jar = Paths.get(args[1]);
        // The original jar is replaced only at the end, so it stays intact if any entry fails.
        Path out = Paths.get(args[1] + ".tmp");
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar));
             ZipOutputStream zout = new ZipOutputStream(Files.newOutputStream(out))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                byte[] bytes = in.readAllBytes();
                if (e.getName().endsWith(".class")) {
                    ClassReader reader = new ClassReader(bytes);
                    ClassWriter writer = new ClassWriter(0);
                    reader.accept(new ClassRemapper(writer, remapper), 0);
                    bytes = writer.toByteArray();
                }
                // Only the name is carried over, so entry times and other metadata are lost.
                zout.putNextEntry(new ZipEntry(e.getName()));
                zout.write(bytes);
                zout.closeEntry();
            }
        }
        Files.move(out, jar, StandardCopyOption.REPLACE_EXISTING);
    }
}
