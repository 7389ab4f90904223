/*
 * Writes the held long under PreferenceKeys.key into the MutablePreferences passed in and returns
 * null; any other argument type makes the cast throw.
 */
package unnamed;

public final class SetLongPreference
implements
    ObjectFunction
{
    
    public final long value;
    
    public SetLongPreference(long value) {
        super();
        this.value = value;
    }
    
    @Override
    public final Object invoke(Object arg) {
        ((androidx.datastore.preferences.core.MutablePreferences)arg).set(
            PreferenceKeys.key,
            this.value
        );
        return null;
    }
}
