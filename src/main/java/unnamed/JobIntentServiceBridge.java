/*
 * Adapts a JobIntentService to the platform JobServiceEngine: every start request is accepted as
 * ongoing work, and a stop request is answered by the service's onStopCurrentWork.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobServiceEngine;

import androidx.core.app.JobIntentService;

public final class JobIntentServiceBridge extends JobServiceEngine {
    public final Object lock = new Object();
    public final JobIntentService service;

    public JobIntentServiceBridge(final JobIntentService service) {
        super(service);
        this.service = service;
    }

    @Override
    public final boolean onStartJob(final JobParameters jobParameters) {
        this.service.getClass();
        return true;
    }

    @Override
    public final boolean onStopJob(final JobParameters jobParameters) {
        this.service.getClass();
        // A true result asks the platform to reschedule the stopped job.
        return this.service.onStopCurrentWork();
    }
}
