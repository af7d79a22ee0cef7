/*
 * Collects the name of every resource found in the scanned res/ trees, grouped by type, then walks
 * R.java with one regex that matches both nested class headers and int fields. Each class header
 * sets the current type, and each field of that type whose name was found becomes a public entry
 * with R.java's value. The `existing` and `styleNames` maps built in the first pass are the only
 * link between the two passes, so the scan must finish before R.java is read.
 */
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Build step: pins every resource that exists (under the app's res/ or an unzipped AAR's res/) to the id that the
 * hand-kept R.java gives it, by writing values/public.xml and values/ids.xml into a copy of res/ that aapt links.
 * Run: java tools/RToPublic.java R.java resDir outDir/values [aarDir]
 */
public class RToPublic {
    public static void main(String[] args) throws Exception {
        String r = Files.readString(Path.of(args[0]));
        List<Path> resDirs = new ArrayList<>(List.of(Path.of(args[1])));
        if (args.length > 3) {
            try (Stream<Path> aars = Files.walk(Path.of(args[3]), 3)) {
                // Keeps every directory named res within three levels of the AAR root, except one
                // whose grandparent directory is named test.
                aars.filter(p -> p.getFileName().toString().equals("res") && !p.getParent().getParent().getFileName().toString().equals("test"))
                        .forEach(resDirs::add);
            }
        }
        Map<String, Set<String>> existing = new LinkedHashMap<>();
        // R has Theme_App for <style name="Theme.App">
        Map<String, String> styleNames = new LinkedHashMap<>();
        Pattern valuesEntry = Pattern.compile("<(string|color|dimen|style|integer|bool|array|string-array|integer-array|plurals|item)\\s[^>]*?name=\"([^\"]+)\"[^>]*>");
        Pattern itemType = Pattern.compile("type=\"(\\w+)\"");
        Pattern newId = Pattern.compile("@\\+id/(\\w+)");
        for (Path res : resDirs) try (Stream<Path> files = Files.walk(res)) {
            for (Path p : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                // Drops qualifiers, so drawable-hdpi counts as drawable and values-v21 as values.
                String dir = p.getParent().getFileName().toString().split("-")[0];
                String name = p.getFileName().toString();
                if (dir.equals("values")) {
                    Matcher m = valuesEntry.matcher(Files.readString(p));
                    while (m.find()) {
                        String type = m.group(1);
                        // An item entry takes its type from its type attribute and is skipped
                        // without one; string-array and integer-array both fold into array to
                        // match R's class.
                        if (type.equals("item")) {
                            Matcher t = itemType.matcher(m.group(0));
                            if (!t.find()) continue;
                            type = t.group(1);
                        } else if (type.endsWith("-array")) {
                            type = "array";
                        }
                        // Dots become underscores so names compare equal to R field names;
                        // styleNames keeps the dotted form for output.
                        existing.computeIfAbsent(type, k -> new HashSet<>()).add(m.group(2).replace('.', '_'));
                        if (type.equals("style")) styleNames.put(m.group(2).replace('.', '_'), m.group(2));
                    }
                    continue;
                }
                // Keeps the name up to the first dot, so ic_launcher.9.png becomes ic_launcher.
                existing.computeIfAbsent(dir, k -> new HashSet<>()).add(name.substring(0, name.indexOf('.')));
                if (name.endsWith(".xml")) {
                    // Any XML file that declares @+id/foo adds foo to the id set.
                    Matcher m = newId.matcher(Files.readString(p));
                    while (m.find()) existing.computeIfAbsent("id", k -> new HashSet<>()).add(m.group(1));
                }
            }
        }
        StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        StringBuilder ids = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        String type = null;
        // Group 1 matches a class header such as class string {, and groups 2 and 3 match a field;
        // fields seen before any class header are skipped.
        Matcher m = Pattern.compile("class\\s+(\\w+)\\s*\\{|int\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;").matcher(r);
        while (m.find()) {
            if (m.group(1) != null) {
                type = m.group(1);
                continue;
            }
            String name = m.group(2);
            if (type == null || !existing.getOrDefault(type, Set.of()).contains(name)) continue;
            if (type.equals("style")) name = styleNames.getOrDefault(name, name);
            // Takes hex or decimal; 0x7f010000 is parsed in radix 16 and printed back zero-padded
            // to eight hex digits.
            long id = m.group(3).startsWith("0x") ? Long.parseLong(m.group(3).substring(2), 16) : Long.parseLong(m.group(3));
            pub.append(String.format("    <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, id));
            // Every pinned id is also declared in ids.xml, so aapt defines it even when no
            // resource file creates it.
            if (type.equals("id")) ids.append(String.format("    <item type=\"id\" name=\"%s\"/>%n", name));
        }
        Path out = Path.of(args[2]);
        Files.createDirectories(out);
        Files.writeString(out.resolve("public.xml"), pub.append("</resources>\n"));
        Files.writeString(out.resolve("ids.xml"), ids.append("</resources>\n"));
    }
}
