/*
 * Wraps a remote IBinder as a client-side proxy. A caller gets a request Parcel that already holds
 * the interface token, writes its arguments, then passes it to one of the transact methods. Each
 * transact method sends the request, recycles it, and checks the reply for an exception the remote
 * side reported. Methods that return the reply hand it to the caller, who must read it and recycle
 * it.
 */
package appupdate.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class InterfaceProxy implements IInterface {

  public final int type;
  public final IBinder binder;
  public final String interfaceDescriptor;

  public InterfaceProxy(IBinder binder, String interfaceDescriptor, int type) {
    this.type = type;
    this.binder = binder;
    this.interfaceDescriptor = interfaceDescriptor;
  }

  /**
   * Flags 0 make this a blocking two-way call. The request is recycled whether the call succeeds
   * or fails, and the reply is returned only when readException finds no error.
   */
  public final Parcel transactAndGetReply(Parcel request, int functionId) {
    try {
      Parcel response = Parcel.obtain();
      try {
        this.binder.transact(functionId, request, response, 0);
        // If the remote side wrote an exception into the reply header, readException throws it
        // here as a local exception.
        response.readException();
      } catch (RuntimeException e) {
        // The caller never receives this reply, so it is recycled here before the exception
        // continues.
        response.recycle();
        throw e;
      } finally {
        request.recycle();
      }
      return response;
    } catch (Throwable thrown) {
      // transact can throw the checked RemoteException, and sneakyThrow passes it on unchanged
      // without a throws clause.
      throw sneakyThrow(thrown);
    }
  }

  public final Parcel obtainRequest() {
    // Every value of type reaches the same branch, so the request always starts with the interface
    // token.
    switch (this.type) {
      case 1:
      case 2:
      default: {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken(this.interfaceDescriptor);
        return request;
      }
    }
  }

  public final Parcel transactAndObtainReply(Parcel request, int functionId) {
    try {
      Parcel response = Parcel.obtain();
      try {
        this.binder.transact(functionId, request, response, 0);
        response.readException();
      } catch (RuntimeException e) {
        response.recycle();
        throw e;
      } finally {
        request.recycle();
      }
      return response;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Waits for the reply only to check it for a remote exception, then recycles both parcels.
   */
  protected final void transactOneWay(Parcel request, int functionId) {
    try {
      Parcel response = Parcel.obtain();
      try {
        this.binder.transact(functionId, request, response, 0);
        response.readException();
      } finally {
        request.recycle();
        response.recycle();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public final void transactVoid(Parcel request, int functionId) {
    try {
      switch (this.type) {
        case 2:
        default: {
          Parcel response = Parcel.obtain();
          try {
            this.binder.transact(functionId, request, response, 0);
            response.readException();
          } finally {
            request.recycle();
            response.recycle();
          }
          return;
        }
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override // android.os.IInterface
  public final IBinder asBinder() {
    return this.binder;
  }

  public final Parcel createRequest() {
    Parcel request = Parcel.obtain();
    request.writeInterfaceToken(this.interfaceDescriptor);
    return request;
  }

  /**
   * Same steps as transactAndGetReply, but RemoteException is declared and thrown directly rather
   * than through sneakyThrow.
   */
  public final Parcel transactWithReply(Parcel request, int functionId) throws RemoteException {
    Parcel response = Parcel.obtain();
    try {
      this.binder.transact(functionId, request, response, 0);
      response.readException();
    } catch (RuntimeException e) {
      response.recycle();
      throw e;
    } finally {
      request.recycle();
    }
    return response;
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is unchecked and erased, so the original throwable is thrown as is; the return type
    // only lets callers write "throw sneakyThrow(...)".
    throw (T) thrown;
  }

}
