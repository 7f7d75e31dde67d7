package d.d.b.b.f.a;

import android.os.RemoteException;

// Plain stand-in for the remote ad service under its short name: destroy, and x to resume; as remote calls, both may throw RemoteException.
public interface hw1
{
    void destroy() throws RemoteException;

    void x() throws RemoteException;
}
