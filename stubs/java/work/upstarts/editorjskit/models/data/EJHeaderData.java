/* Stand-in for the editor.js kit (see ../EJAbstractBlockType.kt). */
package work.upstarts.editorjskit.models.data;

/** The data of an editor.js block, as its JSON holds it. */
public class EJHeaderData {
    public String text;
    public int level;

    public int getLevel() {
        return level;
    }
}
