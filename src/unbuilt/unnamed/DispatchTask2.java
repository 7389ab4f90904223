/*
 * Runnable whose run does one of two jobs, picked by the constructor used. Kind 0 delivers a
 * network result (the start id, IOException and response bytes) to the request's ResponseCallback.
 * Kind 1 finishes a service start: it asks the service to stop for this start id and, only if that
 * succeeds, logs completion and finishes the wakeful intent.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;

import java.io.IOException;
import java.util.Map;

public final class DispatchTask2 implements Runnable {

    public final byte kind;

    public final Object target;

    public final int startId;

    public final Object payload;

    public final Cloneable extra;

    public DispatchTask2(NetworkRequest request, int i, IOException iOException, byte[] bArr, Map map) {
        this.kind = 0;
        this.target = request;
        this.startId = i;
        this.payload = iOException;
        this.extra = bArr;
    }
    @Override
    public void run() {
        byte kind = this.kind;
        Cloneable extra = this.extra;
        Object payload = this.payload;
        int startId = this.startId;
        Object target = this.target;
        switch (kind) {
            case 0:
                NetworkRequest request = (NetworkRequest)target;
                IOException iOException = (IOException)payload;
                byte[] bArr = (byte[])extra;
                ((ResponseCallback)request.callback).onResponse(startId, iOException, bArr);
                return;
            default:
                JobServiceHandle serviceHandle = (JobServiceHandle)target;
                HostLogger hostLogger = (HostLogger)payload;
                Intent intent = (Intent)extra;
                Service service = (Service)serviceHandle.service;
                JobServiceCallback jobServiceCallback = (JobServiceCallback)service;
                // When stopSelfResult reports false, nothing is logged and the intent is not
                // finished.
                if (!jobServiceCallback.stopSelfResult(startId)) {
                    return;
                }
                hostLogger.verbose.logValue(startId, "Local AppMeasurementService processed last upload request. StartId");
                // The logger is fetched again from the MeasurementHost instance for the service
                // and checked as initialized before use.
                HostLogger serviceLogger = MeasurementHost.getInstance(service, null, null, null).logger;
                MeasurementHost.checkInitialized(serviceLogger);
                serviceLogger.verbose.log("Completed wakeful intent.");
                // Finishing the intent comes last, after both log lines.
                jobServiceCallback.finishIntent(intent);
                return;
        }
    }

    public DispatchTask2(JobServiceHandle serviceHandle, int i, HostLogger hostLogger, Intent intent) {
        this.kind = 1;
        this.target = serviceHandle;
        this.startId = i;
        this.payload = hostLogger;
        this.extra = intent;
    }
}
