/*
 * Copies every regular file under SRC_RES to the same relative path under DEST_RES, changing XML
 * text with regular expressions rather than an XML parser. Non-XML files are copied as they are.
 * XML in a folder whose name starts with "values" has its id elements rewritten and then goes
 * through fixStyleables. XML in any other folder only has its "@id/ references rewritten.
 */
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * Copies an AAR's res/ folder, rewriting what Debian's aapt 1 rejects in res built for aapt2:
 * 1. values: <id name="x"/> becomes <item type="id" name="x"/>;
 * 2. an attr repeated inside one declare-styleable keeps its first entry;
 * 3. <attr name="android:X" format="..."/> inside a styleable loses its format;
 * 4. outside values, "@id/x" becomes "@+id/x" (forward references).
 * Usage: java FixRes.java SRC_RES DEST_RES
 */
public class FixRes {
    static final Pattern STYLEABLE = Pattern.compile("(<declare-styleable\\b[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
    /**
     * Group 1 is the attribute text. Group 2 is either "/>" or a body up to the first </attr>, so
     * an attr with enum or flag children is replaced whole.
     */
    static final Pattern ATTR = Pattern.compile("<attr\\b([^>]*?)(/>|>.*?</attr>)", Pattern.DOTALL);
    static final Pattern NAME = Pattern.compile("name=\"([^\"]+)\"");

    public static void main(String[] args) throws IOException {
        Path src = Paths.get(args[0]), dest = Paths.get(args[1]);
        List<Path> files;
        try (Stream<Path> s = Files.walk(src)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        for (Path f : files) {
            Path out = dest.resolve(src.relativize(f).toString());
            Files.createDirectories(out.getParent());
            String dir = f.getParent().getFileName().toString();
            if (!f.toString().endsWith(".xml")) { Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING); continue; }
            String xml = new String(Files.readAllBytes(f), "UTF-8");
            if (dir.startsWith("values")) {
                // Only an id whose single attribute is name matches, in self-closing form here and
                // in empty-pair form on the next line.
                xml = xml.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                xml = xml.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                xml = fixStyleables(xml);
            } else {
                xml = xml.replaceAll("\"@id/", "\"@+id/");
            }
            Files.write(out, xml.getBytes("UTF-8"));
        }
    }

    static String fixStyleables(String xml) {
        Matcher m = STYLEABLE.matcher(xml);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            Set<String> seen = new HashSet<>();
            Matcher a = ATTR.matcher(m.group(2));
            StringBuffer body = new StringBuffer();
            while (a.find()) {
                Matcher n = NAME.matcher(a.group(1));
                String name = n.find() ? n.group(1) : "", rep;
                // A name repeated inside the same block is dropped and the first kept; an attr
                // without a name counts as "", so a second nameless one is dropped too.
                if (!seen.add(name)) rep = "";
                else if (name.startsWith("android:")) rep = "<attr name=\"" + name + "\"/>";
                else rep = a.group(0);
                // Quoting keeps any "$" or "\" in the XML text literal.
                a.appendReplacement(body, Matcher.quoteReplacement(rep));
            }
            a.appendTail(body);
            m.appendReplacement(sb, Matcher.quoteReplacement(m.group(1) + body + m.group(3)));
        }
        m.appendTail(sb);
        return sb.toString();
    }
}
