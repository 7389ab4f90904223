/*
 * Immutable description of a generic type made of a raw type, its type arguments and an optional
 * owner. The constructor checks the owner against the raw class's nesting and checks each argument
 * before storing a private copy of the arguments. Getters hand out copies, and equality and type
 * names are delegated to PackageNameResolver.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

/**
 * ParameterizedType接口的标准实现，对应List<String>这样的带泛型类型
 */
public final class ParameterizedTypeImpl implements ParameterizedType {

    // 外部类类型（非嵌套泛型时为null）
    public final Type ownerType;

    // 原始类型（去除泛型参数的类）
    public final Type rawType;

    // 类型参数数组
    public final Type[] typeArguments;

    public ParameterizedTypeImpl(Type ownerType, Type rawType, Type... typeArguments) {
        // 原始类型是否为嵌套类，必须与是否提供了外部类类型一致
        boolean z =  false;
        // For a Class raw type an owner must be given exactly when the class has an enclosing
        // class; a top-level class with an owner, or a nested one without, goes to
        // AssertionHelper.fail, and non-Class raw types skip this check.
        if (rawType instanceof Class) {
            boolean topLevel = ownerType == null;
            boolean nested = ((Class) rawType).getEnclosingClass() != null;
            z = !topLevel;
            if (z != nested) {
                AssertionHelper.fail();
                throw null;
            }
        }
        for (Type argument : typeArguments) {
            Objects.requireNonNull(argument, "typeArgument == null");
            PackageNameResolver.validate(argument);
        }
        this.ownerType = ownerType;
        this.rawType = rawType;
        // The array is cloned after validation, so later changes to the caller's varargs array do
        // not reach this instance.
        this.typeArguments = (Type[]) typeArguments.clone();
    }

    @Override
    public final boolean equals(Object obj) {
        // Any ParameterizedType implementation can compare equal, not only this class.
        return (obj instanceof ParameterizedType) && PackageNameResolver.equalParameterized(this, (ParameterizedType) obj);
    }

    @Override
    public final Type[] getActualTypeArguments() {
        return (Type[]) this.typeArguments.clone();
    }

    @Override
    public final Type getOwnerType() {
        return this.ownerType;
    }

    @Override
    public final Type getRawType() {
        return this.rawType;
    }

    @Override
    public final int hashCode() {
        // Argument, raw type and owner hashes are combined with XOR, and a null owner contributes
        // 0.
        int hash  = Arrays.hashCode(this.typeArguments) ^ this.rawType.hashCode();
        Type owner = this.ownerType;
        return hash  ^  (owner != null ? owner.hashCode() : 0);
    }

    @Override
    public final String toString() {
        Type[] args = this.typeArguments;
        // With no arguments only the raw type's name is printed; otherwise names are joined as
        // Raw<A, B> with no owner, and the buffer is sized at 30 characters per type, for example
        // 90 for two arguments.
        if (args.length == 0) {
            return PackageNameResolver.typeName(this.rawType);
        }
        StringBuilder sb = new StringBuilder((this.typeArguments.length + 1) * 30);
        sb.append(PackageNameResolver.typeName(this.rawType));
        sb.append("<");
        sb.append(PackageNameResolver.typeName(this.typeArguments[0]));
        for (int i = 1; i < this.typeArguments.length; i++) {
            sb.append(", ");
            sb.append(PackageNameResolver.typeName(this.typeArguments[i]));
        }
        return sb.append(">").toString();
    }
}
