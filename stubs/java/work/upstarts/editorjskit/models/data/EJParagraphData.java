/* Stand-in for the editor.js kit (see ../EJAbstractBlockType.kt). */
package work.upstarts.editorjskit.models.data;

/** The data of an editor.js block, as its JSON holds it. */
public class EJParagraphData {
    public String text;
}
