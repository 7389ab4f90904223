/*
 * Abstract type joining WrapperBase with the WrapperContract interface.
 */
package unnamed;

public abstract class AbstractBaseWrapper extends WrapperBase implements WrapperContract {

    public static final int DEFAULT_MODE = 0;

}
