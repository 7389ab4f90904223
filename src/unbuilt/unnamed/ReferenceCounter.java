package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 引用计数器，保存一个原子标志和一个原子计数
 */
public final class ReferenceCounter {

    // 默认引用计数模式
    public static final ReferenceMode DEFAULT = new ReferenceMode((byte) 0);

    // 启动标志
    public final AtomicBoolean started = new AtomicBoolean();

    // 引用计数
    public final AtomicInteger count = new AtomicInteger();

}
