package classfile;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in: a class writer's constant pool, as the attribute sizing in app.config.CacheDao uses
 * it: the class file version and the index of each UTF-8 entry (added once, numbered from 1).
 */
public final class ConstantPool {
    public int version;
    private final Map<String, Integer> utf8 = new HashMap<>();

    public ConstantPool(int version) {
        this.version = version;
    }

    public int newUTF8(String value) {
        Integer index = utf8.get(value);
        if (index == null) {
            index = utf8.size() + 1;
            utf8.put(value, index);
        }
        return index;
    }
}
