/*
 * Prepares Android resources for a build without Gradle: it unpacks library archives and their
 * jars, rewrites each resource tree so the older aapt and its framework APK accept it, merges
 * library manifest components into the app manifest, runs aapt once, then writes R classes for the
 * app, for extra packages and for library packages, plus a Robolectric config. main runs these
 * steps in order, and they share state through static fields: opt holds the options, fw the
 * framework names, and report, compatAttrs, macros and ids collect facts while trees are patched.
 * loadFramework and collectMacros must run before patchRes, and every patchRes must finish before
 * writeCompatAttrs reads what patching found. Extracted archives and patched trees carry stamp
 * files and are rebuilt only when their stamp differs.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Android resource step of a Gradle-less Maven build (runs at generate-sources, via exec-maven-plugin):
 *  1. extracts every AAR (copied by maven-dependency-plugin) and unzips its classes.jar + libs/*.jar into
 *     target/classes (main AARs) or target/test-classes (test-only AARs),
 *  2. copies each AAR's res/ with everything the Debian (API 29) aapt/framework-res.apk does not know removed,
 *  3. merges the AAR manifests' components into the app manifest,
 *  4. runs aapt once: resources apk + app R.java (non-final ids) + R.txt,
 *  5. writes an R class per library package from the library's own R.txt (values taken from the app's R.txt),
 *  6. writes com/android/tools/test_config.properties for Robolectric (binary resources mode).
 * Run with the JDK's single-file launcher: java tools/AndroidRes.java --key=value ...  (all paths absolute)
 *   --package=com.example            app package (manifest package, R class package)
 *   --manifest=src/main/AndroidManifest.xml --res=src/main/res --assets=src/main/assets
 *   --aar-files=DIR --test-aar-files=DIR   AARs copied by maven-dependency-plugin:copy-dependencies
 *   --classes=target/classes --test-classes=target/test-classes   where AAR classes get unzipped
 *   --framework=/usr/share/android-framework-res/framework-res.apk   (-I for aapt; its API level = --max-api, 29)
 *   --out=target/android              work dir: aar/, res/ (patched copies), AndroidManifest.xml, resources.ap_, R.txt
 *   --r-java=target/generated-sources/r   generated R classes (add as a source root)
 *   --extra-r-packages=a.b,c.d        extra packages that get a full copy of the app R (merged feature modules)
 *   --sources=src/main/java,...       packages that already have an R.java here are not generated (warning)
 *   --source-roots=src/main/java,stubs --exclude-list=build-exclude.txt   these roots, less the listed paths,
 *                                     are copied into the first --sources dir (the compilers' one source root);
 *                                     stubs/server (the backend stand-in, a test source root) is not app code
 *   --test-config=target/test-classes/com/android/tools/test_config.properties
 *   --self=tools/AndroidRes.java      hashed into the cache stamps;  --aapt=aapt  --min-sdk=24  --max-api=29
 * Stale classes of a removed/upgraded AAR stay in target/classes until `mvn clean`.
 */
public class AndroidRes {
  static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
  static final String TOOLS_NS = "http://schemas.android.com/tools";
  /**
   * Filled from the --key=value arguments in main; an absent key reads as null, so a required
   * option that is missing fails where it is first used.
   */
  static Map<String, String> opt = new HashMap<>();
  static Map<String, Set<String>> fw = new HashMap<>(); // framework public resources: type -> names
  /**
   * Highest -vN qualifier a resource dir may keep, and also the target SDK passed to aapt; it
   * defaults to 29.
   */
  static int maxApi;
  /**
   * Lines for patch-report.txt; patchRes also replays saved lines into it when it reuses a cached
   * tree.
   */
  static List<String> report = new ArrayList<>();
  static Set<String> compatAttrs = new TreeSet<>(); // android attrs replaced by local placeholders
  static Map<String, String> macros = new TreeMap<>(); // aapt2 <macro> name -> value (inlined for aapt1)
  static Set<String> ids = new TreeSet<>(); // every @+id/x: declared up front so aapt1 accepts forward @id/x refs

  /**
   * One extracted archive: name is the file name without .aar, dir is the unpacked tree, and pkg
   * is its manifest package, or null when the manifest or attribute is missing or empty.
   */
  record Aar(String name, Path dir, boolean test, String pkg) {}

  public static void main(String[] args) throws Exception {
    for (String a : args) {
      // The first two characters are dropped as the dashes, and the key runs up to the first '=',
      // so --min-sdk=24 gives key min-sdk and value 24; an argument with no '=' gives index -1,
      // and substring throws.
      int i = a.indexOf('=');
      opt.put(a.substring(2, i), a.substring(i + 1));
    }
    long t0 = System.currentTimeMillis();
    Path out = Paths.get(opt.get("out"));
    Files.createDirectories(out);
    maxApi = Integer.parseInt(opt.getOrDefault("max-api", "29"));
    String pkg = opt.get("package");
    // Gathering runs first and writes only into the first --sources dir; with --source-roots set,
    // both --sources and --exclude-list must be given.
    if (opt.containsKey("source-roots")) gatherSources(Paths.get(opt.get("sources").split(",")[0]));

    List<Aar> aars = new ArrayList<>();
    // Main archives unzip their classes into the classes dir; the test list is optional and goes
    // to test-classes.
    aars.addAll(extract(Paths.get(opt.get("aar-files")), out.resolve("aar"), Paths.get(opt.get("classes")), false));
    if (opt.containsKey("test-aar-files"))
      aars.addAll(extract(Paths.get(opt.get("test-aar-files")), out.resolve("aar-test"), Paths.get(opt.get("test-classes")), true));

    // Must come before patching, because fwKnown reads fw and the patch stamp includes the
    // framework attr count.
    loadFramework(out);
    // Pre-AndroidX support AARs (classes only, for a library built against them): the AndroidX AARs hold their resources.
    aars.removeIf(a -> a.name.startsWith("com.android.support."));
    // Runs after the support archives are removed, so they contribute no macros, and before any
    // tree is patched, because patchXml expands macro references and patchRes hashes the map into
    // its stamp.
    collectMacros(aars);

    // 2. patched copies of res dirs
    Path resOut = out.resolve("res");
    List<Path> resDirs = new ArrayList<>();
    Path appRes = Paths.get(opt.get("res"));
    // The app tree is listed first, ahead of the library trees; an absent app res dir is skipped.
    if (Files.isDirectory(appRes)) resDirs.add(patchRes(appRes, resOut.resolve("_app")));
    for (Aar a : aars) {
      Path r = a.dir.resolve("res");
      // An archive whose res dir holds no regular file is left out of the -S list.
      if (Files.isDirectory(r) && hasFiles(r)) resDirs.add(patchRes(r, resOut.resolve(a.name)));
    }
    // Written only after every tree is patched or replayed from cache, so it holds every
    // placeholder attr and id that was gathered; it goes last in the list.
    Path compat = resOut.resolve("_fwcompat");
    writeCompatAttrs(compat);
    resDirs.add(compat);

    // 3. manifest
    Path manifest = out.resolve("AndroidManifest.xml");
    mergeManifests(Paths.get(opt.get("manifest")), aars, manifest, pkg);

    // 4. aapt
    Path rApp = out.resolve("r-app");
    deleteTree(rApp);
    Files.createDirectories(rApp);
    // --non-constant-id makes the ids in R.java non-final, and --output-text-symbols writes R.txt
    // into out, which step 5 reads back.
    List<String> cmd = new ArrayList<>(List.of(opt.getOrDefault("aapt", "aapt"), "package", "-f", "--auto-add-overlay",
        "--non-constant-id", "--no-version-vectors", "-M", manifest.toString(), "-I", opt.get("framework"),
        "-F", out.resolve("resources.ap_").toString(), "-J", rApp.toString(), "--output-text-symbols", out.toString(),
        "--min-sdk-version", opt.getOrDefault("min-sdk", "24"), "--target-sdk-version", String.valueOf(maxApi)));
    for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
    Path assets = opt.containsKey("assets") ? Paths.get(opt.get("assets")) : null;
    if (assets != null && Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
    Path log = out.resolve("aapt.log");
    // Output and errors go together into aapt.log, which is read back whole; on a nonzero exit the
    // command is printed with the out path shortened to $OUT, followed by the log, and the build
    // stops.
    int rc = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(log.toFile()).start().waitFor();
    String aaptOut = Files.readString(log);
    if (rc != 0) {
      System.err.println(String.join(" ", cmd).replace(out.toString(), "$OUT"));
      System.err.println(aaptOut);
      throw new RuntimeException("aapt failed (" + rc + "), see " + log);
    }

    // 5. R classes: the app's (from aapt) + one per library package with its own symbols.
    Path rJava = Paths.get(opt.get("r-java"));
    // The R source root is wiped on every run, so R classes of packages that are no longer built
    // do not linger.
    deleteTree(rJava);
    // The first R.java found while walking r-app is taken as the app R.
    Path appR = findFile(rApp, "R.java");
    Path appRDest = rJava.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(appRDest.getParent());
    Files.copy(appR, appRDest);
    // Keys are "type name" and values are "javatype value"; the library R classes take their ids
    // from here.
    Map<String, String> appSymbols = readSymbols(out.resolve("R.txt"));
    Set<String> existing = existingRPackages();
    // An app R already in the sources is an error, whereas for the other packages it only gives a
    // warning and that package is skipped.
    if (existing.contains(pkg)) throw new RuntimeException("sources already contain " + pkg + ".R: delete it, aapt generates it");
    // Packages whose R is already written; an extra or library package equal to one of them is not
    // written again.
    Set<String> done = new HashSet<>(Set.of(pkg));
    // --extra-r-packages=a.b,c.d : packages (e.g. merged feature modules) whose code uses their own R, given all app symbols
    String appRText = Files.readString(appR);
    // Each extra package gets the app R text with only its package line rewritten, so package
    // com.example; becomes package a.b; for extra a.b. Blank entries and repeats are skipped.
    for (String extra : opt.getOrDefault("extra-r-packages", "").split(",")) {
      extra = extra.trim();
      if (extra.isEmpty() || !done.add(extra)) continue;
      if (existing.contains(extra)) { System.out.println("[android-res] WARNING: " + extra + ".R exists in sources, not generated"); continue; }
      Path f = rJava.resolve(extra.replace('.', '/')).resolve("R.java");
      Files.createDirectories(f.getParent());
      Files.writeString(f, appRText.replaceFirst("(?m)^package " + Pattern.quote(pkg) + ";", "package " + extra + ";"));
    }
    // AARs sharing one package (KMP stubs + -android variants, ...) get one R with the union of their R.txt
    Map<String, List<Path>> rtxtByPkg = new LinkedHashMap<>();
    for (Aar a : aars) {
      Path rtxt = a.dir.resolve("R.txt");
      // Skipped: archives with no package, packages already written above, and R.txt files that
      // are missing or empty. The linked map keeps the archives' order.
      if (a.pkg == null || done.contains(a.pkg) || !Files.exists(rtxt) || Files.size(rtxt) == 0) continue;
      rtxtByPkg.computeIfAbsent(a.pkg, k -> new ArrayList<>()).add(rtxt);
    }
    int libR = 0;
    for (var e : rtxtByPkg.entrySet()) {
      if (existing.contains(e.getKey())) {
        System.out.println("[android-res] WARNING: " + e.getKey() + ".R exists in sources (stale ids?), not generated from R.txt");
        continue;
      }
      writeLibraryR(e.getKey(), e.getValue(), appSymbols, rJava);
      libR++;
    }

    // 6. Robolectric config
    Path tc = Paths.get(opt.get("test-config"));
    // Robolectric reads the merged manifest, the resource apk and the package from this properties
    // file.
    Files.createDirectories(tc.getParent());
    Files.writeString(tc, "android_merged_manifest=" + manifest + "\n"
        + "android_resource_apk=" + out.resolve("resources.ap_") + "\n"
        + "android_custom_package=" + pkg + "\n");
    // Written on every run, and patchRes replays cached lines into it, so the report stays
    // complete even when every tree came from cache.
    Files.write(out.resolve("patch-report.txt"), report);
    System.out.println("[android-res] " + aars.size() + " AARs, " + resDirs.size() + " res dirs, " + libR
        + " library R classes, " + report.size() + " patches (" + out.resolve("patch-report.txt") + "), "
        + (System.currentTimeMillis() - t0) + " ms");
  }

  // ---------------------------------------------------------------- 1. AARs
  static List<Aar> extract(Path aarFiles, Path dest, Path classes, boolean test) throws Exception {
    // Returns one Aar per .aar file, in sorted name order; a missing folder gives an empty list.
    List<Aar> list = new ArrayList<>();
    if (!Files.isDirectory(aarFiles)) return list;
    List<Path> files;
    try (Stream<Path> s = Files.list(aarFiles)) {
      files = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
    }
    // Each archive has two stamps of the form size:mtime, one beside its unpacked tree and one
    // under META-INF/aar-stamps in the classes dir, so each half is redone on its own: clearing
    // only the classes dir unzips the jars again without re-extracting.
    Path stamps = classes.resolve("META-INF/aar-stamps");
    Files.createDirectories(stamps);
    for (Path f : files) {
      String name = f.getFileName().toString().replaceAll("\\.aar$", "");
      Path dir = dest.resolve(name);
      String stamp = Files.size(f) + ":" + Files.getLastModifiedTime(f).toMillis();
      Path stampFile = stamps.resolve(name);
      Path dirStamp = dir.resolve(".stamp");
      // Re-extraction deletes the old tree first, so files dropped from a new archive version do
      // not remain.
      if (!(Files.exists(dirStamp) && Files.readString(dirStamp).equals(stamp))) {
        deleteTree(dir);
        unzip(f, dir, null);
        Files.writeString(dirStamp, stamp);
      }
      if (!(Files.exists(stampFile) && Files.readString(stampFile).equals(stamp))) {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs")))
          try (Stream<Path> s = Files.list(dir.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add); }
        // Jar manifests and multi-release version dirs are skipped, and every other entry
        // overwrites a same-named file already in the classes dir.
        for (Path j : jars) unzip(j, classes, n -> !n.equals("META-INF/MANIFEST.MF") && !n.startsWith("META-INF/versions/"));
        Files.writeString(stampFile, stamp);
      }
      String pkg = null;
      Path m = dir.resolve("AndroidManifest.xml");
      // getAttribute gives an empty string when package is absent, and that case is stored as
      // null.
      if (Files.exists(m)) pkg = parse(m).getDocumentElement().getAttribute("package");
      list.add(new Aar(name, dir, test, pkg == null || pkg.isEmpty() ? null : pkg));
    }
    return list;
  }

  interface NameFilter { boolean accept(String n); }

  /**
   * Copies each file entry under dest, skipping directories, names the filter rejects, and any
   * name that normalizes to a path outside dest, such as ../x.
   */
  static void unzip(Path zip, Path dest, NameFilter filter) throws IOException {
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        if (e.isDirectory()) continue;
        if (filter != null && !filter.accept(e.getName())) continue;
        Path p = dest.resolve(e.getName()).normalize();
        if (!p.startsWith(dest)) continue;
        Files.createDirectories(p.getParent());
        Files.copy(in, p, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  // ---------------------------------------------------------------- 2. framework + res patching
  static void loadFramework(Path out) throws Exception {
    // Lists the framework APK's resources with aapt dump resources and keeps, by type, each name
    // whose spec line's flags have the masked bit set; a line for android:attr/textSize that
    // passes adds textSize under attr.
    Process p = new ProcessBuilder(opt.getOrDefault("aapt", "aapt"), "dump", "resources", opt.get("framework"))
        .redirectErrorStream(true).start();
    Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z-]+)/([^:]+): flags=0x([0-9a-f]+)");
    try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
      for (String line; (line = r.readLine()) != null; ) {
        Matcher m = spec.matcher(line);
        if (m.find() && (Long.parseLong(m.group(3), 16) & 0x40000000L) != 0)
          fw.computeIfAbsent(m.group(1), k -> new HashSet<>()).add(m.group(2));
      }
    }
    // Success is judged by what was read rather than by the exit code: if no attr name came
    // through, the build stops.
    p.waitFor();
    if (fw.getOrDefault("attr", Set.of()).isEmpty()) throw new RuntimeException("no framework attrs read from " + opt.get("framework"));
  }

  /**
   * For the listed types a name is known when fw holds it as written or with its dots turned into
   * underscores, so a style Theme.Material matches either form; any other type always counts as
   * known.
   */
  static boolean fwKnown(String type, String name) {
    if (type.equals("attr") || type.equals("style") || type.equals("id") || type.equals("color") || type.equals("drawable")
        || type.equals("dimen") || type.equals("string") || type.equals("integer") || type.equals("bool") || type.equals("layout")
        || type.equals("anim") || type.equals("animator") || type.equals("interpolator") || type.equals("array")
        || type.equals("fraction") || type.equals("mipmap") || type.equals("plurals") || type.equals("raw") || type.equals("transition")
        || type.equals("xml") || type.equals("font") || type.equals("menu"))
      return fw.getOrDefault(type, Set.of()).contains(name.replace('.', '_')) || fw.getOrDefault(type, Set.of()).contains(name);
    return true;
  }

  static final Pattern FW_REF = Pattern.compile("^[@?]android:(?:([a-z]+)/)?([A-Za-z0-9_.]+)$");

  /** true if the value is a reference to a framework resource this framework-res.apk doesn't have */
  static boolean badRef(String v) {
    // Null, plain text and references to non-framework resources all fail the match and so never
    // count as bad.
    if (v == null) return false;
    Matcher m = FW_REF.matcher(v.trim());
    if (!m.matches()) return false;
    String type = m.group(1) == null ? "attr" : m.group(1);
    return !fwKnown(type, m.group(2));
  }

  /**
   * Matches a trailing API qualifier such as -v31 in values-v31.
   */
  static final Pattern VERSION_QUAL = Pattern.compile("-v(\\d+)$");

  /**
   * Copies one res tree to dest, writing back the XML files that patchXml changed and copying
   * every other file unchanged, then returns dest for the -S list.
   */
  static Path patchRes(Path src, Path dest) throws Exception {
    // The stamp covers the source tree, the framework attr count, the macro map and the tool hash,
    // so a change to any of them forces a rebuild.
    String stamp = treeStamp(src) + ":" + fw.get("attr").size() + ":" + macros.hashCode() + ":" + selfHash();
    // Stamp and report sit beside dest as hidden files, so out/res/_app gets out/res/._app.stamp
    // and out/res/._app.report.
    Path stampFile = dest.resolve("../." + dest.getFileName() + ".stamp").normalize();
    if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp)) {
      Path rep = dest.resolve("../." + dest.getFileName() + ".report").normalize();
      // On a cache hit the saved report is replayed: id lines refill ids and placeholder lines
      // refill compatAttrs, both of which writeCompatAttrs needs even when nothing is patched;
      // every non-id line goes into report.
      if (Files.exists(rep)) for (String l : Files.readAllLines(rep)) {
        if (!l.startsWith("id ")) report.add(l);
        Matcher m = Pattern.compile("placeholder fwcompat_android_(\\S+)").matcher(l);
        if (m.find()) compatAttrs.add(m.group(1));
        if (l.startsWith("id ")) ids.add(l.substring(3));
      }
      return dest;
    }
    deleteTree(dest);
    List<String> myReport = new ArrayList<>();
    // Snapshot of ids, so only the ids this tree adds are saved in its report.
    Set<String> before = new HashSet<>(ids);
    try (DirectoryStream<Path> dirs = Files.newDirectoryStream(src)) {
      for (Path d : dirs) {
        if (!Files.isDirectory(d)) continue;
        String dn = d.getFileName().toString();
        Matcher vm = VERSION_QUAL.matcher(dn);
        // A whole dir is dropped when its -vN is above maxApi, so values-v31 goes when maxApi is
        // 29 and values-v28 stays.
        if (vm.find() && Integer.parseInt(vm.group(1)) > maxApi) { myReport.add(src + ": dropped dir " + dn); continue; }
        Path dd = dest.resolve(dn);
        Files.createDirectories(dd);
        try (DirectoryStream<Path> files = Files.newDirectoryStream(d)) {
          for (Path f : files) {
            Path df = dd.resolve(f.getFileName().toString());
            if (f.toString().endsWith(".xml")) {
              Document doc = parse(f);
              // Files in values dirs also get the per-tag rules; XML elsewhere only gets macro
              // expansion, id collection and attribute removal.
              boolean changed = patchXml(doc, dn.startsWith("values"), f, myReport);
              // An unchanged file is copied byte for byte instead of being serialized again.
              if (changed) write(doc, df); else Files.copy(f, df);
            } else Files.copy(f, df);
          }
        }
      }
    }
    // Created even when the source has no subdirs, so aapt is always given an existing -S path.
    Files.createDirectories(dest);
    Set<String> localIds = new TreeSet<>(ids);
    localIds.removeAll(before);
    List<String> cached = new ArrayList<>(myReport);
    for (String id : localIds) cached.add("id " + id);
    Files.write(dest.resolve("../." + dest.getFileName() + ".report").normalize(), cached);
    // The stamp is written last, after the tree and report, so a run that stops midway is rebuilt
    // on the next run.
    Files.writeString(stampFile, stamp);
    report.addAll(myReport);
    return dest;
  }

  /** aapt2 <macro>s (material 1.12) are compile-time substitutions aapt1 doesn't know: collect them to inline. */
  static void collectMacros(List<Aar> aars) throws Exception {
    for (Aar a : aars) {
      Path v = a.dir.resolve("res/values");
      if (!Files.isDirectory(v)) continue;
      try (DirectoryStream<Path> files = Files.newDirectoryStream(v, "*.xml")) {
        for (Path f : files) {
          // A plain text check avoids parsing files that have no <macro; only the root's direct
          // children are read, and a later archive's macro with the same name replaces an earlier
          // one.
          if (!Files.readString(f).contains("<macro")) continue;
          for (Element e : children(parse(f).getDocumentElement()))
            if (e.getTagName().equals("macro")) macros.put(e.getAttribute("name"), e.getTextContent().trim());
        }
      }
    }
  }

  static final Pattern MACRO_REF = Pattern.compile("^@(?:[a-zA-Z0-9_.]+:)?macro/([A-Za-z0-9_.]+)$");

  static String expandMacro(String v) {
    for (int i = 0; i < 10 && v != null; i++) {
      Matcher m = MACRO_REF.matcher(v.trim());
      if (!m.matches()) return v;
      String r = macros.get(m.group(1));
      if (r == null) throw new RuntimeException("unknown macro " + v);
      v = r;
    }
    return v;
  }

  /**
   * Rewrites doc in place and reports whether anything changed. Every element gets macro
   * expansion, @+id collection and removal of unknown or badly referencing attributes; only values
   * files go on to the per-tag rules. Each change is logged to rep with the path f.
   */
  static boolean patchXml(Document doc, boolean values, Path f, List<String> rep) {
    boolean changed = false;
    List<Element> all = new ArrayList<>();
    NodeList nl = doc.getElementsByTagName("*");
    // Elements are copied into a list first because getElementsByTagName is live, and the removals
    // below would shift it.
    for (int i = 0; i < nl.getLength(); i++) all.add((Element) nl.item(i));
    for (Element e : all) {
      if (e.getParentNode() == null) continue; // removed with an ancestor
      // unknown android:* attributes, or attributes pointing at unknown framework resources
      NamedNodeMap attrs = e.getAttributes();
      for (int i = 0; i < attrs.getLength(); i++) {
        Attr a = (Attr) attrs.item(i);
        if (a.getValue().contains("macro/")) { a.setValue(expandMacro(a.getValue())); changed = true; }
      }
      // Text is expanded only in leaf elements, such as a dimen whose text is a macro reference,
      // because setTextContent would wipe any child elements.
      if (hasOnlyText(e) && e.getTextContent().contains("macro/")) {
        e.setTextContent(expandMacro(e.getTextContent()));
        changed = true;
      }
      List<Attr> drop = new ArrayList<>();
      for (int i = 0; i < attrs.getLength(); i++) {
        Attr a = (Attr) attrs.item(i);
        // An android: attribute is dropped when fw lacks its name, and any attribute is dropped
        // when its value points at a missing framework resource.
        boolean bad = (ANDROID_NS.equals(a.getNamespaceURI()) && !fwKnown("attr", a.getLocalName())) || badRef(a.getValue());
        if (bad) drop.add(a);
        // The name without its @+id/ prefix goes into ids for the compat file.
        if (a.getValue().startsWith("@+id/")) ids.add(a.getValue().substring(5));
      }
      // Removal waits until the scan ends, since removing from the live attribute map would shift
      // its indexes.
      for (Attr a : drop) {
        rep.add(f + ": removed attribute " + a.getName() + "=\"" + a.getValue() + "\" on <" + e.getTagName() + ">");
        e.removeAttributeNode(a);
        changed = true;
      }
      if (!values) continue;
      String tag = e.getTagName();
      String name = e.getAttribute("name");
      // Every macro reference has already been inlined from the collected map, so the definitions
      // themselves are removed.
      if (tag.equals("macro")) {
        rep.add(f + ": inlined and removed <macro name=\"" + name + "\">");
        e.getParentNode().removeChild(e);
        changed = true;
        continue;
      }
      // Only an <id> directly under the root is rewritten; an <id> nested elsewhere is left alone.
      if (tag.equals("id") && e.getParentNode() == doc.getDocumentElement()) {
        // aapt2 shorthand <id name="x"/> -> <item type="id" name="x"/>
        doc.renameNode(e, null, "item");
        e.setAttribute("type", "id");
        rep.add(f + ": <id name=\"" + name + "\"/> -> <item type=\"id\">");
        changed = true;
        continue;
      }
      if (tag.equals("dimen") && e.getTextContent().trim().endsWith("%")) {
        // aapt2 accepts <dimen>30%</dimen>, aapt1 only as an item of format fraction
        doc.renameNode(e, null, "item");
        e.setAttribute("type", "dimen");
        e.setAttribute("format", "fraction");
        rep.add(f + ": <dimen name=\"" + name + "\">" + e.getTextContent().trim() + " -> <item type=\"dimen\" format=\"fraction\">");
        changed = true;
        continue;
      }
      if (tag.equals("declare-styleable")) {
        // aapt2 tolerates the same <attr> twice in one styleable (constraintlayout), aapt1 doesn't
        Set<String> seen = new HashSet<>();
        // children returns a new list, so removing c inside this loop does not disturb it; the
        // first occurrence of each name is kept.
        for (Element c : children(e)) {
          if (c.getTagName().equals("attr") && !seen.add(c.getAttribute("name"))) {
            rep.add(f + ": removed duplicate <attr name=\"" + c.getAttribute("name") + "\"> in styleable " + name);
            e.removeChild(c);
            changed = true;
          }
        }
      }
      // Applies only to an android: attr placed directly in a declare-styleable that carries a
      // format or child values; its name is kept, so it still refers to the framework attr.
      if (tag.equals("attr") && name.startsWith("android:") && e.getParentNode() instanceof Element
          && ((Element) e.getParentNode()).getTagName().equals("declare-styleable")
          && (e.hasAttribute("format") || !children(e).isEmpty())) {
        // aapt1 refuses to (re)define a framework attr: <attr name="android:translationX" format="dimension"/>
        e.removeAttribute("format");
        for (Element c : children(e)) e.removeChild(c);
        rep.add(f + ": removed format of " + name);
        changed = true;
      }
      // Every android: attr ends here, inside a styleable or not, and never reaches the drop rules
      // below.
      if (tag.equals("attr") && name.startsWith("android:")) {
        String an = name.substring(8);
        if (!fwKnown("attr", an)) {
          // keep the styleable index symbol alive (library code reads R.styleable.X_android_foo):
          // point it at a local placeholder attr that nothing ever sets.
          e.setAttribute("name", "fwcompat_android_" + an);
          compatAttrs.add(an);
          rep.add(f + ": placeholder fwcompat_android_" + an + " in <declare-styleable>");
          changed = true;
        }
        continue;
      }
      // An element is removed whole when it is an android: item that fw lacks, a leaf whose text
      // is a missing framework reference, or a style whose parent is one.
      boolean dropEl = false;
      if (tag.equals("item") && name.startsWith("android:") && !fwKnown("attr", name.substring(8))) dropEl = true;
      if (!dropEl && hasOnlyText(e) && badRef(e.getTextContent())) dropEl = true;
      if (!dropEl && tag.equals("style") && badRef(e.getAttribute("parent"))) dropEl = true;
      if (dropEl) {
        rep.add(f + ": removed <" + tag + " name=\"" + name + "\">" + (hasOnlyText(e) ? e.getTextContent().trim() : ""));
        // Its descendants go with it, and the parent-null check at the top of the loop then skips
        // them.
        e.getParentNode().removeChild(e);
        changed = true;
      }
    }
    return changed;
  }

  /**
   * True when no child is an element, so an empty element counts as well.
   */
  static boolean hasOnlyText(Element e) {
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) return false;
    return true;
  }

  static String selfHash;

  /** patched copies are cached (stamp files); any change of this tool invalidates them */
  static String selfHash() throws IOException {
    // Computed once per run; without --self it is 0, and then edits to the tool leave the caches
    // valid.
    if (selfHash == null)
      selfHash = opt.containsKey("self") ? String.valueOf(Arrays.hashCode(Files.readAllBytes(Paths.get(opt.get("self"))))) : "0";
    return selfHash;
  }

  /**
   * Writes each placeholder attr with format string, so foo becomes fwcompat_android_foo, and each
   * gathered id as an id item, in sorted order because both sets are TreeSets. The file is
   * rewritten only when its text differs, so its timestamp holds otherwise.
   */
  static void writeCompatAttrs(Path dir) throws IOException {
    Path v = dir.resolve("values");
    Files.createDirectories(v);
    StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    for (String a : compatAttrs) sb.append("  <attr name=\"fwcompat_android_").append(a).append("\" format=\"string\"/>\n");
    for (String id : ids) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
    sb.append("</resources>\n");
    Path f = v.resolve("fwcompat_attrs.xml");
    if (!Files.exists(f) || !Files.readString(f).equals(sb.toString())) Files.writeString(f, sb);
  }

  // ---------------------------------------------------------------- 3. manifest
  static void mergeManifests(Path appManifest, List<Aar> aars, Path out, String pkg) throws Exception {
    Document doc = parse(appManifest);
    Element root = doc.getDocumentElement();
    Element app = firstChild(root, "application");
    // A manifest with no <application> gets an empty one appended, so library components can be
    // added to it.
    if (app == null) { app = doc.createElement("application"); root.appendChild(app); }
    Map<String, Element> byName = new HashMap<>();
    // Relative names in the app manifest resolve against the app package.
    for (Element c : children(app)) if (c.hasAttributeNS(ANDROID_NS, "name")) byName.put(c.getTagName() + "|" + fqcn(c.getAttributeNS(ANDROID_NS, "name"), pkg), c);
    for (Aar a : aars) {
      Path m = a.dir.resolve("AndroidManifest.xml");
      if (!Files.exists(m)) continue;
      Element lroot = parse(m).getDocumentElement();
      Element lapp = firstChild(lroot, "application");
      if (lapp == null) continue;
      for (Element c : children(lapp)) {
        if (!c.hasAttributeNS(ANDROID_NS, "name")) continue;
        String n = fqcn(c.getAttributeNS(ANDROID_NS, "name"), a.pkg);
        String key = c.getTagName() + "|" + n;
        Element imported = (Element) doc.importNode(c, true);
        // The copy gets ${applicationId} and its relative names resolved against the archive's
        // package before it is compared or added.
        fixLibElement(imported, a.pkg, pkg);
        Element have = byName.get(key);
        if (have == null) {
          app.appendChild(imported);
          byName.put(key, imported);
        } else {
          // e.g. androidx.startup's InitializationProvider: merge the <meta-data> initializers
          Set<String> names = new HashSet<>();
          for (Element x : children(have)) names.add(x.getAttributeNS(ANDROID_NS, "name"));
          for (Element x : children(imported)) if (!names.contains(x.getAttributeNS(ANDROID_NS, "name"))) have.appendChild(x.cloneNode(true));
        }
      }
    }
    stripTools(root);
    // drop android:* attributes the API-29 aapt doesn't know (e.g. newer manifest flags)
    List<String> rep = new ArrayList<>();
    // values is false, so only the attribute rules apply; out is used only as the path in the
    // report lines.
    patchXml(doc, false, out, rep);
    report.addAll(rep);
    Files.createDirectories(out.getParent());
    write(doc, out);
  }

  /**
   * Walks e and its descendants: in every attribute ${applicationId} becomes the app package; an
   * android:name that starts with '.' gets the library package prefixed, except on meta-data,
   * action and category; on e itself, a name with no dot gets the package and a dot. With library
   * a.b, both .Svc and a bare Svc on e become a.b.Svc.
   */
  static void fixLibElement(Element e, String libPkg, String appPkg) {
    List<Element> all = new ArrayList<>();
    all.add(e);
    NodeList nl = e.getElementsByTagName("*");
    for (int i = 0; i < nl.getLength(); i++) all.add((Element) nl.item(i));
    for (Element x : all) {
      NamedNodeMap attrs = x.getAttributes();
      for (int i = 0; i < attrs.getLength(); i++) {
        Attr a = (Attr) attrs.item(i);
        String v = a.getValue().replace("${applicationId}", appPkg);
        if (ANDROID_NS.equals(a.getNamespaceURI()) && a.getLocalName().equals("name") && !x.getTagName().equals("meta-data")
            && !x.getTagName().equals("action") && !x.getTagName().equals("category") && v.startsWith("."))
          v = libPkg + v;
        if (ANDROID_NS.equals(a.getNamespaceURI()) && a.getLocalName().equals("name") && x == e && !v.contains("."))
          v = libPkg + "." + v;
        a.setValue(v);
      }
    }
  }

  /**
   * Removes every attribute in the tools namespace and every xmlns declaration bound to it,
   * walking indexes downward so that a removal does not skip the next entry.
   */
  static void stripTools(Element root) {
    List<Element> all = new ArrayList<>();
    all.add(root);
    NodeList nl = root.getElementsByTagName("*");
    for (int i = 0; i < nl.getLength(); i++) all.add((Element) nl.item(i));
    for (Element x : all) {
      NamedNodeMap attrs = x.getAttributes();
      for (int i = attrs.getLength() - 1; i >= 0; i--) {
        Attr a = (Attr) attrs.item(i);
        if (TOOLS_NS.equals(a.getNamespaceURI()) || (a.getName().startsWith("xmlns:") && TOOLS_NS.equals(a.getValue())))
          x.removeAttributeNode(a);
      }
    }
  }

  /**
   * With pkg a.b, .Main gives a.b.Main, Main gives a.b.Main, and x.Main stays as it is.
   */
  static String fqcn(String n, String pkg) {
    if (n.startsWith(".")) return pkg + n;
    if (!n.contains(".")) return pkg + "." + n;
    return n;
  }

  // ---------------------------------------------------------------- 5. library R classes
  /** "type name" -> value text (e.g. "int attr foo 0x7f010001", "int[] styleable Foo { ... }") */
  static Map<String, String> readSymbols(Path rtxt) throws IOException {
    // Each line is split at its first three spaces, so int attr foo 0x7f010001 maps attr foo to
    // int 0x7f010001. Lines with fewer parts are skipped, and a later line with the same type and
    // name replaces the earlier one.
    Map<String, String> m = new LinkedHashMap<>();
    for (String line : Files.readAllLines(rtxt)) {
      String[] p = line.split(" ", 4);
      if (p.length < 4) continue;
      m.put(p[1] + " " + p[2], p[0] + " " + p[3]);
    }
    return m;
  }

  /**
   * Builds one R source for libPkg from the union of its R.txt files: each symbol the library
   * lists gets the app's value for the same type and name, grouped into nested classes by type in
   * sorted order. The fields are non-final like the app's.
   */
  static void writeLibraryR(String libPkg, List<Path> rtxts, Map<String, String> app, Path rJava) throws IOException {
    Map<String, StringBuilder> classes = new TreeMap<>();
    Set<String> seen = new HashSet<>();
    List<String> lines = new ArrayList<>();
    for (Path rtxt : rtxts) lines.addAll(Files.readAllLines(rtxt));
    for (String line : lines) {
      String[] p = line.split(" ", 4);
      if (p.length < 4) continue;
      String type = p[1], name = p[2];
      // The first file that lists a symbol decides it, and later repeats are skipped.
      if (!seen.add(type + " " + name)) continue;
      String v = app.get(type + " " + name);
      if (v == null && type.equals("styleable")) {
        // X_android_foo replaced by the placeholder X_fwcompat_android_foo
        int i = name.indexOf("_android_");
        // Foo_android_bar is looked up as Foo_fwcompat_android_bar, the placeholder name patchXml
        // gave it; i + 9 steps past _android_.
        if (i > 0) v = app.get(type + " " + name.substring(0, i) + "_fwcompat_android_" + name.substring(i + 9));
      }
      if (v == null) {
        // a symbol the library saw at its own build time but that isn't in this resource set (dropped -v31 dir,
        // or an older dependency's resource): keep the field so classes link; it's 0 / empty.
        report.add("R " + libPkg + ": no value for " + type + " " + name + " (emitted as 0)");
        v = p[0].equals("int[]") ? "int[] { }" : "int 0";
      }
      // The value's first word picks the field type and the rest is copied as the initializer, so
      // a styleable keeps its brace list.
      String[] tv = v.split(" ", 2);
      StringBuilder sb = classes.computeIfAbsent(type, k -> new StringBuilder());
      if (tv[0].equals("int[]")) sb.append("    public static int[] ").append(name).append(" = ").append(tv[1]).append(";\n");
      else sb.append("    public static int ").append(name).append(" = ").append(tv[1]).append(";\n");
    }
    // The header names the archive dirs whose R.txt files were used.
    StringBuilder out = new StringBuilder("/* generated from the R.txt of " + rtxts.stream().map(r -> r.getParent().getFileName().toString())
        .collect(Collectors.joining(", ")) + " */\npackage " + libPkg + ";\n\npublic final class R {\n  private R() {}\n");
    for (var e : classes.entrySet())
      out.append("  public static final class ").append(e.getKey()).append(" {\n    private ").append(e.getKey()).append("() {}\n").append(e.getValue()).append("  }\n");
    out.append("}\n");
    Path f = rJava.resolve(libPkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(f.getParent());
    Files.writeString(f, out);
  }

  /** Links every .java/.kt of --source-roots into dest, except the paths in --exclude-list (a path a line, then its reason). */
  static void gatherSources(Path dest) throws IOException {
    Set<String> excluded = new HashSet<>();
    Path list = Paths.get(opt.get("exclude-list"));
    // Listed paths resolve against the list file's own dir; each line's first word is the path,
    // and blank and # lines are ignored.
    Path base = list.toAbsolutePath().getParent();
    if (Files.exists(list))
      for (String line : Files.readAllLines(list)) {
        String t = line.trim();
        if (!t.isEmpty() && !t.startsWith("#")) excluded.add(base.resolve(t.split("\\s+")[0]).normalize().toString());
      }
    // dest is emptied first, deepest paths first so each dir is already empty when it is deleted,
    // so removed sources do not linger.
    if (Files.exists(dest)) try (Stream<Path> w = Files.walk(dest)) {
      for (Path p : w.sorted(Comparator.reverseOrder()).toList()) Files.delete(p);
    }
    int n = 0;
    for (String r : opt.get("source-roots").split(",")) {
      Path root = Paths.get(r);
      if (!Files.isDirectory(root)) continue;
      try (Stream<Path> w = Files.walk(root)) {
        for (Path p : w.filter(f -> f.toString().endsWith(".java") || f.toString().endsWith(".kt")).toList()) {
          // Any file under a server dir directly inside a root is skipped as well, in every root.
          if (excluded.contains(p.toAbsolutePath().normalize().toString()) || p.startsWith(root.resolve("server"))) continue;
          // Files keep their path relative to their root, so the roots merge into one tree; a file
          // that appears in two roots makes the copy throw, since Files.copy here does not
          // replace.
          Path d = dest.resolve(root.relativize(p).toString());
          Files.createDirectories(d.getParent());
          Files.copy(p, d);
          n++;
        }
      }
    }
    System.out.println("[android-res] sources: " + n + " files, " + excluded.size() + " excluded by " + list.getFileName());
  }

  /**
   * Maps each R.java or R.kt under a --sources root to a package taken from its dir path, so
   * root/com/a/R.java gives com.a; it runs after gatherSources, so copied files count, and it
   * returns nothing when --sources is absent.
   */
  static Set<String> existingRPackages() throws IOException {
    Set<String> s = new HashSet<>();
    String srcs = opt.get("sources");
    if (srcs == null) return s;
    for (String src : srcs.split(",")) {
      Path root = Paths.get(src);
      if (!Files.isDirectory(root)) continue;
      try (Stream<Path> w = Files.walk(root)) {
        w.filter(p -> p.getFileName().toString().equals("R.java") || p.getFileName().toString().equals("R.kt"))
            .forEach(p -> s.add(root.relativize(p.getParent()).toString().replace(File.separatorChar, '.')));
      }
    }
    return s;
  }

  // ---------------------------------------------------------------- helpers
  static Document parse(Path f) throws Exception {
    // Namespace awareness lets getNamespaceURI and getAttributeNS see the android and tools
    // namespaces.
    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    dbf.setNamespaceAware(true);
    return dbf.newDocumentBuilder().parse(f.toFile());
  }

  static void write(Document doc, Path f) throws Exception {
    Files.createDirectories(f.getParent());
    Transformer t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
    try (OutputStream os = Files.newOutputStream(f)) { t.transform(new DOMSource(doc), new StreamResult(os)); }
  }

  static Element firstChild(Element e, String tag) {
    for (Element c : children(e)) if (c.getTagName().equals(tag)) return c;
    return null;
  }

  /**
   * Only element children, in document order, in a new list, so callers can change the tree while
   * looping over it.
   */
  static List<Element> children(Element e) {
    List<Element> l = new ArrayList<>();
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) l.add((Element) n);
    return l;
  }

  static boolean hasFiles(Path d) throws IOException {
    try (Stream<Path> s = Files.walk(d)) { return s.anyMatch(Files::isRegularFile); }
  }

  static Path findFile(Path root, String name) throws IOException {
    try (Stream<Path> s = Files.walk(root)) {
      // Returns the first match in walk order and throws when there is none.
      return s.filter(p -> p.getFileName().toString().equals(name)).findFirst().orElseThrow();
    }
  }

  /**
   * Adds each file's size and path hash into one total and keeps the newest modification time,
   * giving "total:newest"; an edit that changes a size or a time changes the stamp.
   */
  static String treeStamp(Path d) throws IOException {
    long[] acc = new long[2];
    Files.walkFileTree(d, new SimpleFileVisitor<>() {
      @Override public FileVisitResult visitFile(Path f, BasicFileAttributes a) {
        acc[0] += a.size() + f.toString().hashCode();
        acc[1] = Math.max(acc[1], a.lastModifiedTime().toMillis());
        return FileVisitResult.CONTINUE;
      }
    });
    return acc[0] + ":" + acc[1];
  }

  /**
   * Deletes children before parents by walking the paths in reverse sorted order; a missing dir
   * does nothing.
   */
  static void deleteTree(Path d) throws IOException {
    if (!Files.exists(d)) return;
    try (Stream<Path> s = Files.walk(d)) {
      for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
    }
  }
}
