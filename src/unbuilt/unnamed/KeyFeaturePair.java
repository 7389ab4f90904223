/*
 * Value pair of a key and a Google Play services Feature, compared, hashed and printed by both
 * fields.
 */
package unnamed;

import com.google.android.gms.common.Feature;

import java.util.Arrays;

public final class KeyFeaturePair {
    public final Key key;
    public final Feature feature;

    public KeyFeaturePair(Key key, Feature feature) {
        this.key = key;
        this.feature = feature;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || !(obj instanceof KeyFeaturePair)) {
            return false;
        }
        KeyFeaturePair other = (KeyFeaturePair) obj;
        if (MainThread.areEqual(this.key, other.key) && MainThread.areEqual(this.feature, other.feature)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the two fields that equals compares, so equal pairs always hash alike.
        return Arrays.hashCode(new Object[]{this.key, this.feature});
    }

    @Override
    public final String toString() {
        // Builds the text through MappedFlow, adding each field with its label, key first and then
        // feature.
        final MappedFlow helperObject = new MappedFlow(this);
        helperObject.add(this.key, "key");
        helperObject.add(this.feature, "feature");
        return helperObject.toString();
    }
}
