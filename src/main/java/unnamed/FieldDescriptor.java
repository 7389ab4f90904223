/*
 * Pairs a field name with a property map and gives the pair value semantics: two descriptors are
 * equal when both name and map are equal, and the hash combines the two the same way.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * 字段描述符，存储字段名称和相关属性映射
 */
public final class FieldDescriptor {

    // 字段名称
    public final String name;

    // 字段属性映射
    public final Map properties;

    public FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    /**
     * 创建字段描述符，无额外属性
     */
    public static FieldDescriptor of(String name) {
        // Uses the shared immutable Collections.EMPTY_MAP, so all descriptors made here have
        // equal, empty properties.
        return new FieldDescriptor(name, Collections.EMPTY_MAP);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor that = (FieldDescriptor) obj;
        return this.name.equals(that.name) && this.properties.equals(that.properties);
    }

    @Override
    public final int hashCode() {
        // Example: a name hash of 7 and a map hash of 3 give 7*31+3 = 220; a null name throws
        // NullPointerException here.
        return (this.name.hashCode() * 31) + this.properties.hashCode();
    }

    @Override
    public final String toString() {
        // Only the map's values are printed, not its keys.
        return "FieldDescriptor{" + "name=" + this.name + ", properties=" + this.properties.values() + "}";
    }
}
