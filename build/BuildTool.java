// Build step run by Maven (exec-maven-plugin, generate-sources) before the compilers:
//  1. links src/main/java less excluded-sources.txt, and the stand-ins in stubs/src/main/java, into target/src-main;
//  2. puts each AAR's classes on the class path (target/classes, test AARs in target/test-classes) and keeps its res/ and R.txt;
//  3. rewrites the parcelize compiler plugin for the unshaded compiler that kotlin-maven-plugin runs;
//  4. compiles the resources with Debian's aapt (the app's, then the AARs'), writes R for the app and for each AAR's package,
//     and the test_config.properties through which Robolectric loads them.
// Usage: java build/BuildTool.java PROJECT_DIR ANDROID_ALL_JAR
import java.io.*;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * All state lives in the static root and target paths set by main; each step reads and writes
 * fixed folders under target, and the stamps in target/stamps decide which steps run again.
 */
public class BuildTool {
    /**
     * Package of the app's R class: passed to aapt as --custom-package, written to
     * test_config.properties, and skipped when libraryRs writes the libraries' R classes.
     */
    static final String APP_PACKAGE = "com.fenvetro.dxmarket.library";
    /**
     * Framework resources that every aapt call links against with -I; frameworkDelta dumps it to
     * learn which names it already holds.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Set once at the start of main; every other method resolves its paths against them.
     */
    static Path root, target;

    /**
     * Expects the project folder and the android-all jar as its two arguments; the jar is read
     * only when the AARs are extracted again.
     */
    public static void main(String[] args) throws Exception {
        root = Paths.get(args[0]).toAbsolutePath();
        target = root.resolve("target");
        Path androidAll = Paths.get(args[1]);
        long t0 = System.currentTimeMillis();
        mirrorSources();
        // The stamp covers the downloaded AARs and this tool's own source, so an edit here also
        // reruns extraction, the parcelize rewrite and frameworkDelta.
        String aarStamp = stampOf(target.resolve("aars"), root.resolve("build/BuildTool.java"));
        boolean aarsChanged = changed("aars", aarStamp);
        if (aarsChanged) {
            // Classes and test-classes are wiped whole, which also drops what the compilers wrote
            // there, so the listings saved next hold only extracted files.
            deleteTree(target.resolve("aar-res"));
            deleteTree(target.resolve("classes"));
            deleteTree(target.resolve("test-classes"));
            extractAars(target.resolve("aars/main"), target.resolve("classes"), true);
            extractAars(target.resolve("aars/test"), target.resolve("test-classes"), false);
            // The listings record what extraction put in each folder; clearOutput later deletes
            // every other file there.
            saveListing(target.resolve("classes"), "classes");
            saveListing(target.resolve("test-classes"), "test-classes");
            patchParcelize();
            frameworkDelta(androidAll);
            save("aars", aarStamp);
        }
        // what the compilers wrote last time goes, so that a class left out of the build is not found in the old output
        clearOutput(target.resolve("classes"), "classes");
        clearOutput(target.resolve("test-classes"), "test-classes");
        // Prefixing the AAR stamp ties the resource build to the AARs too: a new library's res
        // reruns aapt even when the app's own res is untouched.
        String resStamp = aarStamp + stampOf(root.resolve("src/main/res"), root.resolve("src/main/AndroidManifest.xml"), root.resolve("src/main/assets"));
        // A missing resources.ap_ forces aapt even when the stamp matches.
        if (changed("res", resStamp) || !Files.exists(target.resolve("resources.ap_"))) {
            aapt();
            save("res", resStamp);
        }
        // Written on every run: the file is not in the test-classes listing, so clearOutput above
        // has just deleted the previous copy.
        writeTestConfig();
        System.out.println("[BuildTool] done in " + (System.currentTimeMillis() - t0) + " ms");
    }

    // ---- 1. sources ----
    static void mirrorSources() throws IOException {
        Path out = target.resolve("src-main");
        // The mirror is rebuilt from scratch each run, so a newly excluded file disappears from
        // it.
        deleteTree(out);
        Set<String> exact = new HashSet<>();
        List<PathMatcher> globs = new ArrayList<>();
        Path list = root.resolve("excluded-sources.txt");
        if (Files.exists(list)) {
            for (String l : Files.readAllLines(list)) {
                l = l.trim();
                if (l.isEmpty() || l.startsWith("#")) continue;
                // A line with any of * ? [ { is a glob matched against the path relative to
                // src/main/java; any other line must equal that path written with '/'.
                if (l.matches(".*[*?\\[{].*")) {
                    globs.add(FileSystems.getDefault().getPathMatcher("glob:" + l));
                    if (l.startsWith("**/")) globs.add(FileSystems.getDefault().getPathMatcher("glob:" + l.substring(3)));
                } else exact.add(l);
            }
        }
        // n[0] counts linked files and n[1] skipped ones, shared by both calls to link.
        int[] n = {0, 0};
        link(root.resolve("src/main/java"), out, exact, globs, n);
        // Stubs are linked after the sources with no exclusions; a stub at a relative path that a
        // kept source already holds makes both createLink and copy fail, so the two trees must not
        // overlap in kept files.
        link(root.resolve("stubs/src/main/java"), out, Set.of(), List.of(), n);
        System.out.println("[BuildTool] sources: " + n[0] + " in the build, " + n[1] + " left out (excluded-sources.txt)");
    }

    static void link(Path src, Path out, Set<String> exact, List<PathMatcher> globs, int[] n) throws IOException {
        if (!Files.isDirectory(src)) return;
        try (Stream<Path> s = Files.walk(src)) {
            for (Path p : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                Path rel = src.relativize(p);
                // Exact entries are compared in '/' form so the list reads the same on every
                // platform; globs get the Path itself.
                String r = rel.toString().replace(File.separatorChar, '/');
                if (exact.contains(r) || globs.stream().anyMatch(g -> g.matches(rel))) { n[1]++; continue; }
                Path dst = out.resolve(rel);
                Files.createDirectories(dst.getParent());
                // A hard link costs no copy; where the file system refuses one, a plain copy is
                // made instead.
                try { Files.createLink(dst, p); } catch (IOException e) { Files.copy(p, dst); }
                n[0]++;
            }
        }
    }

    // ---- 2. AARs ----
    static void extractAars(Path dir, Path classes, boolean keepRes) throws IOException {
        // A missing folder means no AARs of that kind and leaves the class folder untouched.
        if (!Files.isDirectory(dir)) return;
        Files.createDirectories(classes);
        List<Path> aars;
        // Sorted, so when two AARs hold the same class, the copy from the later name wins on every
        // run.
        try (Stream<Path> s = Files.list(dir)) { aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
        for (Path aar : aars) {
            // The base name, e.g. foo-1.2 for foo-1.2.aar, names the AAR's folder under aar-res
            // and prefixes its Kotlin module files.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            try (ZipFile z = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(z.entries())) {
                    String en = e.getName();
                    if (e.isDirectory()) continue;
                    if (en.equals("classes.jar") || (en.startsWith("libs/") && en.endsWith(".jar"))) {
                        try (InputStream in = z.getInputStream(e)) { unjar(in, classes, name); }
                    } else if (keepRes && (en.startsWith("res/") || en.equals("R.txt") || en.equals("AndroidManifest.xml"))) {
                        Path dst = target.resolve("aar-res").resolve(name).resolve(en);
                        Files.createDirectories(dst.getParent());
                        try (InputStream in = z.getInputStream(e)) { Files.copy(in, dst, StandardCopyOption.REPLACE_EXISTING); }
                    }
                }
            }
        }
        // Runs once after all AARs are out, since the macro table it builds spans every library.
        if (keepRes) fixAarResources();
    }

    static void unjar(InputStream in, Path classes, String aar) throws IOException {
        // Not closed here: closing it would close the entry stream that the caller's try already
        // closes.
        ZipInputStream z = new ZipInputStream(in);
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
            String en = e.getName();
            // All jars share one folder, so their manifests and module-info classes would
            // overwrite one another; they are skipped.
            if (e.isDirectory() || en.equals("META-INF/MANIFEST.MF") || en.endsWith("module-info.class")) continue;
            // Jars may carry kotlin_module files of the same name; prefixing the AAR name keeps
            // each, e.g. META-INF/core.kotlin_module from foo.aar becomes
            // META-INF/foo_core.kotlin_module. substring(9) drops the META-INF/ prefix.
            if (en.startsWith("META-INF/") && en.endsWith(".kotlin_module")) en = "META-INF/" + aar + "_" + en.substring(9).replace('/', '_');
            Path dst = classes.resolve(en);
            Files.createDirectories(dst.getParent());
            // Copies only the current entry's bytes, since the zip stream ends at each entry
            // boundary.
            Files.copy(z, dst, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    // What aapt v1 (Android 10) does not read in the libraries' resources, rewritten in the extracted copies.
    static void fixAarResources() throws IOException {
        Path base = target.resolve("aar-res");
        if (!Files.isDirectory(base)) return;
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(base)) { xmls = s.filter(p -> p.toString().endsWith(".xml") && p.getParent().getParent().getFileName().toString().equals("res")).collect(Collectors.toList()); }
        // One macro table for all libraries: a name defined twice keeps the value from the last
        // file read.
        Map<String, String> macros = new HashMap<>();
        // Only a body free of '<' is matched, so a macro whose value holds markup is neither
        // collected nor removed.
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        for (Path p : xmls) {
            if (!p.getParent().getFileName().toString().startsWith("values")) continue;
            Matcher m = macro.matcher(Files.readString(p));
            while (m.find()) macros.put(m.group(1), m.group(2));
        }
        Pattern styleable = Pattern.compile("(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
        for (Path p : xmls) {
            String dir = p.getParent().getFileName().toString();
            String s = Files.readString(p), o = s;
            if (dir.startsWith("values")) {
                // Both the self-closing and the empty paired <id> become <item type="id">.
                s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                s = s.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                // Macro definitions are dropped from values files; their uses are inlined further
                // down.
                s = macro.matcher(s).replaceAll("");
                // Only a dimen whose value ends in % is rewritten, e.g. <dimen
                // name="w">50%</dimen> becomes an item of type dimen.
                s = s.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" name=\"$1\">$2</item>");
                Matcher m = styleable.matcher(s);
                StringBuilder sb = new StringBuilder();
                while (m.find()) {
                    // Inside each declare-styleable, format is stripped from attrs naming an
                    // android: attribute, whether format comes after the name or before it; other
                    // attrs keep theirs.
                    String body = m.group(2).replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                            .replaceAll("<attr\\s+format=\"[^\"]*\"\\s+(name=\"android:)", "<attr $1");
                    // quoteReplacement keeps any $ or backslash in the XML from being read as a
                    // group reference.
                    m.appendReplacement(sb, Matcher.quoteReplacement(m.group(1) + body + m.group(3)));
                }
                m.appendTail(sb);
                s = sb.toString();
            } else if (dir.startsWith("layout")) {
                // Each @id/ reference in a layout becomes @+id/, so aapt creates the id instead of
                // requiring an earlier declaration.
                s = s.replace("\"@id/", "\"@+id/");
            }
            if (s.contains("@macro/")) {
                Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(s);
                StringBuilder sb = new StringBuilder();
                while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), "")));
                m.appendTail(sb);
                s = sb.toString();
            }
            // Files are written only when something changed.
            if (!s.equals(o)) Files.writeString(p, s);
        }
    }

    // ---- 3. parcelize for the unshaded compiler ----
    static void patchParcelize() throws IOException {
        // Reads the downloaded plugin jar and writes parcelize.jar beside it; without the input,
        // nothing is written.
        Path in = target.resolve("plugins/parcelize-embeddable.jar"), out = target.resolve("plugins/parcelize.jar");
        if (!Files.exists(in)) return;
        try (ZipFile z = new ZipFile(in.toFile()); ZipOutputStream zo = new ZipOutputStream(Files.newOutputStream(out))) {
            for (ZipEntry e : Collections.list(z.entries())) {
                if (e.isDirectory()) continue;
                // Each entry goes into a fresh ZipEntry, so sizes and compression are recomputed
                // for the rewritten bytes.
                byte[] b = z.getInputStream(e).readAllBytes();
                String name = e.getName();
                // Class files get their constant pool strings renamed; service files get both
                // their name and their lines renamed; every other entry is copied as is.
                if (name.endsWith(".class")) b = rewriteClass(b);
                else if (name.startsWith("META-INF/services/")) {
                    name = unshade(name);
                    b = unshade(new String(b, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
                }
                zo.putNextEntry(new ZipEntry(name));
                zo.write(b);
                zo.closeEntry();
            }
        }
    }

    static String unshade(String s) {
        // Renames the relocated IntelliJ package back to its plain name, in slash form for class
        // names and descriptors and in dot form for service files, e.g.
        // org/jetbrains/kotlin/com/intellij/psi/PsiElement becomes com/intellij/psi/PsiElement.
        return s.replace("org/jetbrains/kotlin/com/intellij/", "com/intellij/").replace("org.jetbrains.kotlin.com.intellij.", "com.intellij.");
    }

    /**
     * Walks the class file's constant pool, changes only its UTF-8 entries, and copies the rest of
     * the file unchanged.
     */
    static byte[] rewriteClass(byte[] b) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bo);
        // Magic number, then minor and major version.
        out.writeInt(in.readInt());
        out.writeInt(in.readInt());
        int count = in.readUnsignedShort();
        out.writeShort(count);
        // Pool indexes start at 1 and run below count.
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                // Tag 1 is a UTF-8 constant; readUTF and writeUTF use the same two-byte length and
                // modified UTF-8 as the class file, so the shorter renamed string gets its new
                // length written.
                case 1: out.writeUTF(unshade(in.readUTF())); break;
                // Four-byte entries: integer, float and the two-index references.
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
                // Long and double take two pool slots, so i skips the next one.
                case 5: case 6: out.writeLong(in.readLong()); i++; break;
                // Two-byte entries: one index each.
                case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
                // Method handle: a kind byte and an index.
                case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
                // An unknown tag stops the rewrite, since its length cannot be known.
                default: throw new IOException("constant pool tag " + tag);
            }
        }
        // Past the pool, the class refers to names only by pool index, so the remaining bytes pass
        // through.
        in.transferTo(out);
        out.flush();
        return bo.toByteArray();
    }

    // ---- 4. resources ----
    // Names newer than Debian's framework-res.apk (API 29), with their real ids read from android-all's android.R; values are dummies.
    static void frameworkDelta(Path androidAll) throws Exception {
        Path dir = target.resolve("framework-delta");
        deleteTree(dir);
        Files.createDirectories(dir.resolve("res/values"));
        Set<String> known = new HashSet<>();
        // Turns aapt's spec lines, e.g. spec resource 0x... android:attr/name:, into type/name; a
        // leading ^ and a -private suffix on the type are ignored.
        Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:\\^?([a-z]+)(-private)?/([^:]+):");
        for (String l : run(List.of("aapt", "dump", "resources", FRAMEWORK)).split("\n")) {
            Matcher m = spec.matcher(l);
            if (m.find()) known.add(m.group(1) + "/" + m.group(3));
        }
        StringBuilder values = new StringBuilder("<resources>\n"), pub = new StringBuilder("<resources>\n");
        // A null parent makes android.R load from the android-all jar alone, not from this JVM's
        // class path.
        try (URLClassLoader cl = new URLClassLoader(new URL[]{androidAll.toUri().toURL()}, null)) {
            for (String type : List.of("attr", "color", "dimen", "string", "integer", "bool", "id", "drawable")) {
                Class<?> c;
                // A type that android-all lacks is skipped.
                try { c = Class.forName("android.R$" + type, false, cl); } catch (ClassNotFoundException e) { continue; }
                // Groups the type's int fields by their upper 16 bits, the package and type part
                // of a resource id, and counts each group.
                Map<Integer, Long> typeBytes = Arrays.stream(c.getFields()).filter(f -> f.getType() == int.class)
                        .collect(Collectors.groupingBy(f -> { try { return f.getInt(null) >>> 16; } catch (IllegalAccessException e) { return 0; } }, Collectors.counting()));
                // The commonest group is taken as the type; fields whose upper bits differ are
                // skipped below, e.g. with 300 fields in one group and 2 outside it, the 2 are
                // dropped.
                int typeByte = Collections.max(typeBytes.entrySet(), Map.Entry.comparingByValue()).getKey();
                for (java.lang.reflect.Field f : c.getFields()) {
                    // Names already in framework-res are skipped, so only the newer ones get
                    // dummies.
                    if (f.getType() != int.class || known.contains(type + "/" + f.getName()) || f.getInt(null) >>> 16 != typeByte) continue;
                    String n = f.getName();
                    int id = f.getInt(null);
                    switch (type) {
                        // Each new name gets a placeholder: a bare attr, opaque black for colours
                        // and drawables, 0dp, the name itself as a string, 0, false, or a bare id.
                        case "attr": values.append("<attr name=\"").append(n).append("\"/>\n"); break;
                        case "color": case "drawable": values.append("<item type=\"").append(type).append("\" name=\"").append(n).append("\">#ff000000</item>\n"); break;
                        case "dimen": values.append("<dimen name=\"").append(n).append("\">0dp</dimen>\n"); break;
                        case "string": values.append("<string name=\"").append(n).append("\">").append(n).append("</string>\n"); break;
                        case "integer": values.append("<integer name=\"").append(n).append("\">0</integer>\n"); break;
                        case "bool": values.append("<bool name=\"").append(n).append("\">false</bool>\n"); break;
                        default: values.append("<item type=\"id\" name=\"").append(n).append("\"/>\n");
                    }
                    // public.xml pins each name to the id that android-all's android.R gives it,
                    // in 8-digit hex.
                    pub.append(String.format("<public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, n, id));
                }
            }
        }
        Files.writeString(dir.resolve("res/values/values.xml"), values + "</resources>\n");
        Files.writeString(dir.resolve("res/values/public.xml"), pub + "</resources>\n");
        // The manifest declares package android, so the names land in the framework's package.
        Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        // The output apk becomes the second -I of aapt().
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(), "-S", dir.resolve("res").toString(),
                "-I", FRAMEWORK, "-F", dir.resolve("framework-delta.apk").toString()));
    }

    static void aapt() throws Exception {
        // Both output folders are emptied, so a removed resource leaves no R field or symbol
        // behind.
        Path gen = target.resolve("generated-sources/r"), symbols = target.resolve("r-symbols");
        deleteTree(gen);
        deleteTree(symbols);
        Files.createDirectories(gen);
        Files.createDirectories(symbols);
        // -m puts R.java under package folders in gen; --output-text-symbols writes the R.txt that
        // libraryRs reads.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", root.resolve("src/main/AndroidManifest.xml").toString(), "--custom-package", APP_PACKAGE,
                "-J", gen.toString(), "-F", target.resolve("resources.ap_").toString(), "--output-text-symbols", symbols.toString()));
        // The app's res comes first and each AAR's after, in aarDirs order; aapt takes the first
        // match from left to right, so the app's resource wins a name clash.
        if (Files.isDirectory(root.resolve("src/main/res"))) { cmd.add("-S"); cmd.add(root.resolve("src/main/res").toString()); }
        List<Path> libs = aarDirs();
        for (Path lib : libs) if (Files.isDirectory(lib.resolve("res"))) { cmd.add("-S"); cmd.add(lib.resolve("res").toString()); }
        if (Files.isDirectory(root.resolve("src/main/assets"))) { cmd.add("-A"); cmd.add(root.resolve("src/main/assets").toString()); }
        // framework-delta.apk adds the newer framework names that framework-res lacks.
        cmd.addAll(List.of("-I", FRAMEWORK, "-I", target.resolve("framework-delta/framework-delta.apk").toString()));
        run(cmd);
        // Uses the app's R.txt, so each library R carries the ids this build assigned.
        libraryRs(libs, symbols.resolve("R.txt"), gen);
    }

    static List<Path> aarDirs() throws IOException {
        Path base = target.resolve("aar-res");
        if (!Files.isDirectory(base)) return List.of();
        // Sorted, so the resource order and the generated R classes stay stable.
        try (Stream<Path> s = Files.list(base)) { return s.sorted().collect(Collectors.toList()); }
    }

    // Each library's R, from its R.txt, with the ids that aapt gave the app (a name with no resource gets 0).
    static void libraryRs(List<Path> libs, Path appSymbols, Path gen) throws IOException {
        Map<String, String> ids = new HashMap<>();
        // R.txt lines read <java type> <resource type> <name> <value>, e.g. int color primary
        // 0x7f050001; the limit of 4 keeps an int[] value such as { 0x7f030001, 0x7f030002 }
        // whole.
        for (String l : Files.readAllLines(appSymbols)) {
            String[] p = l.split(" ", 4);
            // Keyed by resource type and name, e.g. color primary.
            if (p.length == 4) ids.put(p[1] + " " + p[2], p[3]);
        }
        Map<String, TreeMap<String, TreeMap<String, String>>> byPackage = new TreeMap<>();
        Pattern pkg = Pattern.compile("package=\"([^\"]+)\"");
        for (Path lib : libs) {
            Path rtxt = lib.resolve("R.txt");
            // An AAR without an R.txt or a manifest gets no R.
            if (!Files.exists(rtxt) || !Files.exists(lib.resolve("AndroidManifest.xml"))) continue;
            Matcher m = pkg.matcher(Files.readString(lib.resolve("AndroidManifest.xml")));
            // Only the first package= in the manifest counts; a library sharing the app's package
            // is skipped, since aapt already wrote that R.
            if (!m.find() || m.group(1).equals(APP_PACKAGE)) continue;
            String p = m.group(1);
            // A hand-written R.java for that package in the mirrored sources is kept, and nothing
            // is generated for it.
            if (Files.exists(target.resolve("src-main").resolve(p.replace('.', '/') + "/R.java"))) continue;
            // AARs that declare the same package share one map, so they get a single R with each
            // name once.
            TreeMap<String, TreeMap<String, String>> types = byPackage.computeIfAbsent(p, k -> new TreeMap<>());
            for (String l : Files.readAllLines(rtxt)) {
                String[] f = l.split(" ", 4);
                if (f.length < 4) continue;
                // A name that the app's R.txt lacks gets 0, or an empty array for int[], e.g. an
                // id gone absent from the app becomes int gone = 0.
                String v = ids.getOrDefault(f[1] + " " + f[2], f[0].equals("int[]") ? "{ }" : "0");
                // TreeMaps sort types and names, so the same input always gives the same file.
                types.computeIfAbsent(f[1], k -> new TreeMap<>()).put(f[2], f[0] + " " + f[2] + " = " + v);
            }
        }
        for (Map.Entry<String, TreeMap<String, TreeMap<String, String>>> e : byPackage.entrySet()) {
            StringBuilder sb = new StringBuilder("/* Written by build/BuildTool.java from the library's R.txt. */\npackage " + e.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, TreeMap<String, String>> t : e.getValue().entrySet()) {
                sb.append("  public static final class ").append(t.getKey()).append(" {\n");
                // int fields are written without final and int[] fields with it, e.g. public
                // static int primary = 0x7f050001;.
                for (String f : t.getValue().values()) sb.append("    public static ").append(f.startsWith("int[]") ? "final " : "").append(f).append(";\n");
                sb.append("  }\n");
            }
            Path dst = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(dst.getParent());
            Files.writeString(dst, sb.append("}\n").toString());
        }
    }

    static void writeTestConfig() throws IOException {
        // Placed under test-classes, so the file is on the test class path.
        Path dst = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(dst.getParent());
        // Points at the source manifest, the resources.ap_ that aapt() wrote, and the app's R
        // package.
        Files.writeString(dst, "android_merged_manifest=" + root.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    // ---- helpers ----
    static String run(List<String> cmd) throws IOException, InterruptedException {
        // stderr is merged into stdout, so one read drains both.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // The output is read to its end before waitFor, so the process cannot stall on a full
        // pipe.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            System.err.println(out);
            // The message names at most the first three words, e.g. failed: aapt package -f; the
            // full output went to stderr above.
            throw new IOException("failed: " + String.join(" ", cmd.subList(0, Math.min(3, cmd.size()))));
        }
        return out;
    }

    /**
     * A change check, not a checksum: each file adds a line of path, size and modification time in
     * sorted order, and the whole text is reduced to its hash in hex plus its length.
     */
    static String stampOf(Path... paths) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (Path p : paths) {
            // A path that does not exist adds nothing.
            if (!Files.exists(p)) continue;
            try (Stream<Path> s = Files.walk(p)) {
                s.filter(Files::isRegularFile).sorted().forEach(f -> {
                    // Touching a file changes its time and so the stamp, even when the content is
                    // the same.
                    try { sb.append(f).append(Files.size(f)).append(Files.getLastModifiedTime(f).toMillis()).append('\n'); }
                    catch (IOException e) { throw new UncheckedIOException(e); }
                });
            }
        }
        return Integer.toHexString(sb.toString().hashCode()) + sb.length();
    }

    /**
     * Records every file in dir as a path relative to it, one per line, in the same form that
     * clearOutput compares.
     */
    static void saveListing(Path dir, String name) throws IOException {
        Files.createDirectories(dir);
        try (Stream<Path> s = Files.walk(dir)) {
            save("listing-" + name, s.filter(Files::isRegularFile).map(p -> dir.relativize(p).toString()).collect(Collectors.joining("\n")));
        }
    }

    static void clearOutput(Path dir, String name) throws IOException {
        Path listing = target.resolve("stamps/listing-" + name);
        // Without a listing, as before the first extraction, nothing is deleted.
        if (!Files.isDirectory(dir) || !Files.exists(listing)) return;
        Set<String> keep = new HashSet<>(Files.readAllLines(listing));
        try (Stream<Path> s = Files.walk(dir)) {
            // Only files are deleted; empty folders stay.
            for (Path p : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator)
                if (!keep.contains(dir.relativize(p).toString())) Files.delete(p);
        }
    }

    static boolean changed(String name, String stamp) throws IOException {
        Path f = target.resolve("stamps/" + name);
        // A missing stamp counts as changed, so the first run does every step.
        return !Files.exists(f) || !Files.readString(f).equals(stamp);
    }

    static void save(String name, String stamp) throws IOException {
        Path f = target.resolve("stamps/" + name);
        Files.createDirectories(f.getParent());
        Files.writeString(f, stamp);
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        // Files are deleted on visit and each folder after its contents, so the tree is removed
        // bottom-up.
        Files.walkFileTree(p, new SimpleFileVisitor<>() {
            @Override public FileVisitResult visitFile(Path f, BasicFileAttributes a) throws IOException { Files.delete(f); return FileVisitResult.CONTINUE; }
            @Override public FileVisitResult postVisitDirectory(Path d, IOException e) throws IOException { Files.delete(d); return FileVisitResult.CONTINUE; }
        });
    }
}
