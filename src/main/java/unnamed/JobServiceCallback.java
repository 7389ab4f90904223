/*
 * Declares callbacks to handle an Intent, start a job, and decide rescheduling per job id.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobServiceCallback {
    void handleIntent(Intent intent);

    boolean shouldRescheduleJob(int jobId);

    void onStartJob(JobParameters params);
}
