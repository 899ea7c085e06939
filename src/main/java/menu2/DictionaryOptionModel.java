/*
 * One option of a dictionary, holding a stored value and a display title. Both are compared,
 * hashed and printed by value.
 */
package menu2;

import kotlin.jvm.internal.Intrinsics;

import unnamed.StringHelper;

public final class DictionaryOptionModel {
    
    public final String title;
    public final String value;
    
    /**
     * The value comes first and the title second. Both must be non-null or checkNotNullParameter
     * throws.
     */
    public DictionaryOptionModel(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "value");
        Intrinsics.checkNotNullParameter(str2, "title");
        
        this.value = str;
        this.title = str2;
    }
    
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof DictionaryOptionModel)) {
                return false;
            }
            
            DictionaryOptionModel dictionaryOptionModel = (DictionaryOptionModel) obj;
            
            if (!Intrinsics.areEqual(this.value, dictionaryOptionModel.value)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, dictionaryOptionModel.title)) {
                return false;
            }
        }
        
        return true;
    }
    
    public final int hashCode() {
        // The title hash plus 31 times the value hash. The options ("a", "b") and ("b", "a")
        // therefore hash differently, as well as comparing unequal.
        return this.title.hashCode() + (this.value.hashCode() * 31);
    }
    
    public final String toString() {
        StringBuilder m = new StringBuilder("DictionaryOptionModel(value=");
        
        m.append(this.value);
        m.append(", title=");
        
        // Appends the title and the closing ")" to the builder and returns the resulting string.
        return StringHelper.appendTwoStrings(m, this.title, ")");
    }
}
