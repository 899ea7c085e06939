/*
 * A dictionary with a name, a title and a list of options, compared, hashed and printed by value.
 * Equality checks name, then title, then options, and uses the list's own equals.
 */
package menu2;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.measurement.h7_2;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringHelper;

public final class DictionaryModel {
    
    public final String name;
    public final List options;
    public final String title;
    
    /**
     * Only name and title are null-checked. The list is stored as the same object passed in, so
     * later changes made by the caller show through options.
     */
    public DictionaryModel(String str, String str2, ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(str2, "title");
        
        this.name = str;
        this.title = str2;
        this.options = arrayList;
    }
    
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof DictionaryModel)) {
                return false;
            }
            
            DictionaryModel dictionaryModel = (DictionaryModel) obj;
            
            if (!Intrinsics.areEqual(this.name, dictionaryModel.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, dictionaryModel.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.options, dictionaryModel.options)) {
                return false;
            }
        }
        
        return true;
    }
    
    public final int hashCode() {
        // Passes title and the name hash times 31 to h7_2.c, then adds the options hash. A null
        // options list makes this throw, so callers must supply a list.
        return this.options.hashCode() + h7_2.c(this.title, this.name.hashCode() * 31, 31);
    }
    
    public final String toString() {
        StringBuilder m = new StringBuilder("DictionaryModel(name=");
        
        m.append(this.name);
        m.append(", title=");
        m.append(this.title);
        m.append(", options=");
        
        // StringHelper.appendList appends the options list and the closing ")" to the builder, and
        // its result is the finished text.
        return StringHelper.appendList(m, this.options, ")");
    }
}
