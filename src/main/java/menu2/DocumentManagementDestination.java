/*
 * A menu destination for document management. Equality depends only on its class, so any two
 * instances are equal and share one constant hash.
 */
package menu2;

import taxi.caspiy.R;

public final class DocumentManagementDestination extends MenuDestination {
    
    /**
     * Shares the documents graph id with ActsDestination and PayslipsDestination.
     */
    public static final DocumentManagementDestination DOCUMENT_MANAGEMENT = new DocumentManagementDestination(R.id.documents_graph);
    
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof DocumentManagementDestination;
    }
    
    public final int hashCode() {
        return 1970691286;
    }
    
    /**
     * This text differs from the class name, so logs show "DocumentManagementSystem".
     */
    public final String toString() {
        return "DocumentManagementSystem";
    }
    
    public DocumentManagementDestination(int id) {
        super(id);
    }
}
