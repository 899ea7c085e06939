/*
 * AppState that exposes its contents as an ArrayList.
 */
package collection;

import java.util.ArrayList;

public interface ListHolder extends AppState {
    ArrayList getList();
}
