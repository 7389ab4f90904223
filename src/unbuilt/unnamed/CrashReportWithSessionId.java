/*
 * Immutable value that pairs a crash report with the id of the session it belongs to and the file
 * it came from. Equality, hashing and text output are built from all three fields.
 */
package unnamed;

import java.io.File;

public final class CrashReportWithSessionId {

    public final CrashReport report;

    public final String sessionId;

    public final File reportFile;

    public CrashReportWithSessionId(CrashReport report, String sessionId, File file) {
        this.report = report;
        // sessionId is the only field checked here. If fail returns normally, throw null still
        // raises a NullPointerException, so a null id is never stored.
        if (sessionId == null) {
            NullChecks.fail("Null sessionId");
            throw null;
        }
        this.sessionId = sessionId;
        this.reportFile = file;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CrashReportWithSessionId) {
            CrashReportWithSessionId crashReportWithSessionId = (CrashReportWithSessionId) obj;
            // report and reportFile are dereferenced here and in hashCode, so both must be
            // non-null for these methods to work.
            if (this.report.equals(crashReportWithSessionId.report) && this.sessionId.equals(crashReportWithSessionId.sessionId) && this.reportFile.equals(crashReportWithSessionId.reportFile)) {
                return true;
            } else {
                return false;
            }
        }
        // Reached only when obj is not a CrashReportWithSessionId, so this is always false.
        return obj == this;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is folded in fixed order with xor and a multiply by the same constant,
        // so swapping field values changes the result.
        return ((((this.report.hashCode() ^ 1000003) * 1000003) ^ this.sessionId.hashCode()) * 1000003) ^ this.reportFile.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CrashlyticsReportWithSessionId{report=");
        builder.append(this.report);
        builder.append(", sessionId=");
        builder.append(this.sessionId);
        builder.append(", reportFile=");
        builder.append(this.reportFile);
        builder.append("}");
        return builder.toString();
    }
}
