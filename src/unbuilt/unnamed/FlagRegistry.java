/*
 * Reports cancellation purely from the stored value: cancelled exactly when it is a Cancellation.
 */
package unnamed;

// 可取消的异步计算单元，代表一个可取消的异步操作
public abstract class FlagRegistry extends AbstractFuture implements Cancellable {
    // 检查计算是否已被取消
    @Override
    public final boolean isCancelled() {
        return this.value instanceof Cancellation;
    }
}
