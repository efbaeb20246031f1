/*
 * Turns Android layout XML into Java source for data binding: main parses each layout file, skips
 * those whose root tag does not start with layout/, and gathers every view that declares a new id,
 * root included. Each id adds a field line and a matching findViewById line, and write prepends
 * the shared package header to both generated classes.
 */
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Writes the data binding classes that Android's build makes from the layouts: for each layout
 * x_y.xml an abstract XYBinding with a public final field for each view that has an @+id, typed by
 * its tag, and an XYBindingImpl that the app's DataBinderMapperImpl creates.
 * Run by the build before compiling: java DataBindingGenerator.java <layout dir> <out dir>
 */
public class DataBindingGenerator {
    static final String PACKAGE = "com.drarotia.thirtytwenty.databinding";
    static final String IMPORTS = "package " + PACKAGE + ";\n\nimport android.view.View;\n\n"
            + "import androidx.databinding.DataBindingComponent;\nimport androidx.databinding.ViewDataBinding;\n\n"
            + "import com.qyjkejigosi.aoweisiweimap.R;\n\n";

    public static void main(String[] args) throws Exception {
        // The output folder mirrors the package, as in
        // <out>/com/drarotia/thirtytwenty/databinding.
        Path out = Paths.get(args[1], PACKAGE.split("\\."));
        Files.createDirectories(out);
        // Every file is treated as a layout; listFiles gives null, and so a NullPointerException,
        // when the path is not a directory.
        for (File layout : new File(args[0]).listFiles()) {
            String name = camel(layout.getName().replace(".xml", ""), true) + "Binding";
            StringBuilder fields = new StringBuilder();
            StringBuilder finds = new StringBuilder();
            // The factory is not namespace aware by default, so attributes are read by their
            // prefixed names such as android:id.
            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(layout).getDocumentElement();
            if (!root.getAttribute("android:tag").startsWith("layout/")) {
                continue; // not a data binding layout
            }
            // The * list holds all descendants but not the root, so the loop starts at -1 to take
            // the root first.
            NodeList views = root.getElementsByTagName("*");
            for (int i = -1; i < views.getLength(); i++) {
                Element view = i < 0 ? root : (Element) views.item(i);
                String id = view.getAttribute("android:id");
                // References such as @id/x declare no new id and get no field.
                if (!id.startsWith("@+id/")) {
                    continue;
                }
                id = id.substring(5);
                String tag = view.getTagName();
                // A dotted tag is taken as a full class name; View and ViewStub go to android.view
                // and other plain tags to android.widget, so TextView becomes
                // android.widget.TextView.
                String type = tag.contains(".") ? tag
                        : (tag.equals("View") || tag.equals("ViewStub") ? "android.view." : "android.widget.") + tag;
                // The field takes the camel form and R.id the raw id: et_opinion gives etOpinion =
                // root.findViewById(R.id.et_opinion). Two views with one id would give two
                // same-named fields.
                fields.append("    public final ").append(type).append(' ').append(camel(id, false)).append(";\n");
                finds.append("        ").append(camel(id, false)).append(" = root.findViewById(R.id.").append(id).append(");\n");
            }
            // The 0 handed to ViewDataBinding means no observable fields, and a view that is not
            // found leaves its final field null.
            write(out, name, "public abstract class " + name + " extends ViewDataBinding {\n" + fields
                    + "\n    protected " + name + "(DataBindingComponent component, View root) {\n"
                    + "        super(component, root, 0);\n" + finds + "    }\n}\n");
            // setRootTag lets the binding be found from the view later; since there are no
            // variables, every override does nothing or returns false.
            write(out, name + "Impl", "public class " + name + "Impl extends " + name + " {\n"
                    + "    public " + name + "Impl(DataBindingComponent component, View root) {\n"
                    + "        super(component, root);\n        setRootTag(root);\n    }\n\n"
                    + "    @Override\n    protected void executeBindings() {\n    }\n\n"
                    + "    @Override\n    public void invalidateAll() {\n    }\n\n"
                    + "    @Override\n    public boolean hasPendingBindings() {\n        return false;\n    }\n\n"
                    + "    @Override\n    public boolean setVariable(int variableId, Object variable) {\n        return false;\n    }\n\n"
                    + "    @Override\n    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {\n"
                    + "        return false;\n    }\n}\n");
        }
    }

    /** activity_main gives ActivityMain, or activityMain when the first letter stays small. */
    static String camel(String name, boolean capitalFirst) {
        StringBuilder result = new StringBuilder();
        boolean upper = capitalFirst;
        for (char c : name.toCharArray()) {
            // Underscores are dropped and capitalize the next letter, so a__b gives aB; with
            // capitalFirst false, the first letter is kept as written.
            if (c == '_') {
                upper = true;
            } else {
                result.append(upper ? Character.toUpperCase(c) : c);
                upper = false;
            }
        }
        return result.toString();
    }

    static void write(Path dir, String className, String body) throws Exception {
        Files.write(dir.resolve(className + ".java"), (IMPORTS + body).getBytes(StandardCharsets.UTF_8));
    }
}
