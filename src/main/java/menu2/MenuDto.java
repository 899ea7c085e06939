/*
 * A menu entry combining a title, a destination, active and home flags, and an icon, compared
 * field by field in that order and printed with all five.
 */
package menu2;

import kotlin.jvm.internal.Intrinsics;

import app.orbit.unwrap.HashCombiner;

import ru.selvotec.core.domain.entity.IconModel;

public final class MenuDto {
    
    public final IconModel icon;
    public final boolean isActive;
    public final boolean isHome;
    public final String title;
    public final MenuDestination type;
    
    /**
     * Only the title is null-checked. The destination and icon may be stored as null, but hashCode
     * then throws when it dereferences them.
     */
    public MenuDto(String str, MenuDestination menuDestination, boolean z, boolean z2, IconModel iconModel) {
        Intrinsics.checkNotNullParameter(str, "title");
        
        this.title = str;
        this.type = menuDestination;
        this.isActive = z;
        this.isHome = z2;
        this.icon = iconModel;
    }
    
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof MenuDto)) {
                return false;
            }
            
            MenuDto menuDto = (MenuDto) obj;
            
            if (!Intrinsics.areEqual(this.title, menuDto.title)) {
                return false;
            }
            // Compares destinations with their own equals. Most singleton destinations match by
            // class alone, while HomeDestination also compares its id.
            if (!Intrinsics.areEqual(this.type, menuDto.type)) {
                return false;
            }
            if (this.isActive != menuDto.isActive) {
                return false;
            }
            if (this.isHome != menuDto.isHome) {
                return false;
            }
            if (!Intrinsics.areEqual(this.icon, menuDto.icon)) {
                return false;
            }
        }
        
        return true;
    }
    
    public final int hashCode() {
        // Starts from the title hash times 31 plus the destination hash, multiplies that by 31,
        // and passes it through HashCombiner.hashBoolean with isActive and then with isHome. It
        // finally adds the icon hash, so every field in equals also feeds the hash.
        return this.icon.hashCode() + HashCombiner.hashBoolean(this.isHome, HashCombiner.hashBoolean(this.isActive, (this.type.hashCode() + (this.title.hashCode() * 31)) * 31, 31), 31);
    }
    
    public final String toString() {
        return "MenuDto(title=" + this.title + ", type=" + this.type + ", isActive=" + this.isActive + ", isHome=" + this.isHome + ", icon=" + this.icon + ")";
    }
}
