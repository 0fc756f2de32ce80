/*
 * Receives incoming binder transactions for an ad request service and routes each one, by
 * transaction code, to an abstract method that a subclass implements. Each handled code reads its
 * arguments from the data parcel in a fixed order: a request parcel or a string, then an optional
 * listener binder. It writes a no-exception header to the reply. Only code 1 returns a result, the
 * response parcel; the other codes hand results back through the listener passed in. Codes it does
 * not know, including 3, are rejected by returning false.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class AdRequestServiceStub extends BinderStub implements AdRequestService {
   public AdRequestServiceStub() {
      // Passes the interface descriptor string that names this service to the base class.
      super("com.google.android.gms.ads.internal.request.IAdRequestService");
   }

   @Override
   public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
      // Both listeners start as null and stay null when the caller sends no binder, so the
      // subclass methods must accept a null listener.
      NonagonStreamingResponseListener streamingListener = null;
      AdResponseListener responseListener = null;
      AdResponseParcel response;
      IInterface localInterface;
      AdRequestInfoParcel requestInfo;
      AdRequestParcel request;
      IBinder binder;
      switch (code) {
         // The one synchronous call: the response is written into the reply straight after the
         // header.
         case 1:
            requestInfo = ParcelUtils.readParcelable(data, AdRequestInfoParcel.CREATOR);
            response = this.getAdResponse(requestInfo);
            // The no-exception header must come before any payload, because the reading side
            // checks for an exception first.
            reply.writeNoException();
            ParcelUtils.writeParcelable(reply, response);
            return true;
         case 2:
            requestInfo = ParcelUtils.readParcelable(data, AdRequestInfoParcel.CREATOR);
            binder = data.readStrongBinder();
            if (binder != null) {
               // queryLocalInterface gives back the real object when the listener lives in this
               // process; otherwise it returns null, and the binder is wrapped in a proxy that
               // sends calls across processes.
               localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.request.IAdResponseListener");
               if (localInterface instanceof AdResponseListener) {
                  responseListener = (AdResponseListener)localInterface;
               } else {
                  responseListener = new AdResponseListenerProxy(binder);
               }
            }

            this.requestAdResponse(requestInfo, responseListener);
            reply.writeNoException();
            return true;
         // Codes 4, 5 and 6 read the same arguments, a request parcel and a streaming listener,
         // and differ only in the method they call.
         case 4:
            request = ParcelUtils.readParcelable(data, AdRequestParcel.CREATOR);
            binder = data.readStrongBinder();
            if (binder != null) {
               localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
               if (localInterface instanceof NonagonStreamingResponseListener) {
                  streamingListener = (NonagonStreamingResponseListener)localInterface;
               } else {
                  streamingListener = new NonagonStreamingResponseListenerProxy(binder);
               }
            }

            this.requestStreamingAd(request, streamingListener);
            reply.writeNoException();
            return true;
         case 5:
            request = ParcelUtils.readParcelable(data, AdRequestParcel.CREATOR);
            binder = data.readStrongBinder();
            if (binder != null) {
               localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
               if (localInterface instanceof NonagonStreamingResponseListener) {
                  streamingListener = (NonagonStreamingResponseListener)localInterface;
               } else {
                  streamingListener = new NonagonStreamingResponseListenerProxy(binder);
               }
            }

            this.requestStreamingSignals(request, streamingListener);
            reply.writeNoException();
            return true;
         case 6:
            request = ParcelUtils.readParcelable(data, AdRequestParcel.CREATOR);
            binder = data.readStrongBinder();
            if (binder != null) {
               localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
               if (localInterface instanceof NonagonStreamingResponseListener) {
                  streamingListener = (NonagonStreamingResponseListener)localInterface;
               } else {
                  streamingListener = new NonagonStreamingResponseListenerProxy(binder);
               }
            }

            this.requestStreamingCache(request, streamingListener);
            reply.writeNoException();
            return true;
         // Unlike the other streaming codes, this one takes a plain string ID instead of a request
         // parcel.
         case 7:
            String requestId = data.readString();
            binder = data.readStrongBinder();
            if (binder != null) {
               localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
               if (localInterface instanceof NonagonStreamingResponseListener) {
                  streamingListener = (NonagonStreamingResponseListener)localInterface;
               } else {
                  streamingListener = new NonagonStreamingResponseListenerProxy(binder);
               }
            }

            this.requestStreamingById(requestId, streamingListener);
            reply.writeNoException();
            return true;
         default:
            return false;
      }
   }
}
