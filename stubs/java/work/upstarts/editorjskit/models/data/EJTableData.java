/* Stand-in for the editor.js kit (see ../EJAbstractBlockType.kt). */
package work.upstarts.editorjskit.models.data;

/** The data of an editor.js block, as its JSON holds it. */
public class EJTableData {
    public java.util.List<java.util.List<String>> content;
}
