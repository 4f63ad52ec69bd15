/*
 * Unpacks each AAR under target/aars into target/aar, copies the classes from its classes.jar and
 * libs jars into target/classes, and rewrites its res folder in place so aapt can read it. All res
 * folders then go into one aapt package run together with the app's own res. That run yields the
 * app's R.java, a combined R.txt and the packaged resource file. Every R written afterwards takes
 * its values from that single output, so the app and the libraries see the same ids. The aapt run
 * must therefore finish before any R is written.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven before compiling: unpacks the AARs that maven-dependency-plugin copied to
 * target/aars, puts their classes into target/classes, makes their resources readable by Debian's
 * aapt, runs aapt once over the app's and the AARs' resources, writes the R classes and the
 * Robolectric test config. Usage: java scripts/AndroidResources.java PROJECT_DIR
 */
public class AndroidResources {
    /**
     * Must be the package that aapt writes the app R under, because the read of the app R below
     * uses this path. It is also copied into the test config.
     */
    static final String APP_PACKAGE = "com.phone.bjhjljjiu";
    /** Packages that get the app's R under their own name. */
    static final List<String> APP_R_ALIASES = List.of("com.brarefen.common");
    /** Packages whose R$drawable stands in the source as it is: no R is written for them. */
    static final Set<String> NO_R = Set.of("com.example.transfer", "com.yzq.zxinglibrary", APP_PACKAGE);
    /**
     * Passed with -I so that android: attributes and styles resolve. The build stops if aapt
     * cannot open this file.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    /**
     * args[0] is required. Without it, the build ends with an index exception before anything is
     * written.
     */
    public static void main(String[] args) throws Exception {
        Path project = Paths.get(args[0]).toAbsolutePath();
        Path target = project.resolve("target");
        Path classes = target.resolve("classes");
        Path unpacked = target.resolve("aar");
        Path rDir = target.resolve("generated-sources/r");
        Path symbols = target.resolve("generated-sources/aapt");
        Path apk = target.resolve("resources.ap_");
        // Both folders are created up front, so the class extraction and aapt's -J output always
        // have a directory to write into.
        Files.createDirectories(classes);
        Files.createDirectories(symbols);

        List<Path> aars;
        try (Stream<Path> s = Files.walk(target.resolve("aars"))) {
            // The sorted order fixes two things across runs. It sets which AAR's class wins when
            // two jars hold the same path, since copies replace existing files. It also sets the
            // order of the extra -S folders. Files.walk throws if target/aars does not exist.
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        // -m makes aapt create the package folders under -J. --auto-add-overlay lets later -S
        // folders add new resources, not only override existing ones. aapt gives the first -S
        // folder precedence on a clash, so the app's own res wins.
        List<String> command = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", project.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK,
                "-S", project.resolve("src/main/res").toString()));
        // Several AARs with the same manifest package collect their R.txt files into one list, so
        // they get a single R. The TreeMap writes those R files in package order.
        Map<String, List<Path>> rTxtByPackage = new TreeMap<>();
        for (Path aar : aars) {
            // The replace removes every ".aar" in the name, e.g. "core-1.0.aar" becomes
            // "core-1.0".
            Path dir = unpacked.resolve(aar.getFileName().toString().replace(".aar", ""));
            // Cleared first so files left from an earlier run with another version of the AAR
            // don't survive the new unzip.
            deleteTree(dir);
            unzip(aar, dir);
            // Does nothing when the AAR has no classes.jar.
            extractClasses(dir.resolve("classes.jar"), classes);
            Path libs = dir.resolve("libs");
            if (Files.isDirectory(libs)) {
                try (Stream<Path> s = Files.list(libs)) {
                    for (Path jar : s.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList())) {
                        extractClasses(jar, classes);
                    }
                }
            }
            Path res = dir.resolve("res");
            if (Files.isDirectory(res)) {
                // The rewrite runs before the folder is added to the command, so aapt only ever
                // sees the rewritten copy.
                rewriteResources(res);
                command.add("-S");
                command.add(res.toString());
            }
            Path rTxt = dir.resolve("R.txt");
            // A library gets its own R only when its manifest names a package, that package is not
            // in NO_R, and its R.txt exists with content. An empty R.txt gives no R.
            String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
            if (pkg != null && !NO_R.contains(pkg) && Files.exists(rTxt) && Files.size(rTxt) > 0) {
                rTxtByPackage.computeIfAbsent(pkg, k -> new ArrayList<>()).add(rTxt);
            }
        }
        // -J receives R.java under the package folders. --output-text-symbols writes the combined
        // R.txt into the same folder. -F is the packaged resource file that the test config points
        // to.
        command.addAll(List.of("-J", symbols.toString(), "--output-text-symbols", symbols.toString(), "-F", apk.toString()));
        // inheritIO puts aapt's messages into the build output. Any non-zero exit stops the build
        // before any R is written.
        Process aapt = new ProcessBuilder(command).inheritIO().start();
        if (aapt.waitFor() != 0) {
            throw new IllegalStateException("aapt failed");
        }

        // Cleared so an R for a package whose AAR is gone does not stay in the generated sources.
        deleteTree(rDir);
        String appDir = APP_PACKAGE.replace('.', '/');
        String appR = Files.readString(symbols.resolve(appDir + "/R.java"));
        write(rDir.resolve(appDir + "/R.java"), appR);
        for (String alias : APP_R_ALIASES) {
            // Only the exact text "package APP;" is swapped, so each alias gets an identical class
            // with the same values.
            write(rDir.resolve(alias.replace('.', '/') + "/R.java"),
                    appR.replace("package " + APP_PACKAGE + ";", "package " + alias + ";"));
        }
        // Keys look like "id foo" and map to the values aapt assigned in this run.
        Map<String, String> values = readSymbols(symbols.resolve("R.txt"));
        for (Map.Entry<String, List<Path>> e : rTxtByPackage.entrySet()) {
            write(rDir.resolve(e.getKey().replace('.', '/') + "/R.java"), libraryR(e.getKey(), e.getValue(), values));
        }

        write(target.resolve("generated-test-config/com/android/tools/test_config.properties"),
                "android_merged_manifest=" + project.resolve("src/main/AndroidManifest.xml") + "\n"
                        + "android_resource_apk=" + apk + "\n"
                        + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    /** "type name" to value, from a text symbols file such as "int id foo 0x7f0a0001". */
    static Map<String, String> readSymbols(Path rTxt) throws IOException {
        // The split limit of 4 keeps an array value such as "{ 0x1, 0x2 }" whole in parts[3]. For
        // "int id foo 0x7f0a0001" the key is "id foo" and the value is "0x7f0a0001". Shorter lines
        // are skipped, and for a duplicate key the last line wins.
        Map<String, String> map = new HashMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            // The same split with limit 4 is used again when library R.txt files are read.
            String[] parts = line.split(" ", 4);
            if (parts.length == 4) {
                map.put(parts[1] + " " + parts[2], parts[3]);
            }
        }
        return map;
    }

    /** An R holding just the library's own symbols, with the values aapt gave them. */
    static String libraryR(String pkg, List<Path> rTxts, Map<String, String> values) throws IOException {
        Map<String, Map<String, String>> types = new TreeMap<>();
        for (Path rTxt : rTxts) {
            for (String line : Files.readAllLines(rTxt)) {
                String[] parts = line.split(" ", 4);
                // Blank or malformed lines are skipped. Only the kind, type and name are needed
                // here, since the value comes from the combined symbols.
                if (parts.length < 3) {
                    continue;
                }
                boolean array = parts[0].equals("int[]");
                String value = values.get(parts[1] + " " + parts[2]);
                if (value == null) {
                    // Used when aapt's output lacks the symbol. An int[] gets "{ }", a styleable
                    // index gets -1, and anything else gets 0. For example, a missing "int
                    // styleable Foo_bar 3" becomes "int Foo_bar = -1".
                    value = array ? "{ }" : parts[1].equals("styleable") ? "-1" : "0";
                }
                // Grouped by type, then name, so a symbol in several R.txt files appears once (the
                // last one wins) and fields come out sorted. A stored field reads like "int foo =
                // 0x7f0a0001".
                types.computeIfAbsent(parts[1], k -> new TreeMap<>()).put(parts[2], parts[0] + " " + parts[2] + " = " + value);
            }
        }
        // Fields are written public static without final, so code compiled against them reads the
        // values at run time rather than inlining them.
        StringBuilder out = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, Map<String, String>> type : types.entrySet()) {
            out.append("  public static final class ").append(type.getKey()).append(" {\n");
            for (String field : type.getValue().values()) {
                out.append("    public static ").append(field).append(";\n");
            }
            out.append("  }\n");
        }
        return out.append("}\n").toString();
    }

    static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
    static final Pattern FOLDER_VERSION = Pattern.compile(".*-v(\\d+)$");

    /** Meaning-preserving rewrites of what aapt v1 rejects in newer AAR resources. */
    static void rewriteResources(Path res) throws IOException {
        List<Path> folders;
        try (Stream<Path> s = Files.list(res)) {
            folders = s.collect(Collectors.toList());
        }
        for (Path folder : folders) {
            Matcher m = FOLDER_VERSION.matcher(folder.getFileName().toString());
            // Deletes folders with an API suffix above 29. For example, values-v31 and
            // values-night-v31 go, while values-v29 stays. Deletion comes before the XML scan, so
            // their files are never read.
            if (m.matches() && Integer.parseInt(m.group(1)) > 29) {
                deleteTree(folder);
            }
        }
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        Map<String, String> macros = new HashMap<>();
        // All macro definitions are collected before any file is changed, so a reference can be
        // replaced even when its macro is defined in another file.
        for (Path file : files) {
            Matcher m = MACRO.matcher(Files.readString(file));
            while (m.find()) {
                macros.put(m.group(1), m.group(2).trim());
            }
        }
        for (Path file : files) {
            String text = Files.readString(file);
            String old = text;
            // Folders whose name starts with "values" hold value XML and get the element rewrites.
            // All other folders, such as layouts, get only the id rewrite.
            if (file.getParent().getFileName().toString().startsWith("values")) {
                // Turns <id name=...> elements into the equivalent <item type="id" name=...>.
                text = text.replaceAll("<id\\s+name=", "<item type=\"id\" name=").replace("</id>", "</item>");
                // Drops format from attr declarations that refer to android: attributes, in either
                // attribute order.
                text = text.replaceAll("(<attr name=\"android:[^\"]+\") format=\"[^\"]*\"", "$1")
                        .replaceAll("<attr format=\"[^\"]*\" (name=\"android:[^\"]+\")", "<attr $1");
                // A dimen whose text ends in %, such as 50%, becomes a fraction item with the same
                // name and value.
                text = text.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>",
                        "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
                // Macro definitions are removed after their values were collected above.
                text = MACRO.matcher(text).replaceAll("");
            } else {
                // Turns every quoted @id/ reference into @+id/, which declares the id when no
                // other resource does.
                text = text.replace("\"@id/", "\"@+id/");
            }
            // Replaces references in element text (followed by "<") and in whole quoted attribute
            // values. A reference in any other position is left as it is.
            for (Map.Entry<String, String> macro : macros.entrySet()) {
                text = text.replace("@macro/" + macro.getKey() + "<", macro.getValue() + "<")
                        .replace("\"@macro/" + macro.getKey() + "\"", "\"" + macro.getValue() + "\"");
            }
            // Files are written back only when something changed.
            if (!text.equals(old)) {
                Files.writeString(file, text);
            }
        }
    }

    /**
     * Returns the first package="..." found anywhere in the manifest text, or null when the file
     * or the attribute is missing.
     */
    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) {
            return null;
        }
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    static void unzip(Path zip, Path dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                Path out = dir.resolve(entry.getName()).normalize();
                // Directory entries are skipped, since parents are created for each file. So is
                // any entry whose normalized path falls outside dir, such as one containing "../".
                if (entry.isDirectory() || !out.startsWith(dir)) {
                    continue;
                }
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void extractClasses(Path jar, Path classes) throws IOException {
        if (!Files.exists(jar)) {
            return;
        }
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                Path out = classes.resolve(entry.getName()).normalize();
                // META-INF entries are not copied, so the manifests and signature files of the
                // many jars don't land in target/classes. Entries that resolve outside classes are
                // skipped as well.
                if (entry.isDirectory() || entry.getName().startsWith("META-INF/") || !out.startsWith(classes)) {
                    continue;
                }
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void write(Path file, String text) throws IOException {
        Files.createDirectories(file.getParent());
        Files.write(file, text.getBytes(StandardCharsets.UTF_8));
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) {
            return;
        }
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse path order lists children before their parents, e.g. a/b/c before a/b before
            // a, so each directory is empty when it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) {
                Files.delete(p);
            }
        }
    }
}
