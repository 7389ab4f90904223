/*
 * Caches the first result of a delegate Supplier2 using double-checked locking, then drops the
 * delegate; toString treats a null delegate as the sign that a value exists.
 */
package unnamed;

import java.util.Objects;

/**
 * 记忆化的供应商，线程安全地缓存单次计算结果
 * 通过volatile和双重检查锁保证第一次调用get()后只计算一次
 */
public final class MemoizingSupplier implements Supplier2 {

    public volatile Supplier2 delegate;
    public volatile boolean initialized;

    public Object value;

    /**
     * 获取记忆化的值，确保delegate.get()只被调用一次
     */
    @Override
    public final Object get() {
        // initialized is volatile and written after value, so a thread that sees it true also sees
        // the value without locking, a cached null included; if delegate.get() throws, nothing is
        // marked and the next call retries.
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    // 计算值并缓存，之后不再调用delegate.get()
                    Supplier2 supplier = this.delegate;
                    Objects.requireNonNull(supplier);
                    Object v2 = supplier.get();
                    this.value = v2;
                    this.initialized = true;
                    this.delegate = null;
                    return v2;
                }
            }
        }
        return this.value;
    }

    /**
     * 返回toString描述，如果已初始化则显示实际值
     */
    @Override
    public final String toString() {
        Object message2;
        Supplier2 supplier = this.delegate;
        if (supplier == null) {
            String valueStr = String.valueOf(this.value);
            // The last argument is the fixed text length plus the value's: 24 prefix characters
            // and 1 for ">" make 25, just as 18 plus 1 make the 19 below.
            message2 = CountryCodes.format("<supplier that returned ", valueStr, ">", valueStr.length() + 25);
        } else {
            message2 = supplier;
        }
        String messageStr = String.valueOf(message2);
        return CountryCodes.format("Suppliers.memoize(", messageStr, ")", messageStr.length() + 19);
    }
}
