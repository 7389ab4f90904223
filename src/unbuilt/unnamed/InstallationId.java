/*
 * Immutable value pairing an installation identifier with its auth token; it is compared, hashed
 * and printed by both fields.
 */
package unnamed;

public final class InstallationId {

    public final String fid;
    public final String authToken;

    public InstallationId(String fid, String authToken) {
        this.fid = fid;
        this.authToken = authToken;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof InstallationId) {
                InstallationId other = (InstallationId) o;
                // Both fields are compared through ExceptionReporter.same, after a same-reference
                // check that returns true at once.
                if (ExceptionReporter.same(this.fid, other.fid) && ExceptionReporter.same(this.authToken, other.authToken)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        String value = this.fid;
        int tokenHash = 0;
        int fidHash;
        if (value != null) {
            fidHash = value.hashCode();
        } else {
            fidHash = 0;
        }

        value = this.authToken;
        if (value != null) {
            tokenHash = value.hashCode();
        }

        // Null fields hash as 0, so two null fields give 0, and a fid hashing to 1 with a null
        // token gives 31.
        return fidHash * 31 + tokenHash;
    }

    @Override
    public final String toString() {
        // The printed form includes the auth token in full.
        StringBuilder builder = new StringBuilder();
        builder.append("FirebaseInstallationId(fid=");
        builder.append(this.fid);
        builder.append(", authToken=");
        builder.append(this.authToken);
        builder.append(")");
        return builder.toString();
    }
}
