// Build helper, run by the JDK from exec-maven-plugin at generate-sources (pom.xml):
// 1. links every source file that is in the build (all of src/main/java but the pom's left-out list, and stubs/sdk) into target/src-in;
// 2. expands the AARs' classes into target/classes (test-only AARs into target/test-classes);
// 3. compiles the app's resources and the AARs' resources with Debian's aapt into target/resources.ap_
//    and writes the app's R (it.maserati.customerapp.R) and a small R per library package that extends it;
// 4. writes Robolectric's com/android/tools/test_config.properties.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * All methods are static and work on paths under target; the .expanded and .res-done stamps and
 * the framework-attrs.txt cache let later runs skip work, so deleting them is what makes a step
 * redo it.
 */
public class AndroidPrep {
    /**
     * The framework resource APK that aapt compiles against (-I) and whose attribute names
     * frameworkAttrs lists.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static final String APP_PACKAGE = "it.maserati.customerapp";

    /**
     * args[0] is the project base, args[1] the newline-separated left-out glob list and args[2] an
     * optional target directory (default base/target). Order matters: linkSources empties src-in,
     * so it must run before runAapt writes the R classes there, and rewriteLibraryResources must
     * create each res-aapt before runAapt passes it to aapt.
     */
    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]).toAbsolutePath();
        Path target = args.length > 2 ? Paths.get(args[2]).toAbsolutePath() : base.resolve("target");
        linkSources(base, target, args.length > 1 ? args[1] : "");

        List<Path> runtime = classPath(target.resolve("aars-runtime.txt"));
        List<Path> test = classPath(target.resolve("aars-test.txt"));
        // An AAR on both class paths is expanded once, into classes, so only test-only libraries
        // go to test-classes.
        test.removeAll(runtime);
        List<Path> libRes = new ArrayList<>();
        Map<String, Path> libPackages = new TreeMap<>();
        for (Path aar : runtime) expand(aar, target, target.resolve("classes"), libRes, libPackages);
        // A null libRes and libPackages skip noting res and R packages, so test-only AARs give
        // classes but no compiled resources or R classes.
        for (Path aar : test) expand(aar, target, target.resolve("test-classes"), null, null);
        rewriteLibraryResources(target, libRes);
        runAapt(base, target, libRes, libPackages);

        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    static void linkSources(Path base, Path target, String leftOutList) throws IOException {
        List<PathMatcher> leftOut = new ArrayList<>();
        for (String line : leftOutList.split("\n")) {
            if (!line.isBlank()) leftOut.add(FileSystems.getDefault().getPathMatcher("glob:" + line.trim()));
        }
        Path srcIn = target.resolve("src-in");
        // Emptying src-in first keeps links from an earlier run out of this build.
        deleteTree(srcIn);
        link(base.resolve("src/main/java"), srcIn, leftOut);
        // the stand-ins for outside SDKs that no registry serves build with the app
        link(base.resolve("stubs/sdk"), srcIn, List.of());
    }

    static void link(Path src, Path srcIn, List<PathMatcher> leftOut) throws IOException {
        if (!Files.isDirectory(src)) return;
        try (Stream<Path> files = Files.walk(src)) {
            // The stream is iterated as an Iterable so the loop body can throw the checked
            // IOException.
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                Path rel = src.relativize(f);
                if (leftOut.stream().anyMatch(m -> m.matches(rel))) continue;
                Path link = srcIn.resolve(rel.toString());
                Files.createDirectories(link.getParent());
                // createSymbolicLink fails when the link already exists, so a file with the same
                // relative path under both src/main/java and stubs/sdk stops the build.
                Files.createSymbolicLink(link, f);
            }
        }
    }

    /**
     * Reads a class path joined with the platform path separator and keeps only its .aar entries;
     * a missing file gives an empty list, so that set has no libraries.
     */
    static List<Path> classPath(Path file) throws IOException {
        List<Path> out = new ArrayList<>();
        if (!Files.exists(file)) return out;
        for (String p : Files.readString(file).trim().split(File.pathSeparator)) {
            if (p.endsWith(".aar")) out.add(Paths.get(p));
        }
        return out;
    }

    /** Unzips one AAR under target/aar/NAME once, its jars into classesDir; notes its res/ and R package. */
    static void expand(Path aar, Path target, Path classesDir, List<Path> libRes, Map<String, Path> libPackages) throws IOException {
        // Two AARs with the same file name share one directory under target/aar.
        String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
        Path dir = target.resolve("aar").resolve(name);
        Path stamp = dir.resolve(".expanded");
        // The stamp is created only after every jar is unpacked, so an interrupted expansion is
        // redone next run; while the stamp exists the jars are not unzipped again, even into an
        // emptied classesDir.
        if (!Files.exists(stamp)) {
            deleteTree(dir);
            unzip(aar, dir, e -> true);
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs"))) {
                try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                    s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
                }
            }
            for (Path jar : jars) {
                // Every jar entry is kept except module-info.class files and META-INF .SF, .RSA,
                // .DSA and .MF files.
                unzip(jar, classesDir, e -> !e.endsWith("module-info.class") && !e.matches("META-INF/.*\\.(SF|RSA|DSA|MF)"));
            }
            Files.createFile(stamp);
        }
        if (libRes == null) return;
        if (Files.isDirectory(dir.resolve("res"))) libRes.add(dir);
        Path rTxt = dir.resolve("R.txt");
        // An empty or missing R.txt gives the library no R class; the package comes from the
        // manifest's package attribute.
        if (Files.exists(rTxt) && Files.size(rTxt) > 0) {
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
            // The app's own package is skipped because aapt writes its R; in the TreeMap a package
            // named by two AARs keeps the later one's R.txt.
            if (m.find() && !m.group(1).equals(APP_PACKAGE)) libPackages.put(m.group(1), rTxt);
        }
    }

    /**
     * Entries whose normalized path leaves dest are skipped, and existing files are replaced, so
     * when several jars unpack into one classesDir the last jar wins a clash.
     */
    static void unzip(Path zip, Path dest, java.util.function.Predicate<String> keep) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory() || !keep.test(e.getName())) continue;
                Path out = dest.resolve(e.getName()).normalize();
                if (!out.startsWith(dest)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * aapt 1 with the API-29 framework rejects parts of newer library resources: copies them to
     * target/aar/NAME/res-aapt, rewritten (see NOTES: -vNN above 29, id items, formats, fractions, forward ids,
     * macros, attributes the framework lacks).
     */
    static void rewriteLibraryResources(Path target, List<Path> libs) throws IOException {
        // Macros are gathered from the values folders of all libraries first, since one library's
        // resources can use another's; a later definition of the same name overwrites an earlier
        // one.
        Set<String> frameworkAttrs = frameworkAttrs(target);
        Map<String, String> macros = new HashMap<>();
        Pattern macro = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
        for (Path lib : libs) {
            for (Path f : xmlFiles(lib.resolve("res"))) {
                if (!f.getParent().getFileName().toString().startsWith("values")) continue;
                Matcher m = macro.matcher(Files.readString(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
        // Each pass resolves at least one more level of macros that name other macros, so chains
        // up to five references deep resolve fully; a deeper one keeps a @macro/ reference.
        for (int i = 0; i < 5; i++) macros.replaceAll((k, v) -> substituteMacros(v, macros));
        // Matches a -vNN qualifier followed by another qualifier or the end, so values-v31 and
        // drawable-v31-night are dropped as above 29 while values-v21 is kept.
        Pattern version = Pattern.compile("-v(\\d+)(-|$)");
        Pattern androidAttr = Pattern.compile("android:([A-Za-z_]+)");
        for (Path lib : libs) {
            Path res = lib.resolve("res"), out = lib.resolve("res-aapt");
            // A library already rewritten is skipped even if the macros or the framework attribute
            // list have since changed.
            if (Files.exists(lib.resolve(".res-done"))) continue;
            deleteTree(out);
            try (Stream<Path> files = Files.walk(res)) {
                for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                    Path rel = res.relativize(f);
                    String folder = rel.getName(0).toString();
                    Matcher v = version.matcher(folder);
                    if (v.find() && Integer.parseInt(v.group(1)) > 29) continue;
                    Path dest = out.resolve(rel.toString());
                    Files.createDirectories(dest.getParent());
                    if (!f.toString().endsWith(".xml")) {
                        Files.copy(f, dest);
                        continue;
                    }
                    String x = Files.readString(f, StandardCharsets.UTF_8);
                    // Macro definitions are dropped from the output; a reference to an unknown
                    // macro stays as its @macro/ text.
                    x = macro.matcher(x).replaceAll("");
                    x = substituteMacros(x, macros);
                    if (folder.startsWith("values")) {
                        x = x.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                        x = Pattern.compile("<attr\\b[^>]*name=\"android:[^>]*>").matcher(x)
                                .replaceAll(t -> Matcher.quoteReplacement(t.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
                        // A dimen whose value ends in % becomes a fraction item: <dimen
                        // name="w">50%</dimen> turns into <item type="dimen" format="fraction"
                        // name="w">50%</item>.
                        x = x.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
                        x = replaceMissingAttrs(x, frameworkAttrs);
                    } else {
                        // Outside values folders, each @id/ reference becomes @+id/, so an id used
                        // before it is declared is created at that point.
                        x = x.replace("\"@id/", "\"@+id/");
                        StringBuilder sb = new StringBuilder();
                        // Each android:X attribute the framework lacks is removed together with
                        // its leading whitespace; known ones are copied back unchanged.
                        Matcher a = Pattern.compile("\\s+android:([A-Za-z_]+)=\"[^\"]*\"").matcher(x);
                        while (a.find()) a.appendReplacement(sb, frameworkAttrs.contains(a.group(1)) ? Matcher.quoteReplacement(a.group()) : "");
                        a.appendTail(sb);
                        x = sb.toString();
                    }
                    Files.writeString(dest, x, StandardCharsets.UTF_8);
                }
            }
            Files.createFile(lib.resolve(".res-done"));
        }
    }

    /**
     * Names may hold letters, digits, underscores and dots; quoteReplacement keeps any $ or \ in a
     * macro's value literal.
     */
    static String substituteMacros(String x, Map<String, String> macros) {
        Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(x);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
        m.appendTail(sb);
        return sb.toString();
    }

    /** Styleable android:X the framework lacks become local attrs android_X; style items naming them go. */
    static String replaceMissingAttrs(String x, Set<String> fw) {
        Matcher m = Pattern.compile("<attr\\s+name=\"android:([A-Za-z_]+)\"\\s*/>").matcher(x);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            // For example, <attr name="android:X"/> with X unknown to the framework becomes <attr
            // name="android_X" format="float"/>.
            m.appendReplacement(sb, fw.contains(m.group(1)) ? Matcher.quoteReplacement(m.group())
                    : "<attr name=\"android_" + m.group(1) + "\" format=\"float\"/>");
        }
        m.appendTail(sb);
        // Only items whose content has no child elements are matched, so an item with nested
        // markup is kept even when it names a missing attribute.
        m = Pattern.compile("<item\\s+name=\"android:([A-Za-z_]+)\"[^>]*>[^<]*</item>").matcher(sb.toString());
        sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, fw.contains(m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
        m.appendTail(sb);
        return sb.toString();
    }

    /**
     * The attribute names are cached in framework-attrs.txt, one per line; deleting that file
     * forces a new aapt dump.
     */
    static Set<String> frameworkAttrs(Path target) throws IOException {
        Path cache = target.resolve("framework-attrs.txt");
        if (!Files.exists(cache)) {
            String dump = run(List.of("aapt", "dump", "resources", FRAMEWORK), true);
            Matcher m = Pattern.compile("spec resource 0x\\w+ android:attr/([A-Za-z_]+)").matcher(dump);
            StringBuilder sb = new StringBuilder();
            while (m.find()) sb.append(m.group(1)).append('\n');
            Files.createDirectories(target);
            Files.writeString(cache, sb);
        }
        return new HashSet<>(Files.readAllLines(cache));
    }

    /**
     * The -m flag with -J writes R.java into gen-r, and --auto-add-overlay lets a later -S folder
     * add resources, not just override them; aapt gives the first matching -S folder precedence,
     * so the app's res wins over every library's.
     */
    static void runAapt(Path base, Path target, List<Path> libs, Map<String, Path> libPackages) throws IOException {
        Path gen = target.resolve("gen-r");
        deleteTree(gen);
        Files.createDirectories(gen);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK,
                "-J", gen.toString(), "-F", target.resolve("resources.ap_").toString()));
        if (Files.isDirectory(base.resolve("src/main/res"))) cmd.addAll(List.of("-S", base.resolve("src/main/res").toString()));
        // Every library in libs must have a res-aapt folder, which rewriteLibraryResources
        // creates.
        for (Path lib : libs) cmd.addAll(List.of("-S", lib.resolve("res-aapt").toString()));
        if (Files.isDirectory(base.resolve("src/main/assets"))) cmd.addAll(List.of("-A", base.resolve("src/main/assets").toString()));
        run(cmd, false);

        Path appR = gen.resolve(APP_PACKAGE.replace('.', '/')).resolve("R.java");
        // Dropping final from the nested classes lets each library's R type extend the app's.
        String r = Files.readString(appR).replace("public static final class ", "public static class ");
        Path srcIn = target.resolve("src-in");
        Path dest = srcIn.resolve(APP_PACKAGE.replace('.', '/')).resolve("R.java");
        Files.createDirectories(dest.getParent());
        Files.writeString(dest, r);
        Set<String> appTypes = new HashSet<>();
        Matcher t = Pattern.compile("public static class (\\w+)").matcher(r);
        while (t.find()) appTypes.add(t.group(1));
        for (Map.Entry<String, Path> lib : libPackages.entrySet()) {
            Set<String> types = new TreeSet<>();
            for (String line : Files.readAllLines(lib.getValue())) {
                String[] p = line.split(" ");
                // An R.txt line such as "int string title 0x7f0b0001" splits into four fields
                // whose p[1] is the type, string; only types the app's R declares are kept, so
                // each generated class has a class to extend.
                if (p.length > 2 && appTypes.contains(p[1])) types.add(p[1]);
            }
            StringBuilder sb = new StringBuilder("package " + lib.getKey() + ";\n\npublic final class R {\n");
            for (String type : types) {
                // Each library R.X extends the app's R.X, so library code reaches the app-wide ids
                // through inherited static fields.
                sb.append("    public static final class ").append(type).append(" extends ").append(APP_PACKAGE).append(".R.").append(type).append(" {}\n");
            }
            Path libR = srcIn.resolve(lib.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(libR.getParent());
            Files.writeString(libR, sb.append("}\n"));
        }
    }

    static String run(List<String> cmd, boolean capture) throws IOException {
        // Merging stderr into stdout and reading all of it before waitFor keeps the child from
        // blocking on a full pipe.
        ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true);
        Process p = pb.start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        try {
            // A non-zero exit throws with the first two words of the command, for example "aapt
            // package failed:", followed by the tool's output.
            if (p.waitFor() != 0) throw new IOException(String.join(" ", cmd.subList(0, 2)) + " failed:\n" + out);
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        if (!capture && !out.isBlank()) System.out.print(out);
        return out;
    }

    static List<Path> xmlFiles(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.walk(dir)) {
            return s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
    }

    /**
     * Reverse order deletes children before their parents; the walk does not follow links, so
     * deleting src-in removes the links and leaves the source files.
     */
    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir, LinkOption.NOFOLLOW_LINKS)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path p : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(p);
        }
    }
}
