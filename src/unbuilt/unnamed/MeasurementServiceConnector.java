/*
 * Client binding for the measurement service. It supplies the interface descriptor, start action
 * and minimum version that BaseClient asks for, and turns the service's binder into a usable
 * interface.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class MeasurementServiceConnector extends BaseClient {
    public MeasurementServiceConnector(Context context, Looper looper, ServiceSupervisor supervisor, AvailabilityChecker checker, int serviceId,
            ConnectedCallback connectedCallback, FailedCallback failedCallback, String clientName) {
        super(context, looper, supervisor, checker, serviceId,
                connectedCallback, failedCallback, clientName);
    }

    @Override
    public final int getMinVersion() {
        // A fixed minimum service version, returned to BaseClient as is.
        return 12451000;
    }

    @Override
    public final IInterface asInterface(IBinder iBinder) {
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
        // A binder living in this process returns its own MeasurementService object directly; any
        // other binder is wrapped in MeasurementServiceProxy. The descriptor queried here must
        // stay equal to the one returned by getInterfaceDescriptor.
        if (queryLocalInterface instanceof MeasurementService) {
            return (MeasurementService) queryLocalInterface;
        }
        return new MeasurementServiceProxy(iBinder);
    }

    @Override
    public final String getInterfaceDescriptor() {
        return "com.google.android.gms.measurement.internal.IMeasurementService";
    }

    @Override
    public final String getStartAction() {
        return "com.google.android.gms.measurement.START";
    }
}
