/*
 * Binder stub that receives upload batches from the measurement service and hands them to a
 * waiting thread through a shared AtomicReference. handleTransaction unpacks the incoming parcel,
 * and onUploadBatches logs the count and publishes the result.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.measurement.internal.zzno;

import java.util.concurrent.atomic.AtomicReference;

public final class UploadBatchesCallbackStub extends BinderStub
        implements UploadBatchesCallback
{

    public final AtomicReference resultHolder;
    public final MetadataStore owner;

    public UploadBatchesCallbackStub(MetadataStore metadatastore,
            AtomicReference atomicreference)
    {
        super("com.google.android.gms.measurement.internal.IUploadBatchesCallback");
        resultHolder = atomicreference;
        owner = metadatastore;
    }

    @Override
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel1)
    {
        // Only transaction code 2 is handled. Its parcel must be fully consumed after the typed
        // read, and any other code returns false so the caller can treat it as unhandled.
        if (i == 2)
        {
            zzno batches = (zzno)ParcelUtils.readTyped(parcel, zzno.CREATOR);
            ParcelUtils.checkFullyRead(parcel);
            onUploadBatches(batches);
            return true;
        } else
        {
            return false;
        }
    }

    @Override
    public final void onUploadBatches(zzno batches)
    {
        // Setting the reference and calling notifyAll while holding its monitor wakes any thread
        // waiting on the same holder, and that thread then sees the batches.
        synchronized (resultHolder){
            MeasurementLogger logger = ((MeasurementHost)owner.host).logger;
            MeasurementHost.ensureInitialized(logger);
            logger.verbose.log(batches.m.size(),"[sgtm] Got upload batches from service. count");
            resultHolder.set(batches);
            resultHolder.notifyAll();
        }
    }
}
