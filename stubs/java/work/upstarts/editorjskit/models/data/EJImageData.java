/* Stand-in for the editor.js kit (see ../EJAbstractBlockType.kt). */
package work.upstarts.editorjskit.models.data;

/** The data of an editor.js block, as its JSON holds it. */
public class EJImageData {
    public File file;
    public String caption;
    public boolean withBackground;
    public boolean stretched;

    /** The image's address and size. */
    public static final class File {
        public String url;
        public Integer width;
        public Integer height;
    }
}
