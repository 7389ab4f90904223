package unnamed;

import android.content.Context;

// Loader服务工厂接口，创建Loader实例
public interface ServiceFactory {
    // 创建Loader实例
    Loader create(Context context, String key, LoaderOptions options);
}
